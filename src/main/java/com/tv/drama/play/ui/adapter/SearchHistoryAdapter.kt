/*
 * Lists search history terms and lets each be deleted, which removes the row and drops the term
 * from the comma-joined history string kept in MMKV under SearchActivity's keys.
 */
package com.tv.drama.play.ui.adapter

import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.SearchHistoryItemBinding
import com.tv.drama.play.ui.SearchActivity

class SearchHistoryAdapter : BaseRvAdapter<String>()  {

    override fun convert(holder: BaseRvHolder, data: String) {
       // Binds the item view through the generated binding's static bind(View)
       val binding by holder.viewHolderBinding<SearchHistoryItemBinding>()
        binding.historyText.text = data

        binding.delHistoryItem.clickNoRepeat {
            // adapterPosition is read at click time, so it stays correct after earlier deletions
            // shift the rows.
            removePosition(holder.adapterPosition)
            val cacheHistory : String? = MMKVUtils.getString(SearchActivity.TAG,SearchActivity.KEY_DRAMA_SEARCH_HISTORY,"")
            if(!cacheHistory.isNullOrEmpty()){
                // For stored "a,b,c" and data "b", remove drops only the first "b" and "a,c" is
                // written back.
                val list = ArrayList(cacheHistory.split(","))
                list.remove(data)
                MMKVUtils.put(SearchActivity.TAG,list.joinToString(","),SearchActivity.KEY_DRAMA_SEARCH_HISTORY)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.search_history_item
    }
}
