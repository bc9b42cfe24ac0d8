/*
 * Presents a bottom-sheet login prompt that lets the WeChat login go ahead only after the user
 * ticks the agreement checkbox. The checkbox listener copies its state into agreed, and the login
 * click reads that flag. If it is set, the click runs mCallback and closes the dialog; otherwise
 * it shows a toast. Two text links open the privacy policy and user agreement pages.
 */
package com.tv.drama.play.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.tv.drama.base.R
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.play.databinding.DialogWechatLoginBinding
import app.pay.ToastUtils
import core.WebRouter

class WechatLogDialog(
    var mCallback: (() -> Unit)? = null, context: Context
) : BaseScaleDialog<DialogWechatLoginBinding>(context) {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWechatLoginBinding {
        return DialogWechatLoginBinding.inflate(layoutInflater)
    }

    override fun shouldCancel(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimationStyle(): Int {
        return R.style.ActionSheetDialogAnimation
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Follows the checkbox and changes only through onAgreeChanged, so login stays blocked until
     * the user ticks the box.
     */
    private var agreed = false

    override fun initViews() {
        super.initViews()
        // Starts the box unticked so it matches agreed starting as false.
        binding.checkAgree.isChecked = false
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.checkAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeChanged(buttonView, isChecked)
        }
        binding.btnWechatLog.setOnClickListener { view -> onWechatLoginClick(view) }
        binding.tvPrivate.setOnClickListener { view -> onPrivacyClick(view) }
        binding.tvUgency.setOnClickListener { view -> onUserAgreementClick(view) }
    }

    private fun onAgreeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        agreed = isChecked
    }

    private fun onPrivacyClick(view: View) {
        WebRouter.openWebPage(AppManager.instance.getUserPrivacy(), title = "隐私政策", tag = "user_privacy")
    }

    private fun onUserAgreementClick(view: View) {
        WebRouter.openWebPage(AppManager.instance.getUserAgent(), title = "用户协议", tag = "user_agent")
    }

    private fun onWechatLoginClick(view: View) {
        // The callback runs before dismissDialog, so it executes while the dialog is still
        // showing. Without agreement nothing is reported and the dialog stays open.
        if (agreed) {
            mCallback?.invoke()
            dismissDialog()
        } else {
            ToastUtils.show("请勾选隐私政策和用户协议")
        }
    }
}
