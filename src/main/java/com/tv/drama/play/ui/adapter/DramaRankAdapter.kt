/*
 * Fills each rank-list row with one drama's cover, title, episode count, type and a score. It also
 * wires a pair of buttons that add or remove the drama through DramaManager. Which button shows at
 * bind time depends on whether the drama's id is in the list passed to setFavoriteIds, so that
 * list should be set before rows are bound.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankLikeItemBinding
import kotlin.random.Random

class DramaRankAdapter : BaseRvAdapter<DPDrama>() {

    private var favoriteIds = ArrayList<Long>()

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up on
     * the next bind.
     */
    fun setFavoriteIds(favoriteIds: ArrayList<Long>) {
        this.favoriteIds = favoriteIds
    }

    override fun getItemLayoutId(): Int = R.layout.rank_like_item

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding by holder.viewHolderBinding<RankLikeItemBinding>()
        ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)

        binding.itemTitle.text = data.title
        binding.itemNum.text = "${data.total}集全"
        binding.category.text = data.type
        // The score is drawn again on every bind: nextInt(0, 9) gives 0 to 8, so a draw of 4 shows
        // "9.4", and the value can change when the row is rebound.
        binding.score.text = "9.${Random.nextInt(0, 9)}"

        if (favoriteIds.contains(data.id)) {
            UIUtils.beVisible(binding.favorite)
            UIUtils.beGone(binding.collect)
        } else {
            UIUtils.beVisible(binding.collect)
            UIUtils.beGone(binding.favorite)
        }

        binding.collect.clickNoRepeat {
            DramaManager.instance.addCollect(data, 1)
            UIUtils.beGone(binding.collect)
            UIUtils.beVisible(binding.favorite)
            ToastUtils.show("收藏成功！")
        }

        binding.favorite.clickNoRepeat {
            DramaManager.instance.removeCollect(data.id)
            UIUtils.beGone(binding.favorite)
            UIUtils.beVisible(binding.collect)
            ToastUtils.show("已取消收藏！")
        }
    }
}
