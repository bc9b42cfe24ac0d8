package app.pay

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's event bus: one channel per key. An observer gets only the events posted after it
 * subscribed, while its owner is started.
 */
object LiveBus {
    private val channels = HashMap<String, Channel>()

    @Synchronized
    fun get(key: String): LiveData<Any?> = channels.getOrPut(key) { Channel() }

    fun post(key: String, value: Any?) {
        val channel = get(key) as Channel
        if (Looper.myLooper() == Looper.getMainLooper()) channel.value = value else channel.postValue(value)
    }

    private class Channel : MutableLiveData<Any?>() {
        private var posts = 0

        override fun setValue(value: Any?) {
            posts++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
            val since = posts
            super.observe(owner) { if (posts > since) observer.onChanged(it) }
        }
    }
}
