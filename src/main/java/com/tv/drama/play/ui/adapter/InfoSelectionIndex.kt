/*
 * Binds one episode cell per DramaSelectEntity: its num is the label, and status chooses the lock
 * icon, playing marker, text colour and background, where 1 is the only highlighted state and 2
 * adds a lock.
 */
package com.tv.drama.play.ui.adapter

import android.graphics.Color
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.InfoSelectionItemBinding
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity

class InfoSelectionIndex : BaseRvAdapter<DramaSelectEntity>() {
    override fun convert(holder: BaseRvHolder, data: DramaSelectEntity) {
        // 通过反射调用 bind(View) 获取条目的 ViewBinding
        val binding = holder.viewHolderBinding<InfoSelectionItemBinding>().value
        //集数
        binding.infoIndex.text = data.num.toString()
        //状态
        when (data.status) {
            // Each branch sets all four views because recycled cells carry the previous style; a
            // status outside 0–2 matches nothing and leaves that old style in place.
            0 -> {//未选中
                UIUtils.beGone(binding.lock)
                UIUtils.beGone(binding.playStatus)
                binding.infoIndex.setTextColor(Color.parseColor("#FFFFFF"))
                binding.itemRoot.setBackgroundResource(R.drawable.category_type_not_selected_bg)
            }
            1 -> {//已选中
                UIUtils.beGone(binding.lock)
                UIUtils.beVisible(binding.playStatus)
                binding.infoIndex.setTextColor(Color.parseColor("#f05d40"))
                binding.itemRoot.setBackgroundResource(R.drawable.shape_info_selection_select_bg)
            }
            // Same colour and background as status 0; only the lock differs.
            2 -> {//未解锁
                UIUtils.beVisible(binding.lock)
                UIUtils.beGone(binding.playStatus)
                binding.infoIndex.setTextColor(Color.parseColor("#FFFFFF"))
                binding.itemRoot.setBackgroundResource(R.drawable.category_type_not_selected_bg)
            }

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.info_selection_item
    }

}
