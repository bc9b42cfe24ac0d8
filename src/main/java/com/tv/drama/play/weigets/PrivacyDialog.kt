/*
 * Shows a privacy consent dialog with a checkbox, an agree button and a cancel button, and reports
 * the user's choice through resultCallback. Agreeing only goes through while the checkbox is
 * ticked, which is mirrored into agreed. The two text links open the privacy policy and user
 * agreement pages from AppManager.
 */
package com.tv.drama.play.weigets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.pay.ToastUtils
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.play.databinding.AppPrivacyDialogBinding
import core.WebRouter

class PrivacyDialog(context: Context) : BaseScaleDialog<AppPrivacyDialogBinding>(context) {

    var agreed = false
    /**
     * Gets 0 when the user cancels and 1 when they agree; both paths then dismiss the dialog.
     */
    var resultCallback: ((index: Int) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AppPrivacyDialogBinding {
        return AppPrivacyDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Returning false here and in shouldCancelOnTouchOutside asks the base dialog not to close
     * itself, so the buttons are the way out.
     */
    override fun shouldCancel(): Boolean {
        return false
    }

    override fun shouldCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun resetState() {
        super.resetState()
        // Unticks the box so a reused dialog starts without prior consent.
        binding.checkAgree.isChecked = false
    }

    override fun bindListeners() {
        binding.btPrivateCancel.setOnClickListener {
            resultCallback?.invoke(0)
            dismissDialog()
        }
        binding.checkAgree.setOnCheckedChangeListener { _, isChecked ->
            agreed = isChecked
        }
        // Without the tick, the dialog stays open and a toast asks the user to check the policy
        // and agreement.
        binding.btPrivateGo.setOnClickListener {
            if (agreed) {
                resultCallback?.invoke(1)
                dismissDialog()
            } else ToastUtils.show("请勾选隐私政策和用户协议")
        }
        binding.tvPrivate.setOnClickListener { WebRouter.openWebPage(AppManager.instance.getUserPrivacy(), title = "隐私政策", tag = "user_privacy") }
        binding.tvUgency.setOnClickListener { WebRouter.openWebPage(AppManager.instance.getUserAgent(), title = "用户协议", tag = "user_agent") }
    }

    override fun onDismissed() {
    }


}
