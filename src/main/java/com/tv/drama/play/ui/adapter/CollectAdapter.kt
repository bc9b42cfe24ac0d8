/*
 * Binds each DPDrama to a collect_drama_item row, showing its cover, title and a watched-episode
 * line built from index; for example, index 3 gives 已看: 第3集.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.CollectDramaItemBinding
import app.pay.ImageLoader

class CollectAdapter : BaseRvAdapter<DPDrama>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        val binding = holder.viewHolderBinding<CollectDramaItemBinding>().value
        ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)
        binding.itemTitle.text = data.title
        binding.itemNum.text = "已看: 第${data.index}集"
    }

    override fun getItemLayoutId(): Int = R.layout.collect_drama_item
}
