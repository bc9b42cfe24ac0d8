/*
 * Hosts DramaRankFragment on the catalogue TestKit starts and checks each section against stored
 * data. Sections covered: hot groups of three, free picks from the configured director ids, up to
 * four picks of one category, guess-you-like for the watched category, the more link, the
 * last-play card, and a new user's guide and first play. The guide flag is stored as shown before
 * each test. recommended() asks DPSdk directly, so expected ids come from the catalogue's
 * recommendation order.
 */
package com.tv.drama.play.ui.fragments

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pay.DramaManager
import app.pay.PermissionDialog
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.DramaRankActivity
import com.tv.drama.play.ui.adapter.BaseRvAdapter
import com.tv.drama.play.ui.adapter.data.HotListEntity
import com.tv.drama.play.ui.dialog.FirstPlayDramaDialog
import com.tv.drama.play.ui.tap
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The theatre tab on the content stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class DramaRankFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestKit.startContent()
        DramaApiDetailActivity.currentDrama = null
        // the permission guide was shown before, except in its own test
        MMKVUtils.put("SpDef.SP_PERMISSION_GIDE", 1, "")
    }

    /**
     * Adapter data of any list, empty when the adapter holds none.
     */
    private fun items(list: RecyclerView) = (list.adapter as BaseRvAdapter<*>).getData().orEmpty()

    /** The drama the player was opened with. */
    private fun opened(): DPDrama {
        assertEquals(DramaApiDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return DramaApiDetailActivity.currentDrama!!
    }

    private fun recommended(count: Int): List<DPDrama> {
        // found stays null if the callback reports an error, and the !! below then fails the test.
        var found: List<DPDrama>? = null
        DPSdk.factory().requestAllDramaByRecommend(1, count, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {}
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) { found = list }
        })
        // Idling runs any callback posted to the main looper before found is read.
        TestKit.idle()
        return found!!
    }

    @Test
    fun hotListShowsFourGroupsOfThreeAndOpensThePlayer() {
        val binding = TestKit.host(DramaRankFragment()).binding
        // Twelve recommended dramas give four HotListEntity groups.
        TestKit.idleUntil { items(binding.rankList).size == 4 }

        val groups = items(binding.rankList).map { it as HotListEntity }
        // The ids of recommended(12), split in order into chunks of three, must equal each group's
        // ids in turn.
        assertEquals(recommended(12).map { it.id }.chunked(3), groups.map { group -> group.data.map { it.id } })
        assertEquals(View.VISIBLE, binding.rankHotTitle.visibility)
        val first = binding.rankList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rank_list)
        val top = first.findViewHolderForAdapterPosition(0)!!.itemView
        // The top row of the first group shows its rank image.
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.rank_img).visibility)

        tap(first.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(groups[0].data[1].id, opened().id)
    }

    @Test
    fun freePicksAreTheConfiguredDramas() {
        // The stored order 5, 2, 9 is kept, so position 2 opens drama 9.
        MMKVUtils.put("FREE_CONFIG_DIRECTOR_SELECTION", "5,2,9", "MMKV_DRAMA_FREE_CONFIG")
        val binding = TestKit.host(DramaRankFragment()).binding
        TestKit.idleUntil { items(binding.selectList).isNotEmpty() }

        assertEquals(listOf(5L, 2L, 9L), items(binding.selectList).map { (it as DPDrama).id })
        assertEquals(View.VISIBLE, binding.rankSelectTitle.visibility)
        tap(binding.selectList.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(9L, opened().id)
    }

    @Test
    fun categoryPicksAreUpToFourOfOneCategory() {
        val binding = TestKit.host(DramaRankFragment()).binding
        TestKit.idleUntil { items(binding.recommendList).isNotEmpty() }

        val picks = items(binding.recommendList).map { it as DPDrama }
        val category = picks[0].type
        // The category comes from the first pick. Every pick must share it, and it must not be the
        // catch-all category.
        assertTrue(picks.size <= 4 && picks.all { it.type == category } && category != "其他剧情")
        // The title is the category name followed by the recommendation suffix.
        assertEquals("${category}推荐", binding.rankRecommendTitle.text.toString())
        tap(binding.recommendList.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(picks[0].id, opened().id)
    }

    @Test
    fun guessYouLikeShowsTheWatchedCategoryAndRefreshesFromPageOne() {
        // stored as the player stores the type of the drama being watched
        MMKVUtils.put("DramaApiDetailActivity", "都市", "key_drama_like_type")
        val binding = TestKit.host(DramaRankFragment()).binding
        TestKit.idleUntil { items(binding.likeList).isNotEmpty() }

        // Page one for the stored category holds ids 1 to 5.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), items(binding.likeList).map { (it as DPDrama).id })
        // a short page is the end: the tip shows and load-more is off
        assertEquals(View.VISIBLE, binding.hasDataTip.visibility)
        assertFalse(binding.sRfs.autoLoadMore())

        // The stored category is changed before the refresh, so the refresh must reread it and
        // start from page one, giving ids 29 to 32.
        MMKVUtils.put("DramaApiDetailActivity", "玄幻", "key_drama_like_type")
        binding.sRfs.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(29L, 30L, 31L, 32L), items(binding.likeList).map { (it as DPDrama).id })
        // Position 3 is the fourth drama, 32.
        tap(binding.likeList.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals(32L, opened().id)
    }

    @Test
    fun aRebuiltViewListsGuessYouLikeFromPageOneAgain() {
        val fragment = TestKit.host(DramaRankFragment())
        TestKit.idleUntil { items(fragment.binding.likeList).isNotEmpty() }

        // as the home pager does with a page it has recycled: the same fragment removed and added again
        val manager = fragment.parentFragmentManager
        // State is saved before removal and given back before re-adding, so the same fragment
        // comes back with a new view.
        val state = manager.saveFragmentInstanceState(fragment)
        manager.beginTransaction().remove(fragment).commitNow()
        fragment.setInitialSavedState(state)
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        TestKit.idleUntil { items(fragment.binding.likeList).isNotEmpty() }
        // The rebuilt view must list page one again, ids 29 to 32.
        assertEquals(listOf(29L, 30L, 31L, 32L), items(fragment.binding.likeList).map { (it as DPDrama).id })
    }

    @Test
    fun moreOpensTheFullRankList() {
        val binding = TestKit.host(DramaRankFragment()).binding
        tap(binding.loadMore)
        assertEquals(DramaRankActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun lastPlayCardSlidesInAndResumesTheLastDrama() {
        // The first recommended drama is saved as the last play at episode 8.
        val last = recommended(1)[0]
        DramaManager.instance.saveLastDrama(last, 8)
        val binding = TestKit.host(DramaRankFragment()).binding
        // One second lets the card's slide finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(last.title, binding.dramaTitle.text.toString())
        assertEquals("已观看至8集", binding.dramaNum.text.toString())
        // The card rests 300 dp to the left, within the half pixel that UIUtils.getDp adds.
        assertEquals(UIUtils.getDp(-300f), binding.layoutLastPlay.translationX, 0.5f)
        tap(binding.playResume)
        assertEquals(last.id, opened().id)
    }

    @Test
    fun aNewUserGetsThePermissionGuideOnceThenTheFirstPlayDialog() {
        // Clears the shown flag set in setUp, so the guide appears.
        MMKVUtils.put("SpDef.SP_PERMISSION_GIDE", 0, "")
        // a new guest whose free config promotes drama 7, stored as MainViewModel.fetchUserInfo stores it
        AccountManager.instance.saveAccount(UserInfo(is_new = 1))
        MMKVUtils.put("FREE_CONFIG_AD_LEVEL", 7, "MMKV_DRAMA_FREE_CONFIG")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
        TestKit.host(DramaRankFragment())
        val guide = ShadowDialog.getLatestDialog() as PermissionDialog
        guide.findViewById<View>(R.id.btn_agree).performClick()
        // The first-play dialog comes only after agreeing in the guide.
        TestKit.idleUntil { ShadowDialog.getLatestDialog() is FirstPlayDramaDialog }

        val firstPlay = ShadowDialog.getLatestDialog() as FirstPlayDramaDialog
        assertEquals(7L, firstPlay.drama.id)
        tap(firstPlay.binding.playBtn)
        assertEquals(7L, opened().id)

        // the guide is shown once: the next visit goes straight to the first-play dialog
        TestKit.host(DramaRankFragment())
        // Waits for a dialog newer than the first one, then checks that it is another first-play
        // dialog and that only one guide was ever shown.
        TestKit.idleUntil { ShadowDialog.getLatestDialog() !== firstPlay }
        assertTrue(ShadowDialog.getLatestDialog() is FirstPlayDramaDialog)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is PermissionDialog })
    }
}
