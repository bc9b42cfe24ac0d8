package util

import android.content.Context
import app.pay.Logger

/** Analytics: each event with its parameters goes to the app's log. */
class EventTracker private constructor() {
    fun trackEvent(context: Context, name: String, params: MutableMap<String, Any>) {
        Logger.instance.log("event", "$name $params")
    }

    companion object {
        val instance by lazy { EventTracker() }
    }
}
