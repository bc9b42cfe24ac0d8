/*
 * Drives DramaApiDetailActivity, the episode player for drama 10, as a non-VIP guest whose free
 * config is stored in MMKV before each test. open stores an optional resume episode, then fetches
 * the drama through the content SDK into the activity's static currentDrama, and only after that
 * builds the activity, so this order matters. Tests that need the server or reward ads call
 * startAds first. startAds starts the API server, initialises and starts CoreEngine against it,
 * and waits for a guest account and the ad app config. The episode on screen is read from the
 * dramaIndex text rather than from the player.
 */
package com.tv.drama.play.ui

import android.view.View
import apiserver.ApiServer
import app.pay.DramaManager
import cn.zaldario.evih.ad.CoreEngine
import cn.zaldario.evih.adapter.AdManager
import cn.zaldario.evih.adapter.AdSlotState
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.TestKit.idle
import com.tv.drama.play.TestKit.idleUntil
import com.tv.drama.play.TestKit.startApi
import com.tv.drama.play.TestKit.startContent
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity
import com.tv.drama.play.ui.dialog.CollectVideoDialog
import com.tv.drama.play.ui.dialog.OpenVideoDialog
import com.tv.drama.play.ui.dialog.SelectionDialog
import com.tv.drama.play.ui.fragments.DramaSelectFragment
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * The player's jobs through DramaApiDetailActivity with the content stand-in's player (a tap on it
 * ends the episode) and, where the job talks to the server or shows an ad, the API stand-in and the
 * ad layer. Drama 10 has 100 episodes; with FREE_CONFIG_AD_LEVEL 7 its free range is 5 episodes.
 */
@RunWith(RobolectricTestRunner::class)
class DramaApiDetailActivityTest {
    private lateinit var controller: ActivityController<DramaApiDetailActivity>
    private val activity get() = controller.get()
    /**
     * The content SDK widget hosted in fl_container; the cast fails if another fragment sits
     * there, so this is only read after open has built the activity.
     */
    private val player get() = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as IDPWidget
    /**
     * Text such as 第3集 for episode 3; the tests compare this label to check which episode is
     * playing.
     */
    private val played get() = activity.binding.dramaIndex.text.toString()
    /**
     * Stays null in tests that never start the API, and stopServer then skips the stop.
     */
    private var server: ApiServer? = null

