/*
 * Checks MainActivity's bottom tabs. Selecting each of the seven in turn must show the expected
 * fragment class under the fragment tag f followed by the tab index. In the collect tab, the empty
 * liked list's link leads to tab 1. The drama tab still shows cards after it has been left and
 * reselected. The controller is built with each test instance, and @After destroys the activity
 * that the test set up.
 */
package com.tv.drama.play.ui

import android.view.View
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.fragments.CollectFragment
import com.tv.drama.play.ui.fragments.DramaCategoryFragment
import com.tv.drama.play.ui.fragments.DramaFragment
import com.tv.drama.play.ui.fragments.DramaLikeFragment
import com.tv.drama.play.ui.fragments.DramaListFragment
import com.tv.drama.play.ui.fragments.DramaRankFragment
import com.tv.drama.play.ui.fragments.MineFragment
import com.tv.drama.play.ui.fragments.RecommendFragment
import com.tv.drama.play.ui.fragments.WelfareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built but not created; each test calls setup, so the activity only lives inside that test.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    /** The tabs kept alive would go on hearing LiveBus in later test classes, as Mine does the sign-in. */
    @After
    fun close() {
        main.destroy()
    }

    @Test
    fun theSevenTabsInOrderAndTheEmptyCollectionLeadsToTheTheatre() {
        TestKit.startContent()
        val activity = main.setup().get()
        val pages = listOf(RecommendFragment::class, DramaRankFragment::class, DramaFragment::class,
            DramaCategoryFragment::class, CollectFragment::class, WelfareFragment::class, MineFragment::class)
        pages.forEachIndexed { index, page ->
            activity.binding.tabLayout.getTabAt(index)!!.select()
            TestKit.idle()
            assertEquals(page, activity.supportFragmentManager.findFragmentByTag("f$index")!!::class)
        }

        activity.binding.tabLayout.getTabAt(4)!!.select()
        TestKit.idle()
        val collect = activity.supportFragmentManager.findFragmentByTag("f4") as CollectFragment
        // The liked list nested in the collect tab; with nothing collected, its empty_view is
        // visible.
        val liked = collect.childFragmentManager.fragments.first { it is DramaLikeFragment }
        assertEquals(View.VISIBLE, liked.requireView().findViewById<View>(R.id.empty_view).visibility)
        // Resets the shared click debounce, because performClick is called directly here rather
        // than through tap.
        lastClickTime = 0
        liked.requireView().findViewById<View>(R.id.to_rank).performClick()
        TestKit.idle()
        // to_rank switches the main pager to index 1 and selects that tab.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(true, activity.binding.tabLayout.getTabAt(1)!!.isSelected)
    }

    @Test
    fun theDramaTabShowsItsListAgainAfterOtherTabs() {
        TestKit.startContent()
        val activity = main.setup().get()
        // Taps the tab views in the order drama, mine, drama, collect, recommend, drama, so the
        // drama tab is left and entered again twice.
        for (index in listOf(2, 6, 2, 4, 0, 2)) tap(activity.binding.tabLayout.getTabAt(index)!!.view)
        val home = activity.supportFragmentManager.findFragmentByTag("f2") as DramaFragment
        // The resumed DramaListFragment is the list on screen; first fails if none is resumed.
        val hot = home.childFragmentManager.fragments.filterIsInstance<DramaListFragment>().first { it.isResumed }
        // idleUntil returns whether the list reached at least one card.
        assertTrue(TestKit.idleUntil { (hot.binding.cardList.adapter?.itemCount ?: 0) > 0 })
    }
}
