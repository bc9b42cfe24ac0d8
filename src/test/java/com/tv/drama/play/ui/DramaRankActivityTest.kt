/*
 * Checks DramaRankActivity, opened through Router.navigate("/drama/rank") on the recommend-ordered
 * catalogue. The first load shows 12 dramas, and load-more pulls reach the end of the catalogue,
 * show the end tip and stop further loading. A refresh returns to the first 12 and hides the tip,
 * and tapping a row routes to the player.
 */
package com.tv.drama.play.ui

import android.view.View
import app.pay.Router
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.adapter.DramaRankNewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full recommended list (/drama/rank) on the content stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class DramaRankActivityTest {
    @Test
    fun pagesOfTwelveLoadMoreRefreshAndOpenOne() {
        TestKit.startContent()
        val recommended = recommendedDramas().map { it.id }
        Router.navigate("/drama/rank")
        val screen = routedTo(DramaRankActivity::class.java).setup().get()
        TestKit.idle()
        val shown = { (screen.binding.resultRev.adapter as DramaRankNewAdapter).getData()!!.map { it.id } }
        assertEquals(recommended.take(12), shown())

        // After the first page of 12, three more pages must show the whole list, so this test
        // needs the catalogue to fit in four pages.
        repeat(3) { screen.binding.rfs.pull(loadMore = true) }
        assertEquals(recommended, shown())
        assertEquals(View.VISIBLE, screen.binding.hasDataTip.visibility)
        // autoLoadMore returns false because no further load starts at the end.
        assertFalse(screen.binding.rfs.autoLoadMore())

        screen.binding.rfs.pull(loadMore = false)
        assertEquals(recommended.take(12), shown())
        assertEquals(View.GONE, screen.binding.hasDataTip.visibility)

        // Child 1 is the second row, so the player gets recommended[1].
        screen.binding.resultRev.getChildAt(1).performClick()
        routedTo(DramaApiDetailActivity::class.java)
        assertEquals(recommended[1], DramaApiDetailActivity.currentDrama!!.id)
    }
}
