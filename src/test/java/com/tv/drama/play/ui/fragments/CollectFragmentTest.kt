/*
 * Hosts CollectFragment and checks its two pager pages against what DramaManager holds. The
 * collect page and the history page each list dramas newest first and show the stored episode. A
 * tapped row opens DramaApiDetailActivity with that drama stored in its static currentDrama. Pages
 * are fetched by the tag FragmentStateAdapter gives them, after being selected. lastClickTime is
 * zeroed before each tap. Empty pages show their empty view, and the to-rank button posts the home
 * page-change event.
 */
package com.tv.drama.play.ui.fragments

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pay.DramaManager
import app.pay.LiveBus
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.livebus.AppLiveEvent
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.BaseRvAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The collection tab: its collect and history pages, filled from DramaManager. */
@RunWith(RobolectricTestRunner::class)
class CollectFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // currentDrama is static, so it is cleared to stop a drama opened in one test from
        // satisfying another test's check.
        DramaApiDetailActivity.currentDrama = null
    }

    /**
     * Every drama has 60 episodes, above each episode number the tests store.
     */
    private fun drama(id: Long) = DPDrama().apply { this.id = id; title = "剧$id"; total = 60 }

    private fun ids(list: RecyclerView) = (list.adapter as BaseRvAdapter<*>).getData().orEmpty().map { (it as DPDrama).id }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun tabName(collect: CollectFragment, index: Int) =
        collect.binding.tabLayout.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tab_name)

    /** The pager's page [index] once shown; FragmentStateAdapter tags it "f<index>". */
    private fun <F> page(collect: CollectFragment, index: Int): F {
        // Setting currentItem makes the pager create and show the page. Idling lets it attach
        // before the tag lookup.
        collect.binding.collectPager.currentItem = index
        TestKit.idle()
        @Suppress("UNCHECKED_CAST")
        return collect.childFragmentManager.findFragmentByTag("f$index") as F
    }

    /** Opens the row's drama in the player and returns the drama it was given. */
    private fun open(row: View): Long {
        lastClickTime = 0
        row.performClick()
        assertEquals(DramaApiDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return DramaApiDetailActivity.currentDrama!!.id
    }

    @Test
    fun collectPageListsTheCollectionNewestFirstAndRefreshes() {
        DramaManager.instance.addCollect(drama(1), 3)
        DramaManager.instance.addCollect(drama(2), 5)
        val collect = TestKit.host(CollectFragment())
        assertEquals(listOf("我的收藏", "观看历史"), (0..1).map { tabName(collect, it).text.toString() })
        assertEquals(Typeface.BOLD, tabName(collect, 0).typeface.style)

        val like = page<DramaLikeFragment>(collect, 0)
        // Drama 1 was collected before drama 2, so newest first gives [2, 1], and the top row
        // shows drama 2's episode 5.
        assertEquals(listOf(2L, 1L), ids(like.binding.collectList))
        assertEquals("已看: 第5集", row(like.binding.collectList, 0).findViewById<TextView>(R.id.item_num).text.toString())

        DramaManager.instance.addCollect(drama(3), 1)
        // autoRefresh plays the refresh layout's animation. Three seconds of main-looper time let
        // it reach the listener that reloads the collection, now with drama 3 on top.
        like.binding.sRfs.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(3L, 2L, 1L), ids(like.binding.collectList))
        assertEquals(3L, open(row(like.binding.collectList, 0)))
    }

    @Test
    fun historyPageListsTheHistoryNewestFirst() {
        DramaManager.instance.addHistory(drama(1), 2)
        DramaManager.instance.addHistory(drama(2), 4)
        val collect = TestKit.host(CollectFragment())

        val history = page<HistoryFragment>(collect, 1)
        // Showing page 1 makes its tab name bold.
        assertEquals(Typeface.BOLD, tabName(collect, 1).typeface.style)
        assertEquals(listOf(2L, 1L), ids(history.binding.historyList))
        assertEquals("观看至 4 集", row(history.binding.historyList, 0).findViewById<TextView>(R.id.play_num).text.toString())
        // Row 1 is the older history entry, drama 1.
        assertEquals(1L, open(row(history.binding.historyList, 1)))
    }

    @Test
    fun emptyPagesShowTheirEmptyStateAndToRankAsksForTheRankTab() {
        val collect = TestKit.host(CollectFragment())
        val like = page<DramaLikeFragment>(collect, 0)
        assertEquals(View.VISIBLE, like.binding.emptyView.visibility)
        assertEquals(View.GONE, like.binding.sRfs.visibility)

        // MainActivity switches to the tab this event names
        var asked: Any? = null
        // Observed with the page's view lifecycle, so the observer goes away with the view.
        LiveBus.get(AppLiveEvent.EVENT_HOME_CHANGE_PAGE).observe(like.viewLifecycleOwner) { asked = it }
        lastClickTime = 0
        like.binding.toRank.performClick()
        // The event carries tab index 1, the rank tab.
        assertEquals(1, asked)

        val history = page<HistoryFragment>(collect, 1)
        assertEquals(View.VISIBLE, history.binding.emptyView.visibility)
        // The history page hides rootView rather than a refresh layout.
        assertEquals(View.GONE, history.binding.rootView.visibility)
    }
}
