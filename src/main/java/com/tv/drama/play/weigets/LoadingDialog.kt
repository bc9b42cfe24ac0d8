/*
 * A small 60×60 dp loading dialog with an optional message, which can be cancelled by back or by
 * an outside touch. It is driven through the companion's show and dismissLoading, and the
 * companion field holds at most one dialog at a time. show dismisses any dialog still held,
 * creates a new one, puts the message into a Bundle argument and displays it. onArgumentsReady
 * copies that argument into message. initView shows tvLoading with the message only when it is
 * non-empty and otherwise hides it.
 */
package com.tv.drama.play.weigets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tv.drama.base.R
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.play.databinding.CommonDialogLoadingBinding
import com.tv.drama.common.utils.UIUtils

class LoadingDialog(context: Context) : BaseScaleDialog<CommonDialogLoadingBinding>(context) {
    private var message: String = ""
    override fun shouldCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun shouldCancel(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return UIUtils.getDp(60)
    }

    override fun getDialogHeight(): Int {
        return UIUtils.getDp(60)
    }

    override fun getAnimationStyle(): Int {
        return R.style.LoadingDialogStyle
    }

    override fun initView() {
        binding.tvLoading.visibility = View.GONE
        if (message.isNotEmpty()) {
            binding.tvLoading.visibility = View.VISIBLE
            binding.tvLoading.text = message
        }
    }

    companion object {
        private var loadingDialog: LoadingDialog? = null

        fun show(context: Context, fm: FragmentManager, message: String? = null) {
            // Replacing the dialog rather than reusing it means a second show call closes the
            // earlier dialog first.
            if (loadingDialog != null) {
                loadingDialog!!.dismissDialog()
            }
            loadingDialog = LoadingDialog(context)
            loadingDialog?.apply {
                val args = Bundle()
                // A null message is stored under the key as an explicit null.
                args.putString(KEY_LOADING_MSG, message)
                arguments = args
                showDia(fm)
            }
        }

        /**
         * The reference is dropped after dismissing, so it keeps no Activity alive.
         */
        fun dismissLoading() {
            if (loadingDialog != null) {
                loadingDialog!!.dismissDialog()
                loadingDialog = null
            }
        }

        private const val KEY_LOADING_MSG = "key_loading_msg"
    }

    override fun onArgumentsReady(arguments: Bundle) {
        // getString with a default returns "" both when the key is missing and when show stored a
        // null message, so message is never null.
        message = arguments.getString(KEY_LOADING_MSG, "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonDialogLoadingBinding {
        return CommonDialogLoadingBinding.inflate(layoutInflater)
    }
}
