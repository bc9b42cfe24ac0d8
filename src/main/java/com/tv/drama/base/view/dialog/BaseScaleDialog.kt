/*
 * Keeps every BaseDialog behaviour but centres the window and uses the scale animation style,
 * leaving full-width, wrap-content sizing unchanged.
 */
package com.tv.drama.base.view.dialog

import android.content.Context
import android.view.Gravity
import androidx.viewbinding.ViewBinding
import com.tv.drama.base.R

abstract class BaseScaleDialog<VB : ViewBinding> @JvmOverloads constructor(context: Context) :
    BaseDialog<VB>(context) {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getAnimationStyle(): Int {
        return R.style.ScaleDialogAnimation
    }
}
