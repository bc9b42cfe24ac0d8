/*
 * Shows each DPDrama as a rank_recommend_item row with cover, title and episode count.
 * BaseRvAdapter inflates the layout from getItemLayoutId and calls convert to fill each row.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankRecommendItemBinding
import app.pay.ImageLoader

class RecommendAdapter : BaseRvAdapter<DPDrama>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<RankRecommendItemBinding>().value
        binding.apply {
            ImageLoader.getInstance().loadImage(itemImg, data.coverImage)
            itemTitle.text = data.title
            // The total episode count is followed by 集全, e.g. total 80 shows "80集全".
            itemNum.text = "${data.total}集全"
        }
    }

    override fun getItemLayoutId(): Int = R.layout.rank_recommend_item
}
