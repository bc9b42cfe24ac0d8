package com.tv.drama.play

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import com.tv.drama.common.CommonApp
import com.tv.drama.play.ui.MainActivity
import com.tv.drama.play.weigets.PrivacyDialog
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): runs the app in its host. With the API stand-in up, it launches the
 * manifest's launcher, agrees to the privacy policy, reaches MainActivity and saves a screenshot of
 * the privacy dialog and of each tab under target/screens/. Its name keeps it out of `mvn -B test`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val screens = File("target/screens").apply { mkdirs() }

    /** Runs the main looper's clock on by [millis], a tenth of a second at a time. */
    private fun settle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun shot(window: Window, name: String) {
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        var copied = false
        PixelCopy.request(window, bitmap, { copied = true }, Handler(Looper.getMainLooper()))
        TestKit.idleUntil { copied }
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Test
    fun start() {
        RuntimeEnvironment.setQualifiers("w360dp-h720dp-xhdpi")
        val server = TestKit.startApi()
        try {
            val context = CommonApp.getAppContext()
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val first = Class.forName(launcher.component!!.className) as Class<Activity>
            val splash = Robolectric.buildActivity(first, launcher).setup().get()
            settle(500)
            val privacy = ShadowDialog.getLatestDialog() as PrivacyDialog
            shot(privacy.window!!, "0-privacy")
            privacy.binding.checkAgree.performClick()
            privacy.binding.btPrivateGo.performClick()

            var next: Intent? = null
            TestKit.idleUntil {
                settle(100)
                next = shadowOf(splash).nextStartedActivity
                next != null
            }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val titles = listOf("recommend", "theatre", "drama", "category", "collect", "welfare", "mine")
            titles.forEachIndexed { index, title ->
                main.binding.viewPager.setCurrentItem(index, false)
                settle(2000)
                shot(main.window, "${index + 1}-$title")
            }
        } finally {
            server.stop()
        }
    }
}
