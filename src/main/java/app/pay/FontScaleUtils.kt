/*
 * Forces a chosen font scale on a context or on an activity's resources, and returns the input
 * untouched when the scale already matches.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/** Keeps a screen's text at its own font scale whatever the system's is. */
object FontScaleUtils {
    fun wrap(newBase: Context?, fontScale: Float): Context? {
        val config = newBase?.resources?.configuration ?: return newBase
        if (config.fontScale == fontScale) return newBase
        // Copies the configuration instead of changing it in place, so the base context's own
        // resources keep the system scale.
        return newBase.createConfigurationContext(Configuration(config).apply { this.fontScale = fontScale })
    }

    @Suppress("DEPRECATION")
    fun getResources(activity: Activity, res: Resources, fontScale: Float): Resources {
        if (res.configuration.fontScale != fontScale) {
            val config = Configuration(res.configuration).apply { this.fontScale = fontScale }
            // Unlike wrap, this mutates res in place, so every holder of this Resources object
            // sees the new scale.
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }
}
