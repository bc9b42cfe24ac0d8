/*
 * Asks whether to collect a video and reports the choice through an optional callback.
 */
package com.tv.drama.play.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogCollectVideoBinding

/**
 * 收藏视频 弹框
 */
class CollectVideoDialog(context: Context, var drama: DPDrama, private var mCallback: ((Boolean) -> Unit)? = null) :
    BaseScaleDialog<DialogCollectVideoBinding>(context) {

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogCollectVideoBinding.inflate(layoutInflater)

    override fun initView() {
        // Each button dismisses the dialog first and then passes false for collectNo or true for
        // collectYes to mCallback; with no callback the tap only closes the dialog.
        binding.collectNo.clickNoRepeat {
            dismiss()
            mCallback?.invoke(false)
        }
        binding.collectYes.clickNoRepeat {
            dismiss()
            mCallback?.invoke(true)
        }
    }

}
