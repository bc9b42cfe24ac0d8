/*
 * Renders an episode grid where each DramaSelectEntity shows its episode number and one of three
 * looks chosen by status: plain, currently playing, or locked. Binding a status-1 item also stores
 * its adapter position under "last_index" through MMKVUtils. That stored value is therefore set by
 * binding, not by user selection.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DramaSelectionItemBinding
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity

class SelectionIndexAdapter : BaseRvAdapter<DramaSelectEntity>() {

    override fun getItemLayoutId(): Int =R.layout.drama_selection_item

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DramaSelectEntity) {
        // Binds the holder's item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<DramaSelectionItemBinding>().value
        binding.let {
            it.dramaText.text = "第${data.num }集"
            // A status outside 0 to 2 matches no branch. A recycled row then keeps the lock, play
            // icon, text color and background left by the item it showed before.
            when(data.status) {
                0 -> {
                    UIUtils.beGone(binding.lock)
                    UIUtils.beGone(binding.playStatus)
                    binding.dramaText.setTextColor(Color.parseColor("#000000"))
                    binding.itemRoot.setBackgroundResource(R.drawable.category_type_not_selected_bg)
                }
                1 -> {
                    UIUtils.beGone(binding.lock)
                    UIUtils.beVisible(binding.playStatus)
                    binding.dramaText.setTextColor(Color.parseColor("#f05d40"))
                    binding.itemRoot.setBackgroundResource(R.drawable.shape_selection_itme_bg)
                    // This runs on every bind of a playing item. If several items have status 1,
                    // the one bound last decides the stored index.
                    MMKVUtils.put("last_index",holder.adapterPosition,"DramaApiDetailActivity")
                }
                2 -> {
                    UIUtils.beVisible(binding.lock)
                    UIUtils.beGone(binding.playStatus)
                    binding.dramaText.setTextColor(Color.parseColor("#000000"))
                    binding.itemRoot.setBackgroundResource(R.drawable.category_type_not_selected_bg)
                }
            }
        }
    }
}
