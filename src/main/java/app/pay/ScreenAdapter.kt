package app.pay

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Screen adaptation: mode 1 scales the density so that the screen is DESIGN_WIDTH dp wide, whatever
 * the device; other modes keep the system density.
 */
class ScreenAdapter private constructor() {
    fun adapt(activity: Activity, mode: Int) {
        if (mode != 1) return
        val metrics = activity.resources.displayMetrics
        val density = metrics.widthPixels / DESIGN_WIDTH
        metrics.scaledDensity = density * metrics.scaledDensity / metrics.density
        metrics.density = density
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }

    companion object {
        private const val DESIGN_WIDTH = 360f
        private val adapter by lazy { ScreenAdapter() }

        fun getInstance(): ScreenAdapter = adapter
    }
}
