/*
 * Drives SettingActivity under Robolectric with an account saved before each test. One test taps
 * logout while the local API server runs, and checks three things: the screen finishes, the
 * session ends, and the stored account keeps its user id. The other test checks the shown version
 * name and that tapping the checked switch turns ad personalisation off.
 */
package com.tv.drama.play.ui

import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.config.AppConfigManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.TestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun loggedIn() {
        AccountManager.instance.saveAccount(UserInfo(user_id = "10001", wx_name = "微信用户0815", wx_head = "head.png"))
    }

    @Test
    fun logOutDropsTheWechatAccount() {
        val server = TestKit.startApi()
        try {
            val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            // Sets the shared lastClickTime, which the app's click handling reads, to zero before
            // the tap.
            lastClickTime = 0
            activity.binding.tvLogout.performClick()
            assertTrue(TestKit.idleUntil { activity.isFinishing })
            assertFalse(AccountManager.instance.isLogin())
            // Logging out ends the session, but the account object and its user id stay stored.
            assertEquals("10001", AccountManager.instance.account!!.user_id)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theSwitchTurnsAdPersonalisationOff() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("1.0.0", activity.binding.tvVersionName.text)
        assertTrue(activity.binding.switchOpen.isChecked)
        activity.binding.switchOpen.performClick()
        assertFalse(AppConfigManager.isOpenAdPersonalized())
    }
}
