/*
 * Binds task rows: the type picks an icon and button label, the title and description are copied,
 * and a progress block appears only for tasks with a positive total. The adapter attaches no click
 * handlers, so taskBtn only displays its label here.
 */
package com.tv.drama.play.ui.adapter

import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.ItemTaskLayoutBinding
import com.tv.drama.play.ui.adapter.data.TaskEntity

class TaskAdapter : BaseRvAdapter<TaskEntity>() {

    override fun getItemLayoutId(): Int = R.layout.item_task_layout

    override fun convert(holder: BaseRvHolder, data: TaskEntity) {
        // Binds the holder's item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<ItemTaskLayoutBinding>().value
        binding.let {
            // Type 0 and any unknown type get the same icon and label, so only types 1 and 2
            // differ from the default.
            when(data.type) {
                0 -> {
                    it.taskIcon.setImageResource(R.drawable.icon_video)
                    it.taskBtn.text="去完成"
                }
                1 -> {
                    it.taskIcon.setImageResource(R.drawable.icon_collect)
                    it.taskBtn.text="去收藏"
                }
                2 -> {
                    it.taskIcon.setImageResource(R.drawable.icon_lock)
                    it.taskBtn.text="去看剧"
                }
                else -> {
                    it.taskIcon.setImageResource(R.drawable.icon_video)
                    it.taskBtn.text="去完成"
                }
            }

            it.taskTitle.text= data.title
            it.taskDeac.text= data.desc

            // A total of zero or less hides the progress block. For example, total 5 and count 2
            // put "5" and "2" into separate views, and no ratio is computed here.
            if (data.total > 0) {
                UIUtils.beVisible(binding.taskSchedule)
                binding.taskTotal.text = data.total.toString()
                binding.taskCount.text = data.count.toString()
            } else {
                UIUtils.beGone(binding.taskSchedule)
            }
        }
    }
}
