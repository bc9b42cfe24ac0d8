package app.pay

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tv.drama.play.R

/** The guide shown before the runtime permissions are asked: agree, or close (back closes too). */
class PermissionDialog(activity: FragmentActivity, private val listener: Listener) : Dialog(activity) {
    interface Listener {
        fun onConfirm(dialog: PermissionDialog)

        fun onCancel(dialog: PermissionDialog)
    }

    init {
        setContentView(R.layout.permission_guide_layout)
        findViewById<View>(R.id.btn_agree).setOnClickListener { listener.onConfirm(this) }
        findViewById<View>(R.id.iv_guide_close).setOnClickListener { cancel() }
        setOnCancelListener { listener.onCancel(this) }
    }
}
