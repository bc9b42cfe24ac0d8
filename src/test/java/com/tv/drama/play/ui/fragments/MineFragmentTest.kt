/*
 * Tests the mine tab: a guest signs in with WeChat against a local API server, and the WeChat name
 * must reach both the account and the tab; a second test checks a VIP's expiry text. The sign-in
 * runs from the login button to the WeChat sheet, whose button refuses until the agreement box is
 * ticked. WXEntryActivityTest.answer then plays WeChat's reply, and the test waits until the
 * account manager reports a login.
 */
package com.tv.drama.play.ui.fragments

import android.view.View
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.dialog.WechatLogDialog
import com.tv.drama.play.weigets.LoadingDialog
import com.tv.watch.all.wxapi.WXEntryActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Test
    fun wechatLoginBindsItsAccountToTheGuestAndMineShowsIt() {
        val server = TestKit.startApi()
        // The finally block stops the server even when an assertion fails, so the server never
        // outlives this test.
        try {
            TestKit.registerGuest()
            val mine = TestKit.host(MineFragment())
            assertEquals("游客", mine.binding.userName.text)
            assertEquals(View.VISIBLE, mine.binding.emptyView.visibility)
            // Resets the shared last-click time, so this tap is not measured against a click made
            // earlier in the process.
            lastClickTime = 0
            mine.binding.loginBtn.performClick()
            val sheet = ShadowDialog.getLatestDialog() as WechatLogDialog
            sheet.binding.btnWechatLog.performClick()
            // With the agreement unticked, the first tap only shows this toast and leaves the
            // sheet open.
            assertEquals("请勾选隐私政策和用户协议", ShadowToast.getTextOfLatestToast())
            assertTrue(sheet.isShowing)
            sheet.binding.checkAgree.performClick()
            sheet.binding.btnWechatLog.performClick()

            // the open SDK's request ends unsent, WeChat being absent; WeChat answers through WXEntryActivity
            assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg == "sendReq failed for wechat app signature check failed" })
            // The expected name follows a server that, like ApiServer.bindWechat, keeps the code's
            // last four characters: code-0815 gives 0815, so the name is 微信用户0815.
            WXEntryActivityTest.answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-0815" })
            assertTrue(TestKit.idleUntil { AccountManager.instance.isLogin() })
            // the loading dialog showed while the view model bound the account, and is gone
            val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().single()
            assertFalse(loading.isShowing)
            assertEquals("微信用户0815", AccountManager.instance.account!!.wx_name)
            assertEquals("微信用户0815", mine.binding.userName.text)
            assertEquals(View.GONE, mine.binding.loginBtn.visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aVipSeesTheEndOfTheMembership() {
        // No server is involved: the VIP account is saved straight into the account manager before
        // the tab is created.
        AccountManager.instance.saveAccount(UserInfo(user_id = "10001", vip = 1, vip_end_day = "2030-01-31"))
        val mine = TestKit.host(MineFragment())
        assertEquals("2030-01-31 到期", mine.binding.vipTime.text)
    }
}
