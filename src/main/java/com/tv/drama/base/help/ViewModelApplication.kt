/*
 * Makes the application itself a ViewModelStoreOwner, so ViewModels can be shared across
 * activities. initViewModelStore must run before any provider is used, because getViewModelStore
 * throws while the store is still null. createViewModelProvider then pairs that store with an
 * AndroidViewModelFactory that is created lazily on the first request and reused after that.
 */
package com.tv.drama.base.help

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

open class ViewModelApplication : MultiDexApplication(), ViewModelStoreOwner {

    private var appViewModelStore: ViewModelStore? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null

    fun requireApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            (
                "Your activity/fragment is not yet attached to " +
                        "Application. You can't request ViewModel before onCreate call."
            )
        )
    }

    fun obtainFactory(activity: Activity): ViewModelProvider.Factory {
        val application = requireApplication(activity)
        // The factory is built once, from the first caller's application; later calls reuse it
        // whatever activity they pass.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return viewModelFactory!!
    }

    /** Builds a provider whose ViewModels are scoped to the whole application. */
    fun createViewModelProvider(activity: Activity): ViewModelProvider {
        return ViewModelProvider(
            activity.applicationContext as ViewModelApplication,
            (activity.applicationContext as ViewModelApplication).obtainFactory(activity)
        )
    }

    fun initViewModelStore() {
        appViewModelStore = ViewModelStore()
        Log.e(">>>>>>>>>>>>>", "onCreateA: >>>>>>>>>>>>>>>>>>>>")
    }

    /**
     * Throws NullPointerException until initViewModelStore has run.
     */
    override fun getViewModelStore(): ViewModelStore = appViewModelStore!!
}
