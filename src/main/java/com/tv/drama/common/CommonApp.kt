/*
 * Exposes the running application as a process-wide context and reports whether the app was built
 * debuggable, caching that flag after the first check.
 */
package com.tv.drama.common

import android.content.Context
import android.content.pm.ApplicationInfo
import com.tv.drama.base.help.ViewModelApplication

open class CommonApp : ViewModelApplication() {
    companion object {
        /**
         * Assigned in onCreate; getAppContext and isDebuggable throw if called before then.
         */
        lateinit var instance: CommonApp

        @JvmStatic
        fun getAppContext(): Context = instance

        private var debuggable: Boolean? = null

        /**
         * Computed on first call from the application context and cached for the rest of the
         * process.
         */
        fun isDebuggable(): Boolean {
            if (debuggable == null) {
                initDebuggable(getAppContext())
            }
            return debuggable!!
        }

        fun initDebuggable(context: Context) {
            // Only the first call sets the flag, and later calls are ignored whatever context they
            // pass.
            if (debuggable == null) {
                debuggable =
                    context.applicationInfo != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
