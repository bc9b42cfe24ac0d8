package com.tv.drama.play.ui.adapter

import app.pay.ImageLoader
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RecommendHistoryItemBinding

class HistoryAdapter : BaseRvAdapter<DPDrama>() {

    /**
     * Drama ids whose cover URL is built from the id instead of coverImage.
     */
    private var ossCoverIds = ArrayList<Long>()

    fun setOssCoverIds(ossCoverIds: ArrayList<Long>) {
        this.ossCoverIds = ossCoverIds
    }

    override fun getItemLayoutId(): Int = R.layout.recommend_history_item

    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding by holder.viewHolderBinding<RecommendHistoryItemBinding>()
        // Listed dramas load their cover from the image host by drama id
        val coverImage = if (ossCoverIds.contains(data.id)) {
            "http://cdn.example/images/drama/cover/${data.id}.jpg"
        } else {
            data.coverImage
        }
        ImageLoader.getInstance().loadImage(binding.itemImg, coverImage)
        binding.itemTitle.text = data.title
        binding.itemNum.text = "${data.total}集全"
        // data.index is shown as is. For example, 3 gives 观看至 3 集.
        binding.playNum.text = "观看至 ${data.index} 集"
    }
}
