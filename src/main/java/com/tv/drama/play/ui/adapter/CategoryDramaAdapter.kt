/*
 * Binds each IDPElement from the category list to a category_drama_item row: cover image on two
 * views, title, episode total, an optional SDK view placed in a container, and a collect toggle.
 * Which toggle icon shows comes from the favoriteIds list passed to setFavoriteIds, while taps
 * call DramaManager and flip the icons directly. Two tap targets store the drama in
 * DramaApiDetailActivity.currentDrama and then open the details route.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.bytedance.sdk.dp.IDPElement
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.CategoryDramaItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.Router
import app.pay.ToastUtils

class CategoryDramaAdapter : BaseRvAdapter<IDPElement>() {
    /**
     * Replaced by reference in setFavoriteIds, not copied; the click handlers below never update
     * it, so it only sets the icon shown at bind time.
     */
    private var favoriteIds = arrayListOf<Long>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: IDPElement) {
        val binding = holder.viewHolderBinding<CategoryDramaItemBinding>().value
        val drama = data.drama
        ImageLoader.getInstance().loadImage(binding.itemImg, drama.coverImage)
        binding.itemTitle.text = drama.title
        // With total = 40 this reads 更新至: 40集.
        binding.itemNum.text = "更新至: ${drama.total}集"
        ImageLoader.getInstance().loadImage(binding.tvBack, data.drama.coverImage)
        val flContainer = binding.flContainer
        val adView = data.view
        // A recycled holder may still show the previous item's view, so the container is emptied
        // before adding, and the view leaves the container of an earlier holder. With no view, the
        // container is left as it was.
        if (adView != null) {
            flContainer.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            adView.isClickable = true
            flContainer.addView(adView)
        }
        // Only the element bound at adapter position 0 gets start(); elements bound at other
        // positions are not started here.
        if (holder.adapterPosition == 0) {
            data.start()
        }
        // Exactly one of favorite and collect ends up visible, chosen by whether drama.id is in
        // favoriteIds.
        if (favoriteIds.contains(drama.id)) {
            UIUtils.beVisible(binding.favorite)
            UIUtils.beGone(binding.collect)
        } else {
            UIUtils.beVisible(binding.collect)
            UIUtils.beGone(binding.favorite)
        }
        binding.collect.clickNoRepeat {
            DramaManager.instance.addCollect(drama, 1)
            UIUtils.beGone(binding.collect)
            UIUtils.beVisible(binding.favorite)
            ToastUtils.show("收藏成功！")
        }
        binding.favorite.clickNoRepeat {
            DramaManager.instance.removeCollect(drama.id)
            UIUtils.beGone(binding.favorite)
            UIUtils.beVisible(binding.collect)
            ToastUtils.show("已取消收藏！")
        }

        // clickView and dramaInfo run the same steps, and in both the drama is stored before
        // navigating.
        binding.clickView.clickNoRepeat {
            DramaApiDetailActivity.currentDrama = drama
            Router.navigate("/drama/details")
        }

        binding.dramaInfo.clickNoRepeat {
            DramaApiDetailActivity.currentDrama = drama
            Router.navigate("/drama/details")
        }
    }

    fun setFavoriteIds(ids: ArrayList<Long>) {
        this.favoriteIds = ids
    }

    override fun getItemLayoutId(): Int = R.layout.category_drama_item
}
