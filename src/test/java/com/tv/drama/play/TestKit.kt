package com.tv.drama.play

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.play.state.MainViewModel
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: the looper, the content SDK, a fragment host, the API stand-in and a registered guest. */
object TestKit {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and lets other threads answer) until done() holds or 5 s pass. */
    fun idleUntil(done: () -> Boolean): Boolean {
        repeat(250) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The content SDK started as the app starts it. */
    fun startContent() {
        DPSdk.init(CommonApp.getAppContext(), "SDK_Setting_5453167.json", DPSdkConfig.Builder().build())
        DPSdk.start { _, _ -> }
        idle()
    }

    /** The fragment shown in a plain activity with the app's theme. */
    fun <F : Fragment> host(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** The fragment as Android gives it back after rebuilding its activity (a rotation, a process restore). */
    fun <F : Fragment> rebuilt(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "rebuilt").commitNow()
        controller.recreate()
        idle()
        @Suppress("UNCHECKED_CAST")
        return controller.get().supportFragmentManager.findFragmentByTag("rebuilt") as F
    }

    /** The API stand-in on the port of the api_base_url setting; stop it after the test. */
    fun startApi(): ApiServer = ApiServer().apply {
        start(URL(CommonApp.getAppContext().getString(com.tv.drama.base.R.string.api_base_url)).port)
    }

    /** The guest registered with the API stand-in and stored, as the splash does it. */
    fun registerGuest(): UserInfo = MainViewModel().run {
        fetchUserInfo()
        idleUntil { userInfoLiveData.value != null }
        userInfoLiveData.value!!.also { AccountManager.instance.saveAccount(it) }
    }
}
