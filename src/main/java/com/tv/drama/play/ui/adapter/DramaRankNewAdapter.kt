/*
 * Binds the newer rank-list rows: cover, title, a play count, type with episode count, and a
 * collect/uncollect button pair backed by DramaManager. Two id lists from the caller steer each
 * bind: ossCoverIds picks where the cover comes from, and favoriteIds picks which button shows.
 * Both lists should be set before rows are bound.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankLikeNewItemBinding
import kotlin.random.Random

class DramaRankNewAdapter : BaseRvAdapter<DPDrama>() {

    private var favoriteIds = ArrayList<Long>()
    private var ossCoverIds = ArrayList<Long>()

    fun setFavoriteIds(favoriteIds: ArrayList<Long>) {
        this.favoriteIds = favoriteIds
    }

    fun setOssCoverIds(ossCoverIds: ArrayList<Long>) {
        this.ossCoverIds = ossCoverIds
    }

    override fun getItemLayoutId(): Int = R.layout.rank_like_new_item

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val binding by holder.viewHolderBinding<RankLikeNewItemBinding>()

        // Listed dramas load their cover from the image host by drama id
        if (ossCoverIds.contains(data.id)) {
            Log.e("ImageLoad", "Use OSS DramaId: ${data.id}=====${data.title}")
            // The path ends in the drama id plus .jpg, so id 123 requests .../cover/123.jpg.
            val url = "http://cdn.example/images/drama/cover/${data.id}.jpg"
            ImageLoader.getInstance().loadImage(binding.itemImg, url)
        } else {
            ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)
        }

        binding.itemTitle.text = data.title
        // The play count is random on each bind, with a whole part from 10 to 149 and one decimal
        // from 1 to 8; draws of 42 and 3 give "42.3".
        binding.playNum.text = "${Random.nextInt(10, 150)}.${Random.nextInt(1, 9)}"
        binding.detailsText.text = "${data.type}・${data.total}集"

        // Here notCollectBtn is the one shown for ids already in favoriteIds, and collectBtn for
        // all others.
        if (favoriteIds.contains(data.id)) {
            UIUtils.beVisible(binding.notCollectBtn)
            UIUtils.beGone(binding.collectBtn)
        } else {
            UIUtils.beVisible(binding.collectBtn)
            UIUtils.beGone(binding.notCollectBtn)
        }

        // The click swaps the buttons at once but leaves favoriteIds unchanged, so a later rebind
        // shows whatever that list holds then.
        binding.collectBtn.clickNoRepeat {
            UIUtils.beGone(binding.collectBtn)
            UIUtils.beVisible(binding.notCollectBtn)
            DramaManager.instance.addCollect(data, 1)
            ToastUtils.show("收藏成功！")
        }

        binding.notCollectBtn.clickNoRepeat {
            UIUtils.beGone(binding.notCollectBtn)
            UIUtils.beVisible(binding.collectBtn)
            DramaManager.instance.removeCollect(data.id)
            ToastUtils.show("已取消收藏！")
        }
    }
}
