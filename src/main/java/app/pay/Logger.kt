package app.pay

import android.util.Log

/**
 * The app's debug log, written to logcat under the "drama" tag unless a tag is given.
 */
class Logger private constructor() {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) {
        log(TAG, msg)
    }

    fun logObject(obj: Any?) {
        log(TAG, obj.toString())
    }

    companion object {
        private const val TAG = "drama"

        val instance by lazy { Logger() }

        fun d(msg: String?) {
            instance.log(TAG, msg.toString())
        }
    }
}