    @Before
    fun nonVipGuest() {
        startContent()
        // The lock checks further down depend on this pair of values: the grid and the sheet leave
        // episode 5 open and lock episode 6.
        MMKVUtils.put("FREE_CONFIG_FREE_COUNT", 5, "MMKV_DRAMA_FREE_CONFIG")
        MMKVUtils.put("FREE_CONFIG_AD_LEVEL", 7, "MMKV_DRAMA_FREE_CONFIG")
        // Saving vip = 0 makes locked episodes raise the unlock dialog; aVipUserIsNeverBlocked
        // overwrites this account with a VIP one.
        AccountManager.instance.saveAccount(UserInfo(user_id = "10001", vip = 0))
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Opens the player on drama 10, at [episode] when one is stored. */
    private fun open(episode: Int? = null) {
        // Written under the per-drama key that the activity reads as its resume episode; when
        // episode is null, nothing is written.
        episode?.let { MMKVUtils.put(DramaApiDetailActivity.logTag, it, "key_drama_last_index_10") }
        // The callback sets the static currentDrama that the activity reads when it is created.
        // single() fails unless exactly one drama comes back, and onError leaves the previous
        // value in place.
        DPSdk.factory().requestDrama(listOf(10L), object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<DPDrama>, extra: Map<String, Any>?) {
                DramaApiDetailActivity.currentDrama = list.single()
            }

            override fun onError(code: Int, msg: String?) = Unit
        })
        // Idling the main looper lets the SDK callback run before the activity is built.
        idle()
        // setup takes the activity through create, start, resume and visible; the second idle lets
        // the player fragment finish loading.
        controller = Robolectric.buildActivity(DramaApiDetailActivity::class.java).setup()
        idle()
    }

    /** Ends the playing episode. */
    private fun next() = tap(player.fragment.requireView())

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call yields the
     * next started activity; !! fails the test when the intent has no component.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    /** The API stand-in with a registered guest, and the ad layer started on it as the app starts it. */
    private fun startAds() {
        // The app's API base URL from resources; it is used for all three CoreEngine hosts, so the
        // ad layer talks to the local server.
        val host = CommonApp.getAppContext().getString(com.tv.drama.base.R.string.api_base_url)
        server = startApi()
        // The config is filled inside apply before init receives it, and init runs before start.
        CoreEngine.init(RuntimeEnvironment.getApplication(), CoreEngine.Config().apply {
            appId = "drama"; channel = "DEV"; reportHost = host; infoHost = host; uploadHost = host
        })
        CoreEngine.start(RuntimeEnvironment.getApplication())
        // fetchUserInfo registers the guest on the server. idleUntil reports whether both the user
        // info and the ad app config arrived, and the setup fails otherwise.
        val guest = MainViewModel()
        guest.fetchUserInfo()
        assertTrue(idleUntil { guest.userInfoLiveData.value != null && AdManager.instance.sdk.appConfig != null })
    }

    /** Answers the unlock dialog of the blocked episode with the reward ad. */
    private fun watchTheAd() = tap((ShadowDialog.getLatestDialog() as OpenVideoDialog).binding.adUnlock)

    // Play

    @Test
    fun playsTheStoredEpisodeReportsWatchTimeAndSavesOnPause() {
        // The server is started without the ad layer, only so that watch_tv reports can be
        // counted.
        server = startApi()
        val reports = AtomicInteger()
        // Each watch_tv request increments the counter and is answered ok with the new count.
        server!!.route("watch_tv") { _, _ -> ApiServer.ok(reports.incrementAndGet()) }
        open(episode = 3)
        assertEquals("第3集", played)

        // Sixteen seconds pass on episode 3 before it ends, and the test then expects the watch_tv
        // counter to reach 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16))
        next()
        assertEquals("第4集", played)
        assertTrue(idleUntil { reports.get() == 1 })

        // Pausing writes progress to three places: the history entry, the last drama and the
        // per-drama resume key all hold episode 4.
        controller.pause()
        assertEquals(4, DramaManager.instance.getHistoryList().single { it.id == 10L }.index)
        assertEquals(4, DramaManager.instance.getLastDrama()!!.index)
        assertEquals(4, MMKVUtils.getInt(DramaApiDetailActivity.logTag, "key_drama_last_index_10"))
    }

    // Pick an episode

    @Test
    fun episodeSheetPlaysThePickAndMarksLockedEpisodes() {
        open()
        // openTab raises the SelectionDialog sheet; the cast on the next line fails if the latest
        // dialog is of another type.
        tap(activity.binding.openTab)
        val sheet = ShadowDialog.getLatestDialog() as SelectionDialog
        val cells = sheet.binding.selectList
        // Positions are 0-based, so lock(4) checks episode 5 and lock(5) checks episode 6.
        // findViewHolderForAdapterPosition is null for a cell that is not laid out, and !! then
        // fails.
        fun lock(position: Int) = cells.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.lock).visibility
        assertEquals(View.GONE, lock(4))
        assertEquals(View.VISIBLE, lock(5))

        // Position 2 is episode 3; picking it dismisses the sheet and plays that episode.
        tap(cells.findViewHolderForAdapterPosition(2)!!.itemView)
        assertFalse(sheet.isShowing)
        assertEquals("第3集", played)
    }

    @Test
    fun inPagePagerPlaysThePickAndMarksLockedEpisodes() {
        open()
        // nothing in the screen shows the pager's layout (it starts gone)
        activity.binding.selectLayout.visibility = View.VISIBLE
        // Idling lets the now visible pager lay out, so that its fragment's cells exist before
        // they are read.
        idle()
        // first() fails if no DramaSelectFragment has been added to the activity.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DramaSelectFragment>().first()
        val cells = page.binding.selectRev
        // In this pager the lock icon's id is un_look. With 0-based positions, 4 is episode 5 and
        // 5 is episode 6.
        fun locked(position: Int) = cells.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.un_look).visibility
        assertEquals(View.GONE, locked(4))
        assertEquals(View.VISIBLE, locked(5))

        // Position 3 is episode 4; the pick also hides the pager's layout again.
        tap(cells.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals("第4集", played)
        assertEquals(View.GONE, activity.binding.selectLayout.visibility)
    }

    @Test
    fun anEpisodePageRebuiltByAndroidShowsNoEpisodes() {
        // Builds the page with 30 entries through its constructor and has TestKit.rebuilt recreate
        // it. The assertion checks that the recreated page's adapter is empty, so the list given
        // to the constructor does not carry over.
        val page = TestKit.rebuilt(DramaSelectFragment(List(30) { DramaSelectEntity(it + 1, "", 0) }, 0, 30))
        assertEquals(0, page.binding.selectRev.adapter!!.itemCount)
    }

    // Collect, leave, full screen, info

    @Test
    fun collectAndUncollect() {
        open()
        // Collecting shows favoriteBtn and the toast 收藏成功！; tapping favoriteBtn removes the id and
        // shows collectBtn again.
        tap(activity.binding.collectBtn)
        assertTrue(10L in DramaManager.instance.getCollectIds())
        assertEquals(View.VISIBLE, activity.binding.favoriteBtn.visibility)
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast())

        tap(activity.binding.favoriteBtn)
        assertFalse(10L in DramaManager.instance.getCollectIds())
        assertEquals(View.VISIBLE, activity.binding.collectBtn.visibility)
    }

    @Test
    fun leavingAfter20sOffersToCollect() {
        open()
        // Twenty-one seconds of watching come before the back tap, which then raises
        // CollectVideoDialog; the cast fails if the latest dialog is another type.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21))
        tap(activity.binding.tvBack)
        // collectYes both adds drama 10 to the collection and finishes the activity.
        tap((ShadowDialog.getLatestDialog() as CollectVideoDialog).binding.collectYes)
        assertTrue(activity.isFinishing)
        assertTrue(10L in DramaManager.instance.getCollectIds())
    }

    @Test
    fun fullScreenHidesTheControlsAndRestores() {
        open()
        // These are the five controls that full screen hides. distinct() collapses their
        // visibilities, so a single-element list means all five share one value.
        val controls = with(activity.binding) { listOf(tvBack, dramaInfo, collectBtn, textDesc, fullBtn) }
        tap(activity.binding.fullBtn)
        assertEquals(listOf(View.GONE), controls.map { it.visibility }.distinct())
        assertEquals(View.VISIBLE, activity.binding.reduceBtn.visibility)

        tap(activity.binding.reduceBtn)
        assertEquals(listOf(View.VISIBLE), controls.map { it.visibility }.distinct())
        assertEquals(View.GONE, activity.binding.reduceBtn.visibility)
    }

    @Test
    fun infoLinkOpensDramaInfo() {
        open()
        // dramaInfo starts DramaInfoActivity and leaves drama 10 in that activity's static
        // currentDrama.
        tap(activity.binding.dramaInfo)
        assertEquals(DramaInfoActivity::class.java.name, started())
        assertEquals(10L, DramaInfoActivity.currentDrama!!.id)
    }

    // Unlock by reward ad

    @Test
    fun pastTheFreeRangeARewardAdUnlocksTwoMoreEpisodes() {
        // startAds comes before open so the reward button can load an ad. Resuming at 5 puts the
        // player on the last free episode; ending it does not advance, so played stays 第5集 and
        // screenMask covers the player.
        startAds()
        open(episode = 5)
        next()
        assertEquals("第5集", played)
        assertEquals(View.VISIBLE, activity.binding.screenMask.visibility)

        watchTheAd()
        assertTrue(idleUntil { played == "第6集" })
        // The reward stores 7 as the unlock index for drama 10. Episode 7 then plays, but ending
        // it stays on 第7集 and brings the dialog back.
        assertEquals(7, MMKVUtils.getInt(DramaApiDetailActivity.logTag, "key_drama_unlock_index_10"))
        next()
        assertEquals("第7集", played)
        next()
        assertEquals("第7集", played)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Answers the unlock dialog of episode 5 with an ad that unlocks nothing: the dialog opens again. */
    private fun watchTheAdInVain() {
        // Shared by the two failing-reward tests; each sets up its failure first and then calls
        // this.
        open(episode = 5)
        next()
        // The first dialog is kept so the check below can require a new OpenVideoDialog instance
        // that is showing, not the old one.
        val first = ShadowDialog.getLatestDialog()
        watchTheAd()
        // The 视频播放未完成！ toast marks the failed unlock; idleUntil waits for it instead of assuming a
        // fixed delay.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "视频播放未完成！" })
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again is OpenVideoDialog && again !== first && again.isShowing)
        assertEquals("第5集", played)
    }

    @Test
    fun aRefusedRewardReopensTheUnlockDialog() {
        startAds()
        // adcallback is answered with 409, so the server refuses the reward.
        server!!.route("adcallback") { _, _ -> ApiServer.fail(409, "奖励已领取") }
        watchTheAdInVain()
        // The unlock key is never written, so reading it returns the -1 default.
        assertEquals(-1, MMKVUtils.getInt(DramaApiDetailActivity.logTag, "key_drama_unlock_index_10", -1))
    }

    @Test
    fun aLoadThatLeavesNoAdInThePoolReopensTheUnlockDialog() {
        startAds()
        // a pool kept at no ads drops each loaded ad, then reports the load
        (AdManager.instance.slotStates["reward"] as AdSlotState).poolSize = 0
        watchTheAdInVain()
    }

    @Test
    fun vipButtonOpensRechargeAndKeepsTheDialog() {
        open(episode = 5)
        next()
        val unlock = ShadowDialog.getLatestDialog() as OpenVideoDialog
        // vipUnlock starts VipRechargeActivity, and the unlock dialog stays showing behind it.
        tap(unlock.binding.vipUnlock)
        assertEquals(VipRechargeActivity::class.java.name, started())
        assertTrue(unlock.isShowing)
    }

    @Test
    fun aVipUserIsNeverBlocked() {
        // Saving vip = 1 replaces the guest from @Before. Episode 20 plays even though it lies
        // past the free range, and ending it moves straight to 21.
        AccountManager.instance.saveAccount(UserInfo(user_id = "10001", vip = 1))
        open(episode = 20)
        assertEquals("第20集", played)
        next()
        assertEquals("第21集", played)
        // getLatestDialog returns null when no dialog has been created in this test.
        assertNull(ShadowDialog.getLatestDialog())
    }

    // The unlocked range

    @Test
    fun aRewardPastTheRangeCoversTheBlockedEpisodeAndTheNext() {
        startAds()
        // nothing stored for the unlock: the free range caps the resume
        open(episode = 20)
        assertEquals("第5集", played)
        // the player's own jump far past the range
        player.setCurrentDramaIndex(20)
        // Idling lets the player handle the jump to 20 before the ad is watched.
        idle()
        watchTheAd()
        // After the reward, the player shows episode 20, and ending it moves to 21 without a
        // block.
        assertTrue(idleUntil { played == "第20集" })
        next()
        assertEquals("第21集", played)
    }
}
