package com.tv.drama.play.weigets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpandTextViewTest {

    /** A long description folds to maxLines ending in "展开"; a tap unfolds it all, ending in "收起", and a tap folds it again. */
    @Test
    fun foldsAndUnfoldsTheDescription() {
        val view = ExpandTextView(RuntimeEnvironment.getApplication())
        val desc = "一个很长的剧情简介，".repeat(20)
        view.setTextWidth(300)
        view.setMaxLines(2)
        view.setCloseInNewLine(true)
        view.setOriginalText(desc)

        val folded = view.text.toString()
        assertTrue(folded, folded.endsWith("…展开") && desc.startsWith(folded.removeSuffix("…展开")))

        view.performClick()
        assertEquals(desc + "\n收起", view.text.toString())

        view.performClick()
        assertEquals(folded, view.text.toString())

        view.setOriginalText("短简介")
        assertEquals("短简介", view.text.toString())
    }
}
