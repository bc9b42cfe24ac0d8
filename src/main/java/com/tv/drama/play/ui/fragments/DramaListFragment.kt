/*
 * Shows one category's short dramas from the DPSdk in a paged, pull-to-refresh list. The category
 * type picks the source. "热播剧" builds each page from shuffled drama IDs stored as MMKV config,
 * "新剧" pages the SDK's full drama list, and any other value is sent as a search keyword. Every
 * source ends in showDramaList, which appends the page to the adapter, advances pageIndex only for
 * a full page and turns load-more on or off. The callbacks share the mutable ID lists and the
 * dramas buffer, so the ID lists shrink as pages are built until a refresh reloads them.
 */
package com.tv.drama.play.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.databinding.CategoryDramaListBinding
import com.tv.drama.play.ui.adapter.CategoryAdapter
import com.tv.drama.play.ui.adapter.data.CategoryListEntity
import app.pay.DramaManager

class DramaListFragment(type: String) : BaseFragment<CategoryDramaListBinding>() {
    // Android rebuilds a fragment through its empty constructor; initParams reads the type back
    // from the arguments.
    constructor() : this("")

    /**
     * 1-based page number sent to the SDK; showDramaList increments it after each full page and
     * onRefresh resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Items per page; the take(9) and list[9] in showDramaList and the big-map slot at pageSize -
     * 1 all match a value of 10.
     */
    private var pageSize = 10

    private var categoryType:String
    /**
     * Guards initData so the first load runs once per fragment instance; refresh and load-more do
     * not pass through it.
     */
    private var dataLoaded = false
    /**
     * True when the last page had at least pageSize items; it drives load-more and the
     * no-more-data tip.
     */
    private var hasMore = true
    private var adapter: CategoryAdapter? = null
    /**
     * Collected drama IDs from DramaManager, handed to the adapter before every load.
     */
    private var collectedIds:ArrayList<Long>? = null
    //推荐
    private var dramas: MutableList<DPDrama>? = null
    /**
     * 导演精选 ID
     */
    private var directorIdList: List<Long>? = ArrayList()
    /**
     * 模糊列表 ID
     */
    private var vagueIdList: List<Long>? = ArrayList()
    /**
     * 大图推荐 ID
     */
    private var bigMapIdList: List<Long>? = ArrayList()

    companion object{
        // Keys of MMKV config strings, each a comma-separated list of drama IDs that
        // loadFreeConfig parses.
        var directorSelectionKey = "FREE_CONFIG_DIRECTOR_SELECTION"
        /**
         * 模糊列表剧目 ID 列表
         */
        var vagueListKey = "FREE_CONFIG_VAGUE_LIST"
        /**
         * 大图推荐剧目 ID 列表
         */
        var bigMapRecommendListKey = "BIG_MAP_RECOMMEND_LIST"

    }

    init {
        categoryType = type
        // The empty constructor passes an empty type here, and initParams then replaces it with
        // the value kept in arguments.
        arguments = Bundle().apply { putString("category_type", type) }
    }

    override fun initParams() {
        categoryType = requireArguments().getString("category_type", categoryType)
    }

