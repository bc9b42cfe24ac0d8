/*
 * Shows each DPDrama as a rank_like_new_item row with only its cover image and title.
 * BaseRvAdapter inflates the layout from getItemLayoutId and calls convert for each row.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankLikeNewItemBinding
import app.pay.ImageLoader

class NewLikeAdapter: BaseRvAdapter<DPDrama>() {

    var favoriteIds = arrayListOf<Long>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<RankLikeNewItemBinding>().value
        binding.apply {
            // The cover is loaded from the drama's coverImage through the shared ImageLoader
            // instance.
            ImageLoader.getInstance().loadImage(itemImg, data.coverImage)
            itemTitle.text = data.title
        }
    }

    fun updateFavoriteIds(ids: ArrayList<Long>) {
        favoriteIds = ids
    }

    override fun getItemLayoutId(): Int = R.layout.rank_like_new_item
}
