package app.pay

import android.view.MotionEvent
import android.widget.EditText

object KeyboardUtils {
    /** True when the touch falls outside the field, so its keyboard should close. */
    fun shouldHideKeyboard(v: EditText, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        v.getLocationInWindow(location)
        return ev.x < location[0] || ev.x > location[0] + v.width ||
            ev.y < location[1] || ev.y > location[1] + v.height
    }
}
