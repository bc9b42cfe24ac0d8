package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankRecommendItemBinding
import app.pay.ImageLoader
import kotlin.LazyThreadSafetyMode

class RecommendAdapter : BaseRvAdapter<DPDrama>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: DPDrama) {
        // Binds the item view through the generated binding's static bind(View)
        val bindView = RankRecommendItemBinding::class.java.getMethod("bind", View::class.java)
        // Read through value right away, so a binding is made on every convert call; NONE skips
        // locking.
        val binding = lazy(LazyThreadSafetyMode.NONE) {
            bindView.invoke(null, holder.itemView) as RankRecommendItemBinding
        }.value
        binding.apply {
            ImageLoader.getInstance().loadImage(itemImg, data.coverImage)
            itemTitle.text = data.title
            // A total of 80 shows as "80集全".
            itemNum.text = "${data.total}集全"
        }
    }

    /**
     * Must match RankRecommendItemBinding, which convert casts the item view to.
     */
    override fun getItemLayoutId(): Int = R.layout.rank_recommend_item
}
