package com.tv.drama.common

import android.content.Context
import android.content.pm.ApplicationInfo
import support.AppHelper
import com.tv.drama.base.help.ViewModelApplication

open class CommonApp : ViewModelApplication() {
    companion object {
        lateinit var instance: CommonApp

        private var debuggable: Boolean? = null

        /**
         * Computed on first call from the AppHelper context and cached for the rest of the
         * process.
         */
        fun isDebuggable(): Boolean {
            if (debuggable == null) {
                initDebuggable(AppHelper.getContext())
            }
            return debuggable!!
        }

        fun initDebuggable(context: Context) {
            // The first computed value wins; later calls with another context change nothing.
            if (debuggable == null) {
                debuggable =
                    context.applicationInfo != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line throws.
        instance = this
    }
}
