/*
 * Runs the ad layer end to end against a local ApiServer: setup starts the server on the
 * api_base_url port, inits and starts CoreEngine, and waits for the synced app config. Each test
 * then loads a slot, pops an ad from its cache, and shows it. Callbacks from every ad format
 * append to one events list, compared in order. Syncs and reports the layer sends are read back
 * from server.ads.
 */
package cn.zaldario.evih.ad

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import apiserver.ApiServer
import cn.zaldario.evih.adapter.AdManager
import cn.zaldario.evih.adapter.AdSlotState
import cn.zaldario.evih.adapter.BaiduRewardVideoAd
import cn.zaldario.evih.adapter.BaseAd
import cn.zaldario.evih.adapter.CsjRewardAd
import cn.zaldario.evih.adapter.GdtRewardVideoAd
import cn.zaldario.evih.adapter.KsRewardVideoAdWrapper
import com.tv.drama.base.R
import com.tv.drama.play.TestKit
import java.net.URL
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreEngineTest {
    private val server = ApiServer()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty list; the
     * reward test also clears it before each show.
     */
    private val events = mutableListOf<String>()

    /** Hears every format's callbacks, by what happened. */
    private val listener = object : EvihRewardAd.EvihRewardAdListener, EvihInterstitialAd.EvihInterstitialAdListener,
        EvihSplashAd.EvihSplashAdListener, EvihExpressAd.EvihExpressAdListener, EvihBannerView.EvihBannerListener {
        override fun onRewardAdReward(ad: EvihRewardAd) { events += "reward" }
        override fun onRewardAdExposure(ad: EvihRewardAd) { events += "exposure" }
        override fun onRewardAdFail(ad: EvihRewardAd, error: Error) { events += "fail" }
        override fun onRewardAdClick(ad: EvihRewardAd) { events += "click" }
        override fun onRewardAdClose(ad: EvihRewardAd) { events += "close" }
        override fun onRewardAdVideoPlayFinish(ad: EvihRewardAd) { events += "finish" }
        override fun onInterstitialAdExposure(ad: EvihInterstitialAd) { events += "exposure" }
        override fun onInterstitialAdFail(ad: EvihInterstitialAd, error: Error) { events += "fail" }
        override fun onInterstitialAdClick(ad: EvihInterstitialAd) { events += "click" }
        override fun onInterstitialAdClose(ad: EvihInterstitialAd) { events += "close" }
        override fun onSplashAdExposure(ad: EvihSplashAd) { events += "exposure" }
        override fun onSplashAdFail(ad: EvihSplashAd, error: Error) { events += "fail" }
        override fun onSplashAdClick(ad: EvihSplashAd) { events += "click" }
        override fun onSplashAdClose(ad: EvihSplashAd) { events += "close" }
        override fun onAdExposure(ad: EvihExpressAd) { events += "exposure" }
        override fun onAdClick(ad: EvihExpressAd) { events += "click" }
        override fun onAdError(ad: EvihExpressAd, error: Error) { events += "fail" }
        override fun onAdClose(ad: EvihExpressAd) { events += "close" }
        override fun onBannerLoaded() { events += "loaded" }
        override fun onBannerExposure() { events += "exposure" }
        override fun onBannerClick() { events += "click" }
        override fun onBannerClose() { events += "close" }
        override fun onBannerFail(error: Error) { events += "fail" }
    }

    /** As the app starts the layer: init with the api_base_url setting as its hosts, then start, which syncs. */
    @Before
    fun start() {
        // The server listens on the port of that URL, and the same host is given for reports, info
        // and uploads, so every request of the layer reaches it.
        val host = activity.getString(R.string.api_base_url)
        server.start(URL(host).port)
        CoreEngine.init(RuntimeEnvironment.getApplication(), CoreEngine.Config().apply {
            appId = "drama"; channel = "DEV"; reportHost = host; infoHost = host; uploadHost = host
        })
        CoreEngine.setUserId("10001")
        CoreEngine.start(activity)
        // start syncs asynchronously, and the slot states the tests read are filled from that
        // config, so setup waits for appConfig.
        TestKit.idleUntil { AdManager.instance.sdk.appConfig != null }
    }

    @After
    fun stop() = server.stop()

    private fun slot(slotId: String) = AdManager.instance.slotStates[slotId] as AdSlotState

    /** Loads into the slot's cache and takes the best ad, as AdLockLoadingDialog does. */
    private fun loadAndPop(slotId: String): EvihAd {
        // null means no answer yet; load calls back with true or false.
        var loaded: Boolean? = null
        CoreEngine.load(activity, slotId, 5) { loaded = it }
        TestKit.idleUntil { loaded != null }
        assertEquals(true, loaded)
        // popAd takes the best cached ad out of the slot once the load has filled it.
        return CoreEngine.popAd(slotId)
    }

    @Test
    fun initAndStartSyncTheConfig() {
        // Exactly one sync went out, tagged with the appId given at init, and it set up all five
        // slots.
        assertEquals("drama", server.ads.syncs.single()["app"])
        assertEquals(setOf("reward", "interstitial", "splash", "express", "banner"), AdManager.instance.slotStates.keys)
        // The reward pool holds 4, which the next test pops as four ads.
        assertEquals(4, slot("reward").poolSize)
    }

    @Test
    fun rewardShowsThroughEachNetwork() {
        val first = loadAndPop("reward") as EvihRewardAd
        // After the first pop the cache refills to 3, and the four ads come out in the
        // network-class order asserted next.
        TestKit.idleUntil { slot("reward").ads.size == 3 }
        val ads = listOf(first) + List(3) { CoreEngine.popAd("reward") as EvihRewardAd }
        assertEquals(listOf(BaiduRewardVideoAd::class, KsRewardVideoAdWrapper::class, CsjRewardAd::class, GdtRewardVideoAd::class),
            ads.map { it::class })
        for (ad in ads) {
            events.clear()
            ad.setListener(listener)
            ad.show(activity)
            TestKit.idleUntil { "close" in events }
            // Each reward ad reports exposure, reward, finish and close in that order, and its
            // rewardCode begins with its trackId and a colon.
            assertEquals(listOf("exposure", "reward", "finish", "close"), events)
            assertTrue(ad.rewardCode.startsWith(ad.trackId + ":"))
        }
        // Reports arrive asynchronously; the four AD_REWARD reports carry kinds 0 to 3, one per
        // ad.
        TestKit.idleUntil { server.ads.reports.count { it["event"] == "AD_REWARD" } == 4 }
        assertEquals(setOf("0", "1", "2", "3"), server.ads.reports.filter { it["event"] == "AD_REWARD" }.map { it["kind"] }.toSet())
    }

    @Test
    fun unknownSlotAnswersFalse() {
        var loaded: Boolean? = null
        CoreEngine.load(activity, "none", 5) { loaded = it }
        // An unknown slot answers false at once, with no idling needed.
        assertEquals(false, loaded)
    }

    @Test
    fun adsOlderThanThirtyMinutesAreDropped() {
        loadAndPop("reward")
        TestKit.idleUntil { slot("reward").ads.size == 3 }
        val csj = slot("reward").ads.first { it is CsjRewardAd } as BaseAd
        // Backdating loadTime by 31 minutes puts the ad past the thirty-minute limit, so the next
        // load drops it synchronously: 3 cached minus 1 leaves 2.
        csj.loadTime = Date(Date().time - 31 * 60 * 1000L)

        CoreEngine.load(activity, "reward", 5) { }
        assertFalse(csj in slot("reward").ads)
        assertEquals(2, slot("reward").ads.size)
    }

    @Test
    fun interstitialShows() {
        val ad = loadAndPop("interstitial") as EvihInterstitialAd
        ad.setListener(listener)
        ad.show(activity)
        TestKit.idleUntil { "close" in events }
        // An interstitial reports only exposure and close, with no reward events.
        assertEquals(listOf("exposure", "close"), events)
    }

    @Test
    fun splashShowsInItsContainer() {
        val ad = loadAndPop("splash") as EvihSplashAd
        ad.setListener(listener)
        val container = FrameLayout(activity)
        ad.showInContainer(container)
        TestKit.idleUntil { "close" in events }
        assertEquals(listOf("exposure", "close"), events)
        // The splash view is added to the given container as its single child.
        assertEquals(1, container.childCount)
    }

    @Test
    fun expressAdShowsAndLeavesItsContainer() {
        val ad = loadAndPop("express") as EvihExpressAd
        ad.setListener(listener)
        val container = FrameLayout(activity)
        ad.showInContainer(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        TestKit.idleUntil { "close" in events }
        assertEquals(listOf("exposure", "close"), events)
        assertEquals(1, container.childCount)
        // removeFromParent takes the view back out, leaving the container with 0 children.
        ad.removeFromParent()
        assertEquals(0, container.childCount)
    }

    @Test
    fun bannerLoadsInItsView() {
        val banner = EvihBannerView(activity)
        // The banner is attached to the activity before loading; it reports loaded before exposure
        // and close.
        activity.setContentView(banner)
        banner.loadAd("banner", 600, 150, listener)
        TestKit.idleUntil { "close" in events }
        assertEquals(listOf("loaded", "exposure", "close"), events)
    }
}
