/*
 * Shows each DPDrama as a rank_like_item row with cover, title, episode count, type and score,
 * plus a collect/favorite toggle. BaseRvAdapter inflates getItemLayoutId and fills rows through
 * convert. Which icon a row shows depends on favoriteIds, set through updateFavoriteIds.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankLikeItemBinding
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils
import kotlin.random.Random

class LikeAdapter: BaseRvAdapter<DPDrama>() {

    /**
     * Ids of dramas whose rows show the favorite icon; it is read on every convert.
     */
    var favoriteIds = arrayListOf<Long>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<RankLikeItemBinding>().value
        binding.apply {
            ImageLoader.getInstance().loadImage(itemImg, data.coverImage)
            itemTitle.text = data.title
            itemNum.text = "${data.total}集全"
            category.text = data.type
            // nextInt(0, 9) yields 0 to 8, so the score reads 9.0 to 9.8 and is drawn again on
            // every bind.
            score.text = "9." + Random.nextInt(0, 9)
            if (favoriteIds.contains(data.id)) {
                UIUtils.beVisible(favorite)
                UIUtils.beGone(collect)
            } else {
                UIUtils.beVisible(collect)
                UIUtils.beGone(favorite)
            }
            // Each click updates DramaManager and swaps the two icons in place; favoriteIds itself
            // stays unchanged.
            collect.clickNoRepeat {
                DramaManager.instance.addCollect(data, 1)
                UIUtils.beGone(collect)
                UIUtils.beVisible(favorite)
                ToastUtils.show("收藏成功！")
            }
            favorite.clickNoRepeat {
                DramaManager.instance.removeCollect(data.id)
                UIUtils.beGone(favorite)
                UIUtils.beVisible(collect)
                ToastUtils.show("已取消收藏！")
            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so it applies to rows bound afterwards.
     */
    fun updateFavoriteIds(ids: ArrayList<Long>) {
        favoriteIds = ids
    }

    override fun getItemLayoutId(): Int = R.layout.rank_like_item
}
