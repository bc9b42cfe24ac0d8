/*
 * Binds drama search results into list rows showing cover, title, episode count and description,
 * plus a pair of collect/uncollect views and a tappable cover. Two id lists passed in by the
 * caller through the setters steer each bind: one picks where the cover image comes from, the
 * other picks which of the two views is shown. Tapping either view calls DramaManager and swaps
 * the two views in place. Tapping the cover stores the drama in
 * DramaApiDetailActivity.currentDrama and then routes to the details path.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import app.pay.DramaManager
import com.bytedance.sdk.dp.DPDrama
import app.pay.ImageLoader
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.SearchResultItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import app.pay.ToastUtils
import app.pay.Router

class SearchResultAdapter : BaseRvAdapter<DPDrama>() {

    override fun getItemLayoutId(): Int =R.layout.search_result_item
    /**
     * Ids of dramas already collected, read only while binding. The setter stores the caller's
     * list itself rather than a copy.
     */
    private var favoriteIds: ArrayList<Long> = arrayListOf()


    private var ossIds: ArrayList<Long> = arrayListOf()
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the holder's item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<SearchResultItemBinding>().value
        binding.let {
            val imgUrl: String
            // Dramas whose id is in ossIds get a cover URL built from their id. Every other drama
            // uses its own coverImage.
            if (ossIds.contains(data.id)) {
                Log.e("ImageLoad", "Use OSS DramaId: "+data.id+"====="+data.title)
                imgUrl = "http://cdn.example/images/covers/${data.id}.jpg"
            } else {
                imgUrl = data.coverImage
            }
            ImageLoader.getInstance().loadImage(it.itemImg,imgUrl)
            it.itemTitle.text=data.title
            it.itemNum.text = "更新至: ${data.total}集"
            it.itemDesc.text=data.desc

            if (favoriteIds.contains(data.id)) {
                UIUtils.beVisible(it.favorite)
                UIUtils.beGone(it.collect)
            } else {
                UIUtils.beVisible(it.collect)
                UIUtils.beGone(it.favorite)
            }

            // These handlers change visibility on this row only and leave favoriteIds untouched.
            // The next bind of this drama therefore shows whichever view that list dictates.
            it.collect.clickNoRepeat {
                DramaManager.instance.addCollect(data,1)
                UIUtils.beGone(binding.collect)
                UIUtils.beVisible(binding.favorite)
                ToastUtils.show("收藏成功！")
            }

            it.favorite.clickNoRepeat {
                DramaManager.instance.removeCollect(data.id)
                UIUtils.beGone(binding.favorite)
                UIUtils.beVisible(binding.collect)
                ToastUtils.show("已取消收藏！")
            }
            it.itemImg.clickNoRepeat {
                // The drama is handed over through a static field, so it has to be assigned before
                // navigating.
                DramaApiDetailActivity.currentDrama = data
                Router.navigate("/drama/details")
            }
        }
    }

    fun setFavoriteIds(favoriteIds: ArrayList<Long>) {
        this.favoriteIds = favoriteIds
    }

    fun setOssIds(ossIds: ArrayList<Long>){
        this.ossIds =ossIds
    }
}
