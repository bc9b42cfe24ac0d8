/*
 * Shows the sign-in success dialog, which back and outside taps cannot close. It has a pulsing
 * play button and a close button. Play dismisses and reports true to mCallback, close dismisses
 * and reports false. Only the play button goes through clickNoRepeat.
 */
package com.tv.drama.play.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.CommonApp
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DialogSignSuccessBinding

class SignSuccessDialog(
  context: Context, private val mCallback: ((Boolean) -> Unit)? = null
) : BaseScaleDialog<DialogSignSuccessBinding>(context) {

  override fun shouldCancel(): Boolean {
    return false
  }

  override fun shouldCancelOnTouchOutside(): Boolean {
    return false
  }

  override fun initView() {
    // Loads the animation with the application context rather than the dialog's context.
    val scaleAnimation = AnimationUtils.loadAnimation(
      CommonApp.getAppContext(),
      R.anim.sign_btn_scaling_animation
    )
    binding.playBtn.startAnimation(scaleAnimation)
    binding.playBtn.clickNoRepeat {
      dismiss()
      // The callback runs after dismiss, so callers see the dialog already closing.
      mCallback?.invoke(true)
    }
    binding.closeBtn.setOnClickListener {
      dismiss()
      mCallback?.invoke(false)
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSignSuccessBinding {
    return DialogSignSuccessBinding.inflate(inflater, container, false)
  }

}
