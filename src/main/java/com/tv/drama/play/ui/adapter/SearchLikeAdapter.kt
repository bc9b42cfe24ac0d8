package com.tv.drama.play.ui.adapter

import com.tv.drama.play.R
import com.tv.drama.play.databinding.SearchLikeItemBinding

class SearchLikeAdapter : BaseRvAdapter<String>() {

    override fun convert(holder: BaseRvHolder, data: String) {
        // Binds the item view through the generated binding's static bind(View)
        val binding by holder.viewHolderBinding<SearchLikeItemBinding>()
        binding.likeText.text = data
    }

    override fun getItemLayoutId() = R.layout.search_like_item
}
