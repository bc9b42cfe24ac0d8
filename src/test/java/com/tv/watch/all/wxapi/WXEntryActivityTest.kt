/*
 * Plays WeChat's replies to WXEntryActivity and checks how the activity reacts. After a sign-in it
 * finishes, or toasts a cancel or failure; after a payment it posts a pay-success event, or toasts
 * the error code. answer() is shared with other tests, such as MineFragmentTest, to stand in for
 * the WeChat app.
 */
package com.tv.watch.all.wxapi

import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.pay.LiveBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tv.drama.common.livebus.AppLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    companion object {
        /** WXEntryActivity started with resp as the WeChat app sends it, through the open SDK's own channel. */
        fun answer(resp: BaseResp): WXEntryActivity {
            val app = RuntimeEnvironment.getApplication()
            // A context that reports WeChat's package name, so MMessageActV2.send sends the
            // message as if from WeChat.
            val wechat = object : ContextWrapper(app) {
                override fun getPackageName() = "com.tencent.mm"
            }
            MMessageActV2.send(wechat, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                // The bundle carries the response's own fields plus the SDK's token key.
                bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
            })
            // Builds WXEntryActivity from the intent that send started and takes it through setup,
            // so the response is handled before it is returned.
            return Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        }
    }

    @Test
    fun aCancelledOrFailedSignInShowsItsMessage() {
        assertTrue(answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }).isFinishing)
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        assertEquals("登录失败,errorCode:-4", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidWechatPayPostsPaySuccessAndAFailedOneShowsItsCode() {
        // A started activity supplies the lifecycle owner, so the observer is active when the
        // event is posted.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var paid = 0
        LiveBus.get(AppLiveEvent.EVENT_KEY_PAY_SUCCESS).observe(owner) { paid++ }
        assertTrue(answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }).isFinishing)
        assertEquals(1, paid)
        answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        assertEquals("支付失败,errorCode:-1", ShadowToast.getTextOfLatestToast())
        // A failed payment posts nothing, so the count stays at the one from the successful
        // payment.
        assertEquals(1, paid)
    }
}
