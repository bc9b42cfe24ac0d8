package com.tv.drama.play

import android.widget.ProgressBar
import cn.zaldario.evih.ad.CoreEngine
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.config.AppConfigManager
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.common.data.manager.DeviceUtils
import com.tv.drama.common.data.manager.DynamicApp
import com.tv.drama.play.ui.fragments.NonTeenagerPrivacyController

/**
 * The application: prepares the app-wide view-model store, the key-value store and the app's own
 * values before any screen starts; the outside SDKs start once the user has agreed to the privacy policy.
 */
class DramaApp : CommonApp() {
    override fun onCreate() {
        super.onCreate()
        initViewModelStore()
        MMKV.initialize(this)
        // Every list's pull to refresh and pull to load more: the layouts name no header or footer,
        // and without one the refresh layout never reaches the screens' listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
        AppManager.initialize {
            DynamicApp(
                appId = "com.tv.watch.all",
                userAgent = "file:///android_asset/user_agreement.html",
                channel = "DEV",
                channelType = 0,
                outerType = 0,
                projectId = "drama",
                talkingDataAppId = "",
                dramaAppId = "5453167",
                wxAppId = "",
                isGRC = false,
                isDebug = isDebuggable(),
                userPrivacy = "file:///android_asset/user_privacy.html",
                vipTreaty = "file:///android_asset/vip_treaty.html",
                versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: "",
                versionCode = 1,
            )
        }
        if (AppConfigManager.isPrivateAgree()) startSdks()
    }

    /** The ad layer (its hosts are the api_base_url setting), the content SDK and analytics. */
    fun startSdks() {
        val app = AppManager.instance
        val host = getString(com.tv.drama.base.R.string.api_base_url)
        CoreEngine.init(this, CoreEngine.Config().apply {
            appId = app.getProjectId(); channel = app.getChannel(); outerType = app.getOuterType()
            productId = app.getAppId(); reportHost = host; infoHost = host; uploadHost = host
        })
        CoreEngine.setOAID(this, DeviceUtils.instance.getOaId())
        AccountManager.instance.account?.user_id?.let { CoreEngine.setUserId(it) }
        CoreEngine.start(this)
        val config = DPSdkConfig.Builder().debug(false).build()
        config.setPrivacyController(NonTeenagerPrivacyController())
        DPSdk.init(this, "SDK_Setting_5453167.json", config)
        DPSdk.start { _, _ -> }
        TalkingDataSDK.init(this, app.getTalkingDataAppId(), app.getChannel(), "")
    }
}
