/*
 * Covers VipRechargeActivity for a freshly registered guest, against a local API server that is
 * started per test instance and stopped after each test. open() returns only once the plan list
 * holds four entries and the view model has VIP info. The tests then walk the plan choice, the pay
 * method rules, the terms prompt, the order-wait dialog and its timeout.
 */
package com.tv.drama.play.ui

import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import com.alipay.sdk.app.PayTask
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.play.TestKit
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.dialog.CreatePayOrderDialog
import com.tv.drama.play.ui.dialog.VipRechargePromptDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipRechargeActivityTest {
    private val server = TestKit.startApi()

    @After
    fun unpaidAndStopped() {
        // Puts back the unpaid status, so the success status set by the paid test cannot carry
        // into a later test.
        PayTask.setResultStatus("6001")
        server.stop()
    }

    /** The recharge screen of a registered guest, with the plans of pay_conf and its VIP info shown. */
    private fun open(): VipRechargeActivity {
        TestKit.registerGuest()
        val recharge = Robolectric.buildActivity(VipRechargeActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(recharge)[MainViewModel::class.java]
        // The plans arrive in the adapter and the VIP info in LiveData separately, so both must be
        // present before the screen is checked.
        assertTrue(TestKit.idleUntil { recharge.binding.vipType.adapter!!.itemCount == 4 && viewModel.vipInfoLiveData.value != null })
        assertEquals("暂未开通会员", recharge.binding.vipInfo.text)
        return recharge
    }

    @Test
    fun anAutoRenewPlanIsPaidByAlipayAfterTheTermsAndItsPaidOrderMakesTheGuestVip() {
        val recharge = open()
        // Position 2 is an auto-renew plan. Choosing it selects Alipay and fills the renewal tip.
        // A WeChat tap then only toasts and leaves Alipay checked.
        tap(recharge.binding.vipType.findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(recharge.binding.aliPay.isChecked)
        assertEquals("次月将按29.9/月自动续费，可随时取消", recharge.binding.autoTips.text)
        assertEquals("30.0", recharge.binding.saveYuan.text.toString())
        tap(recharge.binding.wechatBtn)
        assertEquals("此场景暂不支持此方式支付", ShadowToast.getTextOfLatestToast())
        assertTrue(recharge.binding.aliPay.isChecked)

        PayTask.setResultStatus("9000")
        // With the agreement unticked, the recharge button first shows the terms prompt. Agreeing
        // in it ticks checkAgree, closes the prompt and moves on to the order wait.
        tap(recharge.binding.rechargeBtn)
        val prompt = ShadowDialog.getLatestDialog() as VipRechargePromptDialog
        tap(prompt.binding.vipTreatyAgree)
        val wait = ShadowDialog.getLatestDialog() as CreatePayOrderDialog
        assertFalse(prompt.isShowing)
        assertTrue(recharge.binding.checkAgree.isChecked)
        // The paid order turns the VIP text into an expiry line and the account into a VIP, and
        // the wait dialog closes.
        assertTrue(TestKit.idleUntil { recharge.binding.vipInfo.text.endsWith(" 到期") })
        assertTrue(AccountManager.instance.isVip)
        assertFalse(wait.isShowing)
    }

    @Test
    fun aWechatPayOrderGoesToTheOpenSdkAndLeavesTheGuestUnpaid() {
        val recharge = open()
        // Ticking the agreement first skips the prompt. The order then goes to the WeChat SDK,
        // which under Robolectric logs a failed signature check, so the guest stays unpaid.
        recharge.binding.checkAgree.performClick()
        tap(recharge.binding.rechargeBtn)
        val wait = ShadowDialog.getLatestDialog() as CreatePayOrderDialog
        assertTrue(TestKit.idleUntil { !wait.isShowing })
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg == "sendReq failed for wechat app signature check failed" })
        assertFalse(AccountManager.instance.isVip)
    }

    @Test
    fun withoutAnOrderTheWaitGivesUpAfterSixSeconds() {
        val recharge = open()
        // The prepay route now answers with a 500 error, so no order is ever created.
        server.route("prepay") { _, _ -> ApiServer.fail(500, "下单失败") }
        recharge.binding.checkAgree.performClick()
        tap(recharge.binding.rechargeBtn)
        val wait = ShadowDialog.getLatestDialog() as CreatePayOrderDialog
        // At 5.5 s the wait dialog must still be up. The later wait lets it give up at six seconds
        // and toast the failure.
        Thread.sleep(5500)
        assertTrue(wait.isShowing)
        assertTrue(TestKit.idleUntil { !wait.isShowing })
        assertEquals("订单创建失败，请稍后重试！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theVipTermsOpenInTheWebPage() {
        val recharge = open()
        // Both terms links start CommonWebActivity: the one on the screen and the one in the
        // prompt. The second start carries the asset page as its url extra.
        tap(recharge.binding.vipTreaty)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(CommonWebActivity::class.java.name, started.nextStartedActivity.component!!.className)
        tap(recharge.binding.rechargeBtn)
        tap((ShadowDialog.getLatestDialog() as VipRechargePromptDialog).binding.vipTreaty)
        assertEquals("file:///android_asset/vip_treaty.html", started.nextStartedActivity.getStringExtra("url"))
    }
}
