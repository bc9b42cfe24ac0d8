/*
 * Receives results returned by the WeChat SDK and turns them into app events or toasts. Each
 * incoming intent goes to IWXAPI.handleIntent, which calls back onReq or onResp on this activity.
 * Login results post the auth code on LiveBus; payment results post a pay-success event.
 */
package com.tv.watch.all.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.pay.LiveBus
import app.pay.Logger
import app.pay.ToastUtils
import app.pay.WxApiProvider
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tv.drama.common.livebus.AppLiveEvent

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api: IWXAPI = WxApiProvider.provide()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the launching intent to the SDK, which dispatches to onReq or onResp.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When an existing instance is reused, the new intent is handled the same way.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Logger.instance.logObject(req)
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // A COMMAND_SENDAUTH response is cast to SendAuth.Resp to read its code.
                val response = resp as SendAuth.Resp
                when (response.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtils.show("取消登录")
                    }
                    // On success, the authorization code goes out in an AppLiveEvent for the login
                    // flow to use.
                    BaseResp.ErrCode.ERR_OK -> LiveBus.post(AppLiveEvent.EVENT_KEY_LOGIN_SUCCESS, AppLiveEvent(response.code))
                    else -> ToastUtils.show("登录失败,errorCode:${response.errCode}")
                }
                // The activity closes after any login outcome.
                finish()
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // An errCode of 0 means the payment succeeded; any other code is shown in a
                // failure toast.
                if (resp.errCode == 0) {
                    LiveBus.post("EVENT_KEY_PAY_SUCCESS", null)
                } else {
                    ToastUtils.show("支付失败,errorCode:${resp.errCode}")
                }
                finish()
            }
        }

    }
}
