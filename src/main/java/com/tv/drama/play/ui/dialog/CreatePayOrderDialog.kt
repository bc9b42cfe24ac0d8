/*
 * Shows a non-cancelable dialog while a pay order is created and closes it with an error toast
 * once a fixed delay passes. Nothing in this class closes it earlier, so any other path must call
 * dismiss itself.
 */
package com.tv.drama.play.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.utils.getSecond
import com.tv.drama.play.databinding.DialogCreatePayOrderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.ToastUtils

//订单创建超时 弹窗
class CreatePayOrderDialog(context: Context) :
    BaseScaleDialog<DialogCreatePayOrderBinding>(context) {

    private var delayMillis: Long = 6.getSecond()

    /**
     * Uses the dialog's lifecycleScope, so the delayed close is cancelled if that lifecycle is
     * destroyed first; the callback runs on the main thread.
     */
    fun LifecycleOwner.runAfterDelay(timeMillis: Long, callback: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(timeMillis)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogCreatePayOrderBinding.inflate(layoutInflater)

    override fun shouldCancel(): Boolean = false

    override fun shouldCancelOnTouchOutside(): Boolean = false

    override fun initView() {
        runAfterDelay(delayMillis) {
            dismiss()
            ToastUtils.show("订单创建失败，请稍后重试！")
        }
    }

}
