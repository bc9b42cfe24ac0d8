/*
 * Exposes per-build app values through a singleton that reads them from a DynamicApp supplied by
 * the host. These include IDs, channel, flags, agreement links and version. initialize must run
 * first: it stores the supplier and calls it once. Every getter afterwards reads the cached
 * DynamicApp.
 */
package com.tv.drama.common.data.manager

class AppManager private constructor(){
    private var mDynamicApp: DynamicApp? = null
    /**
     * lateinit, so any getter called before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSetDynamicAppListener: () -> DynamicApp

    /**
     * Calls the supplier only while the cache is null; the supplier's return type is non-null, so
     * after the first call the cache is set and the supplier is not called again.
     */
    private fun injectDynamicApp(): DynamicApp {
        if (mDynamicApp == null) {
            mDynamicApp = mSetDynamicAppListener.invoke()
        }
        return mDynamicApp!!
    }

    fun getAppId(): String {
        return injectDynamicApp().appId
    }

    fun getUserAgent(): String {
        return injectDynamicApp().userAgent
    }

    fun getChannel(): String {
        return injectDynamicApp().channel
    }
    fun getChannelType(): Int {
        return injectDynamicApp().channelType
    }

    fun getOuterType(): Int {
        return injectDynamicApp().outerType
    }

    fun getProjectId(): String {
        return injectDynamicApp().projectId
    }


    fun getTalkingDataAppId(): String {
        return injectDynamicApp().talkingDataAppId
    }

    fun getDramaAppId(): String {
        return injectDynamicApp().dramaAppId
    }

    fun getWxAppId(): String {
        return injectDynamicApp().wxAppId
    }
    fun isGrc(): Boolean {
        return injectDynamicApp().isGRC
    }
    fun isDebug(): Boolean{
        return injectDynamicApp().isDebug
    }

    fun getUserPrivacy(): String {
        return injectDynamicApp().userPrivacy
    }

    fun getVipTreaty(): String {
        return injectDynamicApp().vipTreaty
    }

    fun getVersionName(): String {
        return injectDynamicApp().versionName
    }

    fun getVersionCode(): Int {
        return injectDynamicApp().versionCode
    }

    companion object{

        @JvmStatic
        val instance by lazy { AppManager() }

        @JvmStatic
        fun initialize(setDynamicAppListener: () -> DynamicApp) {
            instance.mSetDynamicAppListener = setDynamicAppListener
            // Eager call so an exception from the supplier surfaces during initialize rather than
            // on the first getter.
            instance.injectDynamicApp()
        }


    }
}