    /**
     * 从自定义大图推荐剧目 ID 列表中请求一部完整短剧，然后更新到 dramas 集合的最后一个（pageSize - 1）
     */
    private fun requestBigMapRecommend() {
        // Takes and consumes the first unused ID; with none left, the buffered page is shown with
        // its last slot unchanged.
        if (!bigMapIdList.isNullOrEmpty() && bigMapIdList!!.isNotEmpty()) {
            val idList = bigMapIdList?.subList(0, 1)
            // 截取剩余未使用的 ID
            bigMapIdList = bigMapIdList?.subList(1, bigMapIdList!!.size)
            Log.e(">>>>>>>>>recommendList","获取自定义大图推荐剧：idList: ${idList}， idList: ${idList}, 推荐剧列表剩余：${bigMapIdList}")

            DPSdk.factory()
                .requestDrama(idList, object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        finishRefreshing()
                        Log.d(
                            "DramaApiDetailActivity",
                            "request failed, code = $code, msg = $msg >>>>>>>>>>"
                        )
                        // On failure the buffered page is shown without the big-map replacement.
                        showDramaList(dramas!!)
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(list: List<DPDrama>?, maps: MutableMap<String, Any>?) {
                        list?.let {
                            if (list.isNotEmpty() && list.size > 0) {
                                // Reached only after dramas holds pageSize items, so index 9
                                // exists; that slot becomes the separate tenth item in
                                // showDramaList.
                                dramas!!.set(pageSize - 1, list.first())
                            }
                            showDramaList(dramas!!)
                        }
                    }
                })
        }else{
            showDramaList(dramas!!)
        }
    }

    /**
     * 从自定义推荐剧目 ID 列表中请求 requestCount 部完整短剧，然后更新到 dramas 集合
     */

    private fun requestCustomRecommend(requestCount: Int){
        // Too few IDs remain for this request, so the hot recommendation feed for the current
        // pageIndex is used instead; with 5 IDs left and requestCount 10 this branch runs.
        if (directorIdList.isNullOrEmpty() || directorIdList!!.isNotEmpty() && directorIdList!!.size < requestCount) {
            requestHotDramaByRecommend()
        } else {
            // subList takes the first requestCount IDs and keeps the rest for later calls and
            // pages.
            val idList = directorIdList?.subList(0, requestCount)
            // 截取剩余未使用的 ID
            directorIdList = directorIdList?.subList(requestCount, directorIdList!!.size)
            Log.e(
                ">>>>>>>>>recommendList",
                "获取自定义推荐剧：idList: $idList， idList Size: ${idList?.size}, 推荐剧列表剩余：${directorIdList?.size}"
            )
            DPSdk.factory().requestDrama(idList, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    finishRefreshing()
                    Log.d(
                        "DramaApiDetailActivity",
                        "request failed, code = $code, msg = $msg"
                    )
                    // The dramas collected so far are still shown.
                    showDramaList(dramas!!)
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(list: List<DPDrama>?, maps: Map<String, Any>?) {
                    list?.let {
                        dramas?.addAll(it)
                        // The SDK may return fewer dramas than IDs requested, and the shortfall is
                        // asked for again from the next IDs. Requesting 10 and getting 8 recurses
                        // with 2; once 10 are buffered, the big-map step fills the last slot.
                        if (dramas?.size!! >= pageSize) {
                            requestBigMapRecommend()
                        } else {
                            requestCustomRecommend(requestCount - it.size)
                        }
                    }
                }
            })
        }
    }
    /**
     * Shared by the first load, refresh and load-more: it refreshes the favourite IDs on the
     * adapter, then dispatches on categoryType.
     */
    private fun loadCategoryDramas() {
        //获取收藏列表
        collectedIds = DramaManager.instance.getCollectIds()
        adapter?.setFavoriteIds(collectedIds!!)
        if (categoryType == "热播剧") {
            requestDirectorRecommend()
        } else if (categoryType == "新剧") {
            requestAllDrama()
        } else {
            requestDramaByCategory(categoryType)
        }
    }


    private fun requestDramaByCategory(category: String) {
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory()
                .searchDrama(category, true, pageIndex, DramaCategoryFragment.pageSize, object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Log.e("DPSdk--","$code--$msg---requestDramaByCategoryOnError")
                        finishRefreshing()
                        // Errors show the no-data tip; pageIndex is unchanged, so the next
                        // load-more asks for the same page.
                        UIUtils.beVisible(binding.hasDataTip)
                    }

                    override fun onSuccess(dramas: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                        finishRefreshing()
                        if (dramas != null) {
                            showDramaList(dramas)
                        }
                    }
                })
        }
    }

    //新剧
    private fun requestAllDrama() {
        DPSdk.factory()
            .requestAllDrama(pageIndex, pageSize, false, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--","$code--$msg---getAllDramaListOnError")
                    finishRefreshing()
                    UIUtils.beVisible(binding.hasDataTip)
                }
                override fun onSuccess(dramas: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                    finishRefreshing()
                    if (dramas != null) {
                        showDramaList(dramas)
                    }
                }
            })
    }

    /**
     * 请求导演精选推荐，ID 不足一页时请求热门推荐接口
     */
    private fun requestDirectorRecommend() {
        // Director selection is used only while at least one page of IDs remains; otherwise the
        // hot feed is requested. Each director page starts a fresh dramas buffer.
        if(directorIdList.isNullOrEmpty()||(directorIdList!!.isNotEmpty() && directorIdList!!.size < pageSize)){
            requestHotDramaByRecommend()
        }else{
            dramas = mutableListOf()
            requestCustomRecommend(pageSize)
        }
    }

    /**
     * 请求热门推荐接口
     */
    private fun requestHotDramaByRecommend() {
        DPSdk.factory()
            .requestAllDramaByRecommend(pageIndex, pageSize, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--","$code--$msg---getHotDramaListOnError")
                    finishRefreshing()
                    UIUtils.beVisible(binding.hasDataTip)
                }

                override fun onSuccess(dramas: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                    finishRefreshing()
                    if (dramas != null) {
                        showDramaList(dramas)
                    }
                }
            })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CategoryDramaListBinding {
        return CategoryDramaListBinding.inflate(inflater, container, false)
    }

    override fun getPageTag(): String {
        return categoryType
    }


    override fun initView() {
        adapter = CategoryAdapter()
        binding.cardList.setAdapter(adapter)
        binding.sRfs.setOnRefreshListener { onRefresh(it) }
        binding.sRfs.setOnLoadMoreListener { onLoadMore(it) }
        // Runs after the adapter and listeners exist, since showDramaList uses both.
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // Loading waits for a started SDK and runs once; configs are read first because the
        // director path checks directorIdList.
        if (DPSdk.isStartSuccess()) {
            if (dataLoaded) {
                return
            }
            loadFreeConfig(directorSelectionKey)
            loadFreeConfig(bigMapRecommendListKey)
            loadFreeConfig(vagueListKey)
            UIUtils.beVisible(binding.loading)
            loadCategoryDramas()
            dataLoaded = true
        }
    }

    private fun loadFreeConfig(key: String) {
        // An empty string means no config and leaves the current list as it is.
        val text = MMKVUtils.getString(key, "MMKV_DRAMA_FREE_CONFIG","")
        if(!text.isNullOrEmpty()){
            val parts = text.split(",")
            // Each part must parse as a Long, as toLong throws otherwise; "12,34" gives [12, 34].
            val longList = parts.map { it.toLong() }
            if(key == directorSelectionKey){
                // Fewer director IDs than one page clears the list, so the hot feed is used;
                // shuffling gives each load a new order.
                if (parts.size >= pageSize){
                    directorIdList = longList.shuffled().toMutableList()
                }else{
                    directorIdList = mutableListOf()
                }
            }else if (key == vagueListKey){
                vagueIdList =  longList.toMutableList()
            }else if (key == bigMapRecommendListKey){
                bigMapIdList = longList.shuffled().toMutableList()
            }
        }
    }

    private fun showDramaList(list: List<DPDrama>) {
        finishRefreshing()
        val data = mutableListOf<CategoryListEntity>()
        // A full page becomes one entity of nine dramas plus the tenth as a separate item, while a
        // shorter non-empty page has no separate item. For example, 10 dramas give take(9) and
        // list[9], and 6 give all six and null.
        if (!list.isNullOrEmpty() && list.size >= pageSize) {
            data.add(CategoryListEntity(1, list.take(9), list[9]))
        }else if(list.isNotEmpty() && list.size > 0){
            data.add(CategoryListEntity(1, list, null))
        }
        adapter?.addData(data)
        // A short page marks the end, so load-more is disabled and the tip shown; a full page
        // advances pageIndex for the next request.
        hasMore = list.size >= pageSize
        if (!hasMore) {
            UIUtils.beVisible(binding.hasDataTip)
        } else {
            UIUtils.beGone(binding.hasDataTip)
            pageIndex++
        }
        binding.sRfs.setEnableLoadMore(hasMore)
        UIUtils.beGone(binding.loading)
    }

    private fun finishRefreshing() {
        // Both indicators are stopped because either gesture may have started the request.
        binding.sRfs.finishRefresh()
        binding.sRfs.finishLoadMore()
    }

    private fun onRefresh(refreshLayout:RefreshLayout){
        // Clears the list and restarts at page 1. For the hot category the configs are re-read, so
        // consumed IDs return in a new shuffled order.
        adapter?.clearData()
        pageIndex = 1
        if (categoryType == "热播剧") {
            loadFreeConfig(directorSelectionKey)
            loadFreeConfig(bigMapRecommendListKey)
        }
        loadCategoryDramas()
    }

    private fun onLoadMore(refreshLayout:RefreshLayout){
        // Uses the pageIndex advanced by the last full page; for the hot category it takes the
        // next unused director IDs.
        loadCategoryDramas()
    }



}
