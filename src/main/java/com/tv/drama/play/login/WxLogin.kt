/*
 * Starts a WeChat OAuth login through one shared instance. It gets an IWXAPI from WxApiProvider,
 * registers the app id, and keeps one broadcast receiver that re-registers the id when WeChat
 * broadcasts its refresh action. It then sends a SendAuth request. The previous receiver is
 * unregistered before the new one is added, so repeated logins leave one receiver per instance.
 */
package com.tv.drama.play.login

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.pay.WxApiProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.manager.AppManager

class WxLogin private constructor() {
    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent getInstance calls still share one
         * WxLogin.
         */
        private val lazyInstance = lazy { WxLogin() }

        @JvmStatic
        fun getInstance() = lazyInstance.value

    }

    // The receiver of the last login, replaced on the next one.
    private var refreshReceiver: BroadcastReceiver? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun login() {
        // 通过工厂方法创建api实例
        val iwxapi: IWXAPI = WxApiProvider.provide()
        // 将应用的appId注册到微信
        iwxapi.registerApp(AppManager.instance.getWxAppId())
        // 建议动态监听微信启动广播进行注册到微信
        refreshReceiver?.let { CommonApp.getAppContext().unregisterReceiver(it) }
        // The receiver captures this call's iwxapi and is registered on the application context,
        // so it stays active after the calling screen is gone.
        CommonApp.getAppContext().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                iwxapi.registerApp(AppManager.instance.getWxAppId())
            }
        }.also { refreshReceiver = it },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        // sendReq only hands the request to WeChat. The auth code comes back through the SDK's
        // response path, not from this method.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        iwxapi.sendReq(req)

    }
}
