/*
 * Binds each DPDrama to a collected-list row by loading its cover through ImageLoader, setting the
 * title, and showing the total episode count followed by a fixed suffix.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.UserCollectItemBinding
import app.pay.ImageLoader

class UserCollectAdapter : BaseRvAdapter<DPDrama>() {

    override fun getItemLayoutId(): Int {
        return R.layout.user_collect_item
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // 通过反射调用生成的 bind(View) 绑定条目视图
        val binding by holder.viewHolderBinding<UserCollectItemBinding>()

        ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)
        binding.itemTitle.text = data.title
        // The total is interpolated as is, so 30 shows as 30 followed by the suffix.
        binding.itemNum.text = "${data.total}集全"
    }

}
