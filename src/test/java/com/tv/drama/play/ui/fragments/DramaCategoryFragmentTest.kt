/*
 * Hosts DramaCategoryFragment after registering a guest through MainViewModel against the local
 * API server, a fetch that also stores the free config the helpers read. The guest is saved as a
 * returning user unless a test saves the original, and the content catalogue is then started.
 * Tests check the promo card built from the configured ids, keyword chips and toggling back to the
 * promo page, collect and play on the big card, the last-play card's slide, and a new user's
 * one-time permission guide before the first play.
 */
package com.tv.drama.play.ui.fragments

import android.Manifest
import android.os.Looper
import android.view.View
import app.pay.DramaManager
import app.pay.PermissionDialog
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.CategoryAdapter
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

/** The category home: chips, the promo page, the last-play card and a new user's first play. */
@RunWith(RobolectricTestRunner::class)
class DramaCategoryFragmentTest {
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var guest: UserInfo

    @Before
    fun registerTheGuest() {
        // registered, and the free config stored, through the API stand-in as the app's start
        // does; the account saved is a returning user's unless a test saves the new one
        val server = TestKit.startApi()
        val start = MainViewModel()
        start.fetchUserInfo()
        // The server is stopped only after the user info has arrived, because the free config is
        // stored during that fetch.
        TestKit.idleUntil { start.userInfoLiveData.value != null }
        server.stop()
        guest = start.userInfoLiveData.value!!
        // is_new is set to 0 so the returning-user path runs. Only the new-user test saves the
        // original guest.
        AccountManager.instance.saveAccount(guest.copy(is_new = 0))
        TestKit.startContent()
        DramaApiDetailActivity.currentDrama = null
    }

    /**
     * Splits a comma-separated id list from the free-config store. A missing key fails the test on
     * the !!.
     */
    private fun ids(key: String) = MMKVUtils.getString(key, "MMKV_DRAMA_FREE_CONFIG")!!.split(",").map { it.toLong() }

    private fun cards(home: DramaCategoryFragment) = (home.binding.cardList.adapter as CategoryAdapter).getData().orEmpty()

    private fun shown(home: DramaCategoryFragment): List<DPDrama> {
        TestKit.idleUntil { cards(home).isNotEmpty() }
        // The single card's small dramas followed by its big drama, if any. On the promo page that
        // is nine plus one, ten in all.
        return cards(home).single().let { it.data + listOfNotNull(it.bigDrama) }
    }

    private fun opened(): DPDrama {
        assertEquals(DramaApiDetailActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
        return DramaApiDetailActivity.currentDrama!!
    }

    @Test
    fun chipsSearchTheirKeywordAndReselectingTogglesThePromoPage() {
        val home = TestKit.host(DramaCategoryFragment())
        // first the promo page: ten director ids, the last card from the big-map list
        val promo = shown(home)
        // Only membership in the director ids is checked, not order.
        assertTrue(ids("FREE_CONFIG_DIRECTOR_SELECTION").containsAll(promo.take(9).map { it.id }))
        assertTrue(promo[9].id in ids("BIG_MAP_RECOMMEND_LIST"))

        val tabs = home.binding.tabLayout
        assertEquals(8, tabs.tabCount)
        // Tab 6's keyword must appear in the title, type or description of every drama shown.
        tabs.getTabAt(6)!!.select()
        TestKit.idle()
        val family = shown(home)
        assertTrue(family.isNotEmpty() && family.all { "家庭" in it.title + it.type + it.desc })
        assertEquals(View.VISIBLE, home.binding.hasDataTip.visibility)

        // Reselecting the chosen tab goes back to the promo page, whose big card again comes from
        // the big-map list. Selecting it a third time searches again and gives the same ids as
        // before.
        tabs.getTabAt(6)!!.select()
        TestKit.idle()
        assertTrue(shown(home)[9].id in ids("BIG_MAP_RECOMMEND_LIST"))
        tabs.getTabAt(6)!!.select()
        TestKit.idle()
        assertEquals(family.map { it.id }, shown(home).map { it.id })
    }

    @Test
    fun theBigCardCollectsAndOpensThePlayer() {
        val home = TestKit.host(DramaCategoryFragment())
        val big = shown(home)[9]
        // The single row of the promo card.
        val row = home.binding.cardList.getChildAt(0)
        tap(row.findViewById(R.id.collect))
        // Collecting the big card makes it the only collected id.
        assertEquals(listOf(big.id), DramaManager.instance.getCollectIds())
        tap(row.findViewById(R.id.click_view))
        assertEquals(big.id, opened().id)
    }

    @Test
    fun theLastPlayedDramaSlidesInAndResumes() {
        val last = DPDrama().apply { id = 12; title = "最后看的"; total = 30 }
        DramaManager.instance.saveLastDrama(last, 8)
        val home = TestKit.host(DramaCategoryFragment())
        assertEquals("最后看的", home.binding.dramaTitle.text.toString())
        assertEquals("已观看至8集", home.binding.dramaNum.text.toString())
        // Half a second lets the card slide up into view, to a negative translationY.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(home.binding.layoutLastPlay.translationY < 0)

        tap(home.binding.playResume)
        assertEquals(12L, opened().id)
        // A second of looper time after resuming lets the card slide back to rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // back at rest below the edge (to within the half pixel that UIUtils.getDp adds)
        assertEquals(0f, home.binding.layoutLastPlay.translationY, 0.5f)
    }

    @Test
    fun aNewUserGetsThePermissionGuideOnceThenTheFirstPlay() {
        // The guest the server registered is new. Saving it unchanged lets the new-user flow run.
        assertEquals(1, guest.is_new)
        AccountManager.instance.saveAccount(guest)
        shadowOf(application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        )
        TestKit.host(DramaCategoryFragment())
        val guide = ShadowDialog.getLatestDialog() as PermissionDialog
        guide.findViewById<View>(R.id.btn_agree)!!.performClick()
        TestKit.idle()
        assertFalse(guide.isShowing)
        val first = ShadowDialog.getLatestDialog() as FirstPlayDramaDialog
        // The first-play drama is the id stored under FREE_CONFIG_AD_LEVEL.
        assertEquals(MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG").toLong(), first.drama.id)
        assertEquals(first.drama.title, first.binding.videoName.text.toString())
        tap(first.binding.playBtn)
        assertEquals(first.drama.id, opened().id)
        assertFalse(first.isShowing)

        // the guide is shown once: next time the first play comes straight away
        TestKit.host(DramaCategoryFragment())
        assertTrue(ShadowDialog.getLatestDialog() is FirstPlayDramaDialog)
        assertTrue(ShadowDialog.getShownDialogs().count { it is PermissionDialog } == 1)
    }
}
