package support

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextUtils {
    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    fun getActivity(context: Context): FragmentActivity? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
