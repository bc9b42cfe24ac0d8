/*
 * Exercises SplashActivity's first start with no saved account, reading the privacy dialog as the
 * latest dialog shown. Declining finishes the activity, records no agreement and launches nothing.
 * Agreeing needs the checkbox ticked before the go button. After that, DPSdk must have started,
 * and the main looper is advanced in 100 ms steps until a launch is queued. That launch must be
 * MainActivity, the guest's user id must reach the ad SDK, and the local API server must have
 * received an ad sync.
 */
package com.tv.drama.play.ui

import android.os.Looper
import cn.zaldario.evih.adapter.AdManager
import com.bytedance.sdk.dp.DPSdk
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.config.AppConfigManager
import com.tv.drama.play.TestKit
import com.tv.drama.play.weigets.PrivacyDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own controller and
     * activity.
     */
    private val splash = Robolectric.buildActivity(SplashActivity::class.java)

    @Before
    fun firstStart() {
        AccountManager.instance.saveAccount(null)
    }

    private fun privacyDialog() = ShadowDialog.getLatestDialog() as PrivacyDialog

    @Test
    fun firstStartAsksForPrivacyAndDecliningLeaves() {
        val activity = splash.setup().get()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)

        dialog.binding.btPrivateCancel.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AppConfigManager.isPrivateAgree())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun agreeingStartsTheSdksRegistersTheGuestAndOpensTheTabs() {
        val server = TestKit.startApi()
        try {
            val activity = splash.setup().get()
            privacyDialog().binding.checkAgree.performClick()
            privacyDialog().binding.btPrivateGo.performClick()
            assertTrue(AppConfigManager.isPrivateAgree())
            assertTrue(DPSdk.isStartSuccess())

            val opened = TestKit.idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shadowOf(activity).peekNextStartedActivity() != null
            }
            assertTrue(opened)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
            val guest = AccountManager.instance.account!!
            assertEquals(guest.user_id, AdManager.instance.sdk.userId)
            assertNotNull(server.ads.syncs.firstOrNull())
        } finally {
            server.stop()
        }
    }
}
