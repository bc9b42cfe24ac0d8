package com.tv.drama.play.ui

import android.view.View
import androidx.viewbinding.ViewBinding

/** The screen-mode picker that BaseActivity.redirectToScreen opens while no mode is picked. */
class ScreenActivity : BaseActivity<ViewBinding>() {
    override fun createBinding() = ViewBinding { View(this) }
}
