package app.pay

import android.widget.Toast
import com.tv.drama.common.CommonApp

/** Short toasts over the application context. */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(CommonApp.getAppContext(), msg, Toast.LENGTH_SHORT).show()
    }
}

fun String.showMessage() = ToastUtils.show(this)
