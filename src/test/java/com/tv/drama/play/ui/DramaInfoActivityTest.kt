/*
 * Checks DramaInfoActivity, reached through Router.navigate("/drama/info") with the drama handed
 * over in its static currentDrama. Before each test, the content SDK is started, no account is
 * saved, and the recommend-ordered catalogue is loaded; drama is the first catalogue entry with
 * 100 episodes. Helpers read the episode grid's status codes and the ids in the more-dramas list
 * from their adapters. Taps that open the player are checked with routedTo, and the handed-over
 * drama or the stored resume index is compared.
 */
package com.tv.drama.play.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.pay.DramaManager
import app.pay.Router
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.adapter.InfoCollectAdapter
import com.tv.drama.play.ui.adapter.InfoSelectionIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drama info page (/drama/info) on the content stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class DramaInfoActivityTest {
    private lateinit var recommended: List<DPDrama>
    /**
     * first fails if no drama in the catalogue has exactly 100 episodes.
     */
    private val drama get() = recommended.first { it.total == 100 }

    @Before
    fun guestWithTheCatalogue() {
        TestKit.startContent()
        // With no account saved, the episode locks below are the ones a guest sees.
        AccountManager.instance.saveAccount(null)
        recommended = recommendedDramas()
    }

    private fun open(drama: DPDrama): DramaInfoActivity {
        DramaInfoActivity.currentDrama = drama
        Router.navigate("/drama/info")
        // Idling after setup lets the adapters fill before the helpers read them.
        return routedTo(DramaInfoActivity::class.java).setup().get().also { TestKit.idle() }
    }

    private fun DramaInfoActivity.episodeStates() =
        (binding.selectList.adapter as InfoSelectionIndex).getData()!!.map { it.status }

    private fun DramaInfoActivity.more() = (binding.collectList.adapter as InfoCollectAdapter).getData()!!.map { it.id }

    @Test
    fun detailsEpisodesCollectMoreAndPlay() {
        val drama = drama
        val page = open(drama)
        assertEquals(drama.title, page.binding.infoTitle.text.toString())
        // The info line joins the drama type and the episode total with ・.
        assertEquals("${drama.type}・全100集", page.binding.info.text.toString())
        val tabs = page.binding.infoSelectTab
        // Each tab spans 30 episodes, and the last tab holds the remaining 10.
        assertEquals(listOf("1-30", "31-60", "61-90", "91-100"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // a guest with no progress: episode 1 current, the free three open, the rest locked
        assertEquals(listOf(1, 0, 0) + List(97) { 2 }, page.episodeStates())

        tap(page.binding.infoCollect)
        assertTrue(DramaManager.instance.getCollectIds().contains(drama.id))
        assertEquals(View.VISIBLE, page.binding.infoNotCollect.visibility)
        tap(page.binding.infoNotCollect)
        assertFalse(DramaManager.instance.getCollectIds().contains(drama.id))

        // "more": nine recommendations a page, the next page on each tap
        assertEquals(recommended.take(9).map { it.id }, page.more())
        tap(page.binding.refresh)
        // One refresh tap moves to the second page, entries 9 to 17 of the catalogue (0-based).
        assertEquals(recommended.subList(9, 18).map { it.id }, page.more())

        tap(page.binding.infoPlay)
        routedTo(DramaApiDetailActivity::class.java)
        assertSame(drama, DramaApiDetailActivity.currentDrama)

        // Child 2 is episode 3; tapping it stores 3 as the resume episode for this drama before
        // the player is routed.
        tap(page.binding.selectList.getChildAt(2))
        routedTo(DramaApiDetailActivity::class.java)
        assertEquals(3, MMKVUtils.getInt(DramaApiDetailActivity.logTag, "key_drama_last_index_${drama.id}", 1))

        // The list is on its second page, so child 1 is recommended[10].
        tap(page.binding.collectList.getChildAt(1))
        routedTo(DramaApiDetailActivity::class.java)
        assertEquals(recommended[10].id, DramaApiDetailActivity.currentDrama!!.id)
    }

    @Test
    fun anEpisodeTabBringsItsFirstEpisodeToTheStartOfTheList() {
        val page = open(drama)
        val cells = page.binding.selectList.layoutManager as LinearLayoutManager
        // 61-90 lies past the cells in view: the list jumps there, then aligns it
        page.binding.infoSelectTab.getTabAt(2)!!.select()
        TestKit.idle()
        // Tab 2 covers episodes 61 to 90, whose first item is position 60.
        assertEquals(60, cells.findFirstVisibleItemPosition())
        // 31-60 starts in view, but not first
        cells.scrollToPositionWithOffset(28, 0)
        TestKit.idle()
        page.binding.infoSelectTab.getTabAt(1)!!.select()
        TestKit.idle()
        // Tab 1 covers episodes 31 to 60, whose first item is position 30.
        assertEquals(30, cells.findFirstVisibleItemPosition())
    }

    @Test
    fun locksFollowTheFreeConfigThenStoredProgressAndNoneForVip() {
        val drama = drama
        MMKVUtils.put("FREE_CONFIG_FREE_COUNT", 3, "MMKV_DRAMA_FREE_CONFIG")
        // With this pair of values the grid opens five episodes, where a guest with no stored
        // config gets three.
        MMKVUtils.put("FREE_CONFIG_AD_LEVEL", drama.id.toInt(), "MMKV_DRAMA_FREE_CONFIG")
        assertEquals(listOf(1, 0, 0, 0, 0, 2), open(drama).episodeStates().take(6))

        MMKVUtils.put(DramaApiDetailActivity.logTag, 8, "key_drama_unlock_index_${drama.id}")
        MMKVUtils.put(DramaApiDetailActivity.logTag, 4, "key_drama_last_index_${drama.id}")
        // Unlock index 8 and resume episode 4 make episode 4 current and open episodes 1 to 8, so
        // stored progress widens the range past the free config.
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 0, 2), open(drama).episodeStates().take(9))

        AccountManager.instance.saveAccount(UserInfo(vip = 1))
        // A VIP account clears every lock, and the stored resume at episode 4 still marks index 3
        // as current.
        assertEquals(List(100) { if (it == 3) 1 else 0 }, open(drama).episodeStates())
    }
}
