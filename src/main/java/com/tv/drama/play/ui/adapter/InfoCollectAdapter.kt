/*
 * Binds collected DPDrama items to cover, title and episode-total views. The cover comes from a
 * CDN path built from the drama id when that id is in ossCoverIds, and from coverImage otherwise.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.InfoCollectDramaItemBinding
import app.pay.ImageLoader

class InfoCollectAdapter : BaseRvAdapter<DPDrama>() {
    private var ossCoverIds: ArrayList<Long> = arrayListOf()
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // 通过反射调用 bind(View) 获取条目的 ViewBinding
        val binding = holder.viewHolderBinding<InfoCollectDramaItemBinding>().value
        if (ossCoverIds.contains(data.id)) {
            Log.e("ImageLoad", "Use OSS DramaId: ${data.id}=====${data.title}" )
            // For id 42 the path ends in /covers/42.jpg.
            val url = "http://cdn.example/images/covers/${data.id}.jpg"
            ImageLoader.getInstance().loadImage(binding.itemImg, url)
        }else {
            ImageLoader.getInstance().loadImage(binding.itemImg, data.coverImage)
        }
        binding.itemTitle.text = data.title
        binding.playNum.text = "${data.total}集全"
    }

    /**
     * Swaps the list reference without notifying the adapter, so rows already bound keep their
     * cover until they are rebound.
     */
    fun setOssCoverIds(ids: ArrayList<Long>) {
        ossCoverIds = ids
    }

    override fun getItemLayoutId(): Int {
        return R.layout.info_collect_drama_item
    }
}
