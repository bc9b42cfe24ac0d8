package app.pay

import com.tv.drama.common.utils.MMKVUtils

class ScreenSettings private constructor() {
    /** The screen mode the user picked, -1 while none was picked. */
    fun getScreenMode(): Int = MMKVUtils.getInt(KEY_SCREEN_MODE, null, -1)

    companion object {
        private const val KEY_SCREEN_MODE = "key_screen_mode"
        private val settings by lazy { ScreenSettings() }

        fun getInstance(): ScreenSettings = settings
    }
}
