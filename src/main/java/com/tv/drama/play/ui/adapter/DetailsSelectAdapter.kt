/*
 * Binds DramaSelectEntity items to episode tiles, where status picks the look: 0 darkens the
 * number label and hides both markers, 1 shows selectLook, and 2 shows unLook. Binding a status-1
 * tile also writes its adapter position through MMKVUtils.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DetailsSelectItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity
import app.pay.ImageLoader

class DetailsSelectAdapter : BaseRvAdapter<DramaSelectEntity>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DramaSelectEntity) {
        val binding = holder.viewHolderBinding<DetailsSelectItemBinding>().value
        binding.itemNum.text = "第${data.num}集"
        ImageLoader.getInstance().loadImage(binding.itemImg, data.itemImg)
        // A status outside 0, 1 and 2 changes neither marker nor background, so a recycled tile
        // keeps whatever its previous item set.
        when (data.status) {
            0 -> {
                UIUtils.beGone(binding.unLook)
                UIUtils.beGone(binding.selectLook)
                // Near-black at alpha 0x85, about 52% opaque.
                binding.itemNum.setBackgroundColor(Color.parseColor("#85090909"))
            }
            1 -> {
                //选中
                UIUtils.beVisible(binding.selectLook)
                UIUtils.beGone(binding.unLook)
                binding.itemNum.setBackgroundColor(Color.TRANSPARENT)
                //保存最后选中
                MMKVUtils.put("last_index",holder.adapterPosition,DramaApiDetailActivity::class.java.simpleName)
            }
            2 -> {
                UIUtils.beVisible(binding.unLook)
                UIUtils.beGone(binding.selectLook)
                binding.itemNum.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.details_select_item

    /**
     * Only delegates to the base class, adding no behaviour of its own.
     */
    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
