/*
 * Binds dramas into rank selection rows by loading the cover and setting the title and a
 * total-episode label. There are no click handlers or extra state, so each row depends only on its
 * DPDrama.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import app.pay.ImageLoader
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankSelectItemBinding

class SelectAdapter : BaseRvAdapter<DPDrama>() {

    override fun getItemLayoutId(): Int = R.layout.rank_select_item
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the holder's item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<RankSelectItemBinding>().value
        binding.let {
            ImageLoader.getInstance().loadImage(it.itemImg,data.coverImage)
            it.itemTitle.text = data.title
            it.itemNum.text = "${data.total}集全"
        }
    }
}
