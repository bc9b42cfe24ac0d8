package com.tv.drama.play.ui.adapter

import android.view.View
import com.tv.drama.play.R
import com.tv.drama.play.databinding.SearchLikeItemBinding
import java.lang.reflect.Method

class SearchLikeAdapter : BaseRvAdapter<String>() {

    override fun convert(holder: BaseRvHolder, data: String) {
        // Binds the item view through the generated binding's static bind(View)
        val bindView: Method = SearchLikeItemBinding::class.java.getMethod("bind", View::class.java)
        // LazyThreadSafetyMode.NONE skips locking; the binding is local to this call and first
        // resolved when likeText is set.
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            bindView.invoke(null, holder.itemView) as SearchLikeItemBinding
        }
        binding.likeText.text = data
    }

    override fun getItemLayoutId() = R.layout.search_like_item
}
