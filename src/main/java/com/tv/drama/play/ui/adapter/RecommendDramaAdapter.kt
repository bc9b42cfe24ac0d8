/*
 * Binds recommended dramas into list rows showing the cover, title and episode count, plus two
 * collect views of which only one is visible at a time. Which view shows depends on whether the
 * drama's id is in the list last given to setCollectedIds, so that list should be set before rows
 * bind; tapping the collect view records the drama through DramaManager and swaps the views at
 * once.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.beGone
import com.tv.drama.common.utils.beVisible
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DramaRecommendItemBinding
import com.tv.drama.play.ui.dialog.RecommendVideoDialog

class RecommendDramaAdapter : BaseRvAdapter<DPDrama>() {
    private var collectedIds: ArrayList<Long> = arrayListOf()

    private var activity: Activity? = null

    private var recommendDialog: RecommendVideoDialog? = null


    fun setHostContext(activity: Activity, dialog: RecommendVideoDialog) {
        this.activity = activity
        this.recommendDialog = dialog
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {

        // Binds the item view through the generated binding's static bind(View)
        val binding by holder.viewHolderBinding<DramaRecommendItemBinding>()

        ImageLoader.getInstance().loadImage(binding.itemImg,data.coverImage)
        binding.videoName.text = data.title
        binding.videoNum.text = "更新至: ${data.total}集"

        // With the default empty list, every row starts on the not-collected view.
        if (collectedIds.contains(data.id)) {
            binding.collectOutDrama.beVisible()
            binding.collectDrama.beGone()
        } else {
            binding.collectDrama.beVisible()
            binding.collectOutDrama.beGone()
        }

        // The swap here changes only this row's views and leaves collectedIds as it is, so a later
        // rebind shows whatever that list says.
        binding.collectDrama.clickNoRepeat {
            DramaManager.instance.addCollect(data, 1)
            ToastUtils.show("收藏成功!")
            binding.collectOutDrama.beVisible()
            binding.collectDrama.beGone()
        }
    }

    override fun getItemLayoutId() = R.layout.drama_recommend_item

    fun setCollectedIds(ids: ArrayList<Long>) {
        this.collectedIds = ids
    }

}
