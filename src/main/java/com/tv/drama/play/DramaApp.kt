package com.tv.drama.play

import com.tencent.mmkv.MMKV
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.common.data.manager.DynamicApp

/**
 * The application: prepares the app-wide view-model store, the key-value store and the app's own
 * values before any screen starts.
 */
class DramaApp : CommonApp() {
    override fun onCreate() {
        super.onCreate()
        initViewModelStore()
        MMKV.initialize(this)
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
    }
}
