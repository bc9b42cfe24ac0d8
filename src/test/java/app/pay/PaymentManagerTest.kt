/*
 * Calls PaymentManager.pay with the PayTask result status set by the test and checks the app's
 * answer to an unpaid and a paid result.
 */
package app.pay

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alipay.sdk.app.PayTask
import com.tv.drama.play.TestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each test ends by setting the status back to "6001", so a test that sets nothing runs the
     * unpaid path.
     */
    @After
    fun unpaid() = PayTask.setResultStatus("6001")

    @Test
    fun unpaidEndsInTheFailureToast() {
        PaymentManager.instance.pay(activity, "order=1")
        // pay answers asynchronously, so the looper is idled until a toast appears.
        TestKit.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败, errorCode: 6001", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paidPostsPaySuccess() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        var paid = false
        // The owner is held at RESUMED so the observer is active when EVENT_KEY_PAY_SUCCESS is
        // posted.
        LiveBus.get("EVENT_KEY_PAY_SUCCESS").observe(owner) { paid = true }
        PayTask.setResultStatus("9000")

        PaymentManager.instance.pay(activity, "order=2")
        TestKit.idleUntil { paid }
        assertTrue(paid)
    }
}
