/*
 * Routed screen that lists recommended dramas from DPSdk in pages of pageSize, with
 * pull-to-refresh and load-more. initData creates the adapter, wires the refresh and load-more
 * listeners to loadDramas and fetches the first page. Each response updates the favorite ids,
 * stops both refresh indicators, then replaces or appends the items and decides whether more pages
 * exist. pageIndex and hasMore carry the paging state between these calls.
 */
package com.tv.drama.play.ui

import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.databinding.ActivityDramaRankBinding
import com.tv.drama.play.ui.adapter.DramaRankNewAdapter
import app.pay.DramaManager
import app.pay.Router

@Route(path = "/drama/rank")
class DramaRankActivity : BaseActivity<ActivityDramaRankBinding>() {

    private var adapter: DramaRankNewAdapter? = null

    /**
     * 1-based number of the next page to request; it advances only after a non-empty page, and
     * refresh resets it to 1.
     */
    private var pageIndex = 1

    private var pageSize = 12

    private var hasMore = true

    fun loadDramas(isRefresh: Boolean) {
        // Nothing is requested while the SDK has not started.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory()
                .requestAllDramaByRecommend(
                    pageIndex, pageSize,
                    object : IDPWidgetFactory.DramaCallback {
                        override fun onError(code: Int, msg: String?) {
                            finishRefreshing()
                            Log.e("DPSdk--", "$code--$msg---getHotDramaListOnError")
                        }

                        override fun onSuccess(
                            dramaList: MutableList<out DPDrama>?,
                            extraInfo: MutableMap<String, Any>?
                        ) {

                            val collectIds = DramaManager.instance.getCollectIds()
                            adapter!!.setFavoriteIds(collectIds)
                            finishRefreshing()

                            if (dramaList!!.size!=0){

                                // Refresh replaces the list, while load-more and the first load
                                // append to it.
                                if (isRefresh) {
                                    adapter?.replaceData(dramaList)
                                } else {
                                    adapter?.addData(dramaList)
                                }
                                pageIndex++
                            }
                            // A short page ends paging: with pageSize 12, a page of 12 keeps
                            // load-more on, while a page of 7 shows the tip and disables
                            // load-more.
                            hasMore = dramaList.size >= pageSize
                            if (!hasMore) {
                                UIUtils.beVisible(binding.hasDataTip)
                            } else {
                                UIUtils.beGone(binding.hasDataTip)
                            }

                            binding.rfs.setEnableLoadMore(hasMore)


                        }
                    },
                )
        }
    }

    override fun createBinding(): ActivityDramaRankBinding {
        return ActivityDramaRankBinding.inflate(layoutInflater)
    }

    private fun finishRefreshing() {
        binding.rfs.finishRefresh()
        binding.rfs.finishLoadMore()
    }

    override fun initData() {
        adapter = DramaRankNewAdapter()
        binding.resultRev.adapter = adapter
        adapter!!.setOnItemClickAction { _, dpDrama ->
            DramaApiDetailActivity.currentDrama = dpDrama
            Router.navigate("/drama/details")
        }
        binding.rfs.setOnLoadMoreListener { loadDramas(false) }
        binding.rfs.setOnRefreshListener {
            pageIndex = 1
            loadDramas(true)
        }

        // Passes false, so the first page is appended to the still-empty adapter.
        loadDramas(false)
    }

}
