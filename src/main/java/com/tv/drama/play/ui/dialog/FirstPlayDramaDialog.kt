/*
 * Shows a drama's cover, title and total episode count, and reports the user's choice through the
 * optional callback: true for play, false for close. Each button calls the callback before
 * dismissing, so the caller gets the choice while the dialog is still showing.
 */
package com.tv.drama.play.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogFirstPlayBinding
import app.pay.ImageLoader

class FirstPlayDramaDialog(context: Context, var drama: DPDrama, private var mCallback: ((Boolean) -> Unit)? = null) : BaseScaleDialog<DialogFirstPlayBinding>(context) {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFirstPlayBinding {
        return DialogFirstPlayBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImageLoader.getInstance().loadImage(binding.itemImg, drama.coverImage)
        binding.videoName.text = drama.title
        // With a total of 30 the label reads 更新至: 30集.
        binding.videoNum.text = "更新至: ${drama.total}集"

        binding.closeBtn.clickNoRepeat {
            mCallback?.invoke(false)
            dismiss()
        }
        binding.playBtn.clickNoRepeat {
            mCallback?.invoke(true)
            dismiss()
        }

    }
}
