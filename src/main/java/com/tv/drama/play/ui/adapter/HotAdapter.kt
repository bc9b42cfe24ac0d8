/*
 * Binds one DPDrama to a rank_hot_item row, filling the cover, title, episode count, type and a
 * score string. When rankVisible is true the rank image is shown, and the first three adapter
 * positions get a medal drawable; otherwise the image is gone.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankHotItemBinding
import kotlin.random.Random
import app.pay.ImageLoader

class HotAdapter : BaseRvAdapter<DPDrama>() {

    /**
     * Read on each convert call, so it should be set before data is added for all rows to agree.
     */
    var rankVisible = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // 通过反射调用 bind(View) 获取条目的 ViewBinding
        val binding = holder.viewHolderBinding<RankHotItemBinding>().value
        val rankImg = binding.rankImg
        if (rankVisible) {
            // Only positions 0–2 get the top_1..top_3 drawables; later rows clear the image a
            // recycled row may still hold.
            val res = when (holder.adapterPosition) {
                0 -> R.drawable.top_1
                1 -> R.drawable.top_2
                2 -> R.drawable.top_3
                else -> null
            }
            res?.let { rankImg.setImageResource(it) } ?: rankImg.setImageDrawable(null)
            UIUtils.beVisible(rankImg)
        } else {
            UIUtils.beGone(rankImg)
        }
        Log.e("<<<<<<<<<<", "bindData: $data")
        ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)
        binding.itemTitle.text = data.title
        binding.itemNum.text = "更新至${data.total}集"
        binding.category.text = data.type
        // nextInt(0, 9) excludes 9, so the text runs from 9.0 to 9.8 and is drawn again on every
        // rebind.
        binding.score.text = "9.${Random.nextInt(0, 9)}" // 随机评分
    }

    override fun getItemLayoutId(): Int {
        return R.layout.rank_hot_item
    }
}
