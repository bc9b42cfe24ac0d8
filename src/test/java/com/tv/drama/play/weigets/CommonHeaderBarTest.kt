/*
 * Tests CommonHeaderBar built from XML attributes that hide the back button and show a right-hand
 * text. A tap on that text must reach mOnRightClickListener with the text's own view.
 */
package com.tv.drama.play.weigets

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tv.drama.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonHeaderBarTest {
    @Test
    fun theRightTextAnswersWithTheBackButtonHidden() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.header_show_back, "false")
            .addAttribute(R.attr.header_show_right, "true")
            .addAttribute(R.attr.header_right, "保存")
            .build()
        // The bar is built with a started AppCompatActivity as its context, not the bare
        // application, and with the attributes above.
        val bar = CommonHeaderBar(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), attrs)
        val right = bar.findViewById<View>(R.id.tvRight)
        var clicked: View? = null
        bar.mOnRightClickListener = object : CommonHeaderBar.OnRightClickListener {
            override fun onClick(view: View) {
                clicked = view
            }
        }
        assertEquals(View.VISIBLE, right.visibility)
        right.performClick()
        // assertSame requires the very tvRight view to be passed on, not merely an equal one.
        assertSame(right, clicked)
    }
}
