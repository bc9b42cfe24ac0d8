/*
 * Binds each category row: a nested list of dramas through a fresh DramaRankNewAdapter, plus an
 * optional large featured drama. For the featured drama it sizes the cover, card container and
 * click area to one square, loads the cover image, and picks the collect or favorite button from
 * favoriteIds. It then asks DPSdk for a playable card, which arrives asynchronously. Clicks on
 * list items and on the big card store the drama in DramaApiDetailActivity.currentDrama before
 * routing to the details screen.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaCardParams
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DramaCategoryItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.data.CategoryListEntity
import kotlin.random.Random
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.Router
import app.pay.ToastUtils

class CategoryAdapter : BaseRvAdapter<CategoryListEntity>() {

    /**
     * Reassigned on every convert, so it only refers to the adapter of the most recently bound
     * row.
     */
    private var rankAdapter: DramaRankNewAdapter? = null
    /**
     * One params object is reused for every card load; its width is derived from the screen width
     * through getPx2dp, minus 20.
     */
    private var cardParams: DPWidgetDramaCardParams = DPWidgetDramaCardParams
        .obtain()
        .width(UIUtils.getPx2dp(UIUtils.screenWidth()) - 20)
        .hideSoundButton(true)
        .hideReplayButton(false)
        .looping(true)
        .muteDefault(true)
        .listener(null)
        .clickListener(null)
        .autoPlay(true)
    /**
     * Empty until setFavoriteIds is called, so every big drama first shows the collect button.
     */
    private var favoriteIds: ArrayList<Long> = arrayListOf()
    override fun getItemLayoutId(): Int = R.layout.drama_category_item

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: CategoryListEntity) = with(
        DramaCategoryItemBinding.bind(holder.itemView)
    ) {
        // A new adapter per bind means each row reads the collect and cover-id sets from
        // DramaManager at bind time.
        rankAdapter = DramaRankNewAdapter()
        cardList.adapter = rankAdapter
        rankAdapter?.setFavoriteIds(DramaManager.instance.getCollectIds())
        rankAdapter!!.setOssCoverIds(DramaManager.instance.getFreeVagueIds())
        // The details screen gets its drama from the static currentDrama field, so it must be set
        // before navigating.
        rankAdapter!!.setOnItemClickAction { _, dpDrama ->
            DramaApiDetailActivity.currentDrama = dpDrama
            Router.navigate("/drama/details")
        }
        rankAdapter?.addData(data.data)
        val bigDrama = data.bigDrama
        // With no bigDrama, the big card is hidden, so a recycled row shows no earlier drama.
        listOf(bigArea, bigTitle, bigDetailsText, bigNum, collect, favorite)
            .forEach { UIUtils.beVisibleIf(it, bigDrama != null) }
        if (bigDrama != null) {
            // The random upper bounds are exclusive, so the play count runs from 10.1 to 149.8 and
            // changes on each rebind.
            bigTitle.text = bigDrama.title
            // The play count shown is randomly generated
            bigDetailsText.text =
                bigDrama.type + "・共" + bigDrama.total + "集・" + Random.nextInt(
                    10,
                    150
                ) + "." + Random.nextInt(1, 9) + "万播放"
            bigNum.text = "第" + bigDrama.index + "集"
            // The image, card container and click view all share these params, a square of screen
            // width minus 20dp.
            var layoutParams = dramaImg.layoutParams
            layoutParams.height = UIUtils.screenWidth() - UIUtils.getDp(20)
            layoutParams.width = UIUtils.screenWidth() - UIUtils.getDp(20)
            dramaImg.layoutParams = layoutParams
            flContainer.layoutParams = layoutParams
            clickView.layoutParams = layoutParams
            ImageLoader.getInstance().loadImage(dramaImg, bigDrama.coverImage)
            // The button state comes only from favoriteIds.
            if (favoriteIds.contains(bigDrama.id)) {
                UIUtils.beVisible(favorite)
                UIUtils.beGone(collect)
            } else {
                UIUtils.beVisible(collect)
                UIUtils.beGone(favorite)
            }
            loadCard(bigDrama.id, this, bigDrama)
            clickView.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = bigDrama
                Router.navigate("/drama/details")
            }
            // Collect and favorite swap visibility directly after updating DramaManager, without
            // rebinding the row.
            collect.clickNoRepeat {
                DramaManager.instance.addCollect(bigDrama, 1)
                UIUtils.beGone(collect)
                UIUtils.beVisible(favorite)
                ToastUtils.show("收藏成功！")
            }
            favorite.clickNoRepeat {
                DramaManager.instance.removeCollect(bigDrama.id)
                UIUtils.beGone(favorite)
                UIUtils.beVisible(collect)
                ToastUtils.show("已取消收藏！")
            }
        }
    }

    fun loadCard(id: Long, binding: DramaCategoryItemBinding, drama: DPDrama) {
        // A card that arrives after the row was bound to another drama is dropped.
        binding.flContainer.tag = id
        // The Long id is narrowed with toInt, so ids above Int.MAX_VALUE wrap before reaching the
        // SDK.
        DPSdk.factory().loadDramaCard(
            cardParams,
            id.toInt(),
            object : IDPWidgetFactory.Callback {
                override fun onSuccess(dpElement: IDPElement?) {
                    if (dpElement != null && binding.flContainer.tag == id) {
                        val view: View? = dpElement.view
                        if (view != null) {
                            // Clearing first keeps only one card in the container when a recycled
                            // row loads again.
                            binding.flContainer.removeAllViews()
                            view.isClickable = true
                            binding.flContainer.addView(view)
                        }
                    }
                }

                // On failure the container keeps whatever it already held.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    Log.d("DramaApiDetailActivity", "request failed$errorMsg")
                }
            }
        )
    }

    /**
     * Only the reference is stored, with no refresh, so only rows bound afterwards reflect it.
     */
    fun setFavoriteIds(favoriteIds: ArrayList<Long>) {
        this.favoriteIds = favoriteIds
    }


}
