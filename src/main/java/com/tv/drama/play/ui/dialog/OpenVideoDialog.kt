/*
 * Asks the user how to unlock two episodes in a row of a drama, starting at number. Close reports
 * false and ad unlock reports true through the optional callback, each before dismissing. The VIP
 * button only routes to the recharge screen. It leaves the dialog open and calls no callback.
 */
package com.tv.drama.play.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogOpenVideoBinding
import app.pay.Router

class OpenVideoDialog(context: Context, var drama: DPDrama, var number: Int, var mCallBack: ((Boolean) -> Unit)? = null) : BaseScaleDialog<DialogOpenVideoBinding>(context) {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogOpenVideoBinding {
        return DialogOpenVideoBinding.inflate(inflater, container, false)
    }

    /**
     * Both cancel checks return false, which leaves the buttons as the way out.
     */
    override fun shouldCancelOnTouchOutside() = false
    override fun shouldCancel(): Boolean = false

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.videoName.text = drama.title
        // For number 5 the label reads 第5、6集, the given episode and the one after it.
        binding.videoNum.text = "第${number}、${number + 1}集"

        binding.closeBtn.clickNoRepeat {
            mCallBack?.invoke(false)
            dismiss()
        }

        binding.adUnlock.clickNoRepeat {
            mCallBack?.invoke(true)
            dismiss()
        }

        // Unlike the other buttons, this one does not dismiss, so the dialog is still there when
        // the user comes back from recharge.
        binding.vipUnlock.clickNoRepeat {
            Router.navigate("/personal/recharge")
        }
    }
}
