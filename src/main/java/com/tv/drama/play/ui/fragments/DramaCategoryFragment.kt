/*
 * Shows a grid of short dramas from the DPSdk, driven by a row of category tabs. When the search
 * keyword is empty it shows promoted dramas, whose IDs are cached in MMKV, or the hot list; when a
 * tab is chosen it searches by the tab's name. initView sets up the adapter, the refresh and
 * load-more listeners and the tabs, starts the SDK, and then runs the one-time permission guide
 * that leads to the new-user drama dialog. loadIdListFromCache refills the ID fields, which
 * requestRecommendBatch and loadMoreRecommend then consume. showDramas renders each result and
 * advances pageIndex and hasMore. On resume, a last-played card slides into view and slides back
 * after three seconds.
 */
package com.tv.drama.play.ui.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.android.material.tabs.TabLayout
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DramaCategoryFragmentBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.CategoryAdapter
import com.tv.drama.play.ui.adapter.data.CategoryListEntity
import com.tv.drama.play.ui.dialog.FirstPlayDramaDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.PermissionDialog
import app.pay.PermissionRequester
import app.pay.Router

class DramaCategoryFragment: BaseFragment<DramaCategoryFragmentBinding>() {

    // 收藏
    private var cachedIds: ArrayList<Long>? = null

    private var tabLayout: TabLayout? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var tabNames: List<String>? = null
    /**
     * True while the last-play card is moved up. hideLastPlayView sets it and restoreLastPlayView
     * clears it, so each animation runs only when the state actually changes.
     */
    private var lastPlayVisible=false
    /**
     * Toggled by onTabReselected. A first reselect switches to the recommend page, and a second
     * one repeats the tab's search through onTabSelected.
     */
    private var tabReselected = false

    /**
     * Guards the first cache load and recommend page so that startDramaSdk and the start callback
     * in initSdk do them once between them.
     */
    private var initialized = false
    /**
     * Set when loadFreeDramaForNewUser runs before the SDK has started; the start callback in
     * initSdk clears it and repeats the call.
     */
    private var newUserDramaPending = false
    private var permissionDialog: PermissionDialog?=null
    private var firstPlayDialog: FirstPlayDramaDialog?=null

    /**
     * Gathers promoted dramas across the recursive batches of requestRecommendBatch.
     * loadRecommendPage creates it anew on each promo page, and loadMoreRecommend reads it with
     * !!.
     */
    private var recommendDramas: MutableList<DPDrama>? = null
    /**
     * Buffer that requestSearchFillBatch fills; searchDramas replaces it with an empty list before
     * each search.
     */
    private var searchDramas: MutableList<DPDrama>? = null

    /**
     * An empty string selects the recommend page; any other value is a tab name used as the search
     * key by the refresh and load-more listeners.
     */
    private var searchKeyword:String?=""

    /**
     * 1-based page for the hot and search requests. It is reset to 1 on refresh and tab changes,
     * and showDramas advances it only after a full non-promo page.
     */
    private var pageIndex = 1
    private var hasMore = true

    /**
     * 三个分类MMKV缓存集
     */
    // 免费剧-导演选择
    private var recommendIds: MutableList<Long>? = mutableListOf()
    // 免费剧-模糊推广
    private var vagueIds: MutableList<Long>? = mutableListOf()
    // 免费剧-大图推广
    private var bigMapIds: MutableList<Long>? = mutableListOf()

    /**
     * Holds the tab names, the page size (which showDramas also uses to split 9 list items plus 1
     * big item), and the MMKV keys whose values are comma-separated lists of Long IDs.
     */
    companion object {
        // 分类列表
        val categoryTypes = listOf(
            "反转", "逆袭", "职场婚恋",
            "都市脑洞", "古风", "青春",
            "家庭", "热血"
        )

        // 每页数量
        val pageSize = 10

        // 导演选择的ID缓存key
        var directorSelectionKey: String = "FREE_CONFIG_DIRECTOR_SELECTION"
        // 模糊推广的ID缓存key
        var vagueListKey: String = "FREE_CONFIG_VAGUE_LIST"
        // 剧集-推广
        var recommendListKey: String = "BIG_MAP_RECOMMEND_LIST"
    }

    /**
     * Adapts the nullable Boolean callback to the dialog's listener. Confirm reports true and
     * dismisses the dialog; cancel reports false and does not dismiss it here.
     */
    class PermissionDialogListener(
        private val callback: ((Boolean) -> Unit)?
    ) : PermissionDialog.Listener {

        // 确认
        override fun onConfirm(dialog: PermissionDialog) {
            callback?.invoke(true)
            dialog.dismiss()
        }

        // 取消
        override fun onCancel(dialog: PermissionDialog) {
            callback?.invoke(false)
        }
    }

    /**
     * The result callback hands every outcome, whether all, some or none granted, to
     * onPermissionsGranted.
     */
    private fun requestPermissions() {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
        PermissionRequester.request(this, *permissions.toTypedArray()) { allGranted, grantedList, deniedList ->
            onPermissionsGranted(allGranted, grantedList, deniedList)
        }
    }

    /**
     * The grant lists are not read; control always moves on to the new-user drama load.
     */
    private fun onPermissionsGranted(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        loadFreeDramaForNewUser()
    }


    /**
     * 入口：显示引导对话框并随后申请权限
     */
    private fun checkPermissionsThenLoad() {
        // Each branch ends in loadFreeDramaForNewUser. Confirm goes there through the system
        // permission request, and cancel or an already-shown guide goes there directly.
        showPermissionGuide {confirmed->
            if (confirmed) requestPermissions()
            else loadFreeDramaForNewUser()
        }
    }

    /**
     * Waits on the IO dispatcher and then runs the callback on Main. Because it is launched in the
     * receiver's lifecycleScope, it is cancelled if that lifecycle is destroyed before the delay
     * ends.
     */
    private fun LifecycleOwner.runAfterDelay(
        time: Long,
        callback: () -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {

            delay(time)

            // 切换到主线程更新 UI
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }


    /**
     * 推广星图
     */
    private fun loadMoreRecommend(){
        // Takes the head ID from bigMapIds and requests it, then overwrites slot pageSize - 1
        // (index 9) of recommendDramas so that showDramas renders it as the big card. This needs
        // recommendDramas to hold at least pageSize items, which requestRecommendBatch ensures
        // before calling. For example, with bigMapIds [a, b, c], the request is [a] and [b, c]
        // remain. With no big-map IDs, the accumulated promo page is shown as is.
        if (!bigMapIds.isNullOrEmpty() && bigMapIds!!.size > 0) {
            val idList=bigMapIds?.subList(0,1)
            bigMapIds=bigMapIds?.subList(1,bigMapIds?.size!!)
            Log.e(">>>>>>>>>recommendList","获取自定义大图推广剧：idList: $idList， idList: $idList, 推广剧列表剩余：$bigMapIds")
            DPSdk.factory().requestDrama(idList,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        binding.sRfs.finishRefresh()
                        binding.sRfs.finishLoadMore()
                        Log.d(
                            "DramaApiDetailActivity",
                            "request failed, code = $code, msg = $msg >>>>>>>>>>"
                        )
                        // On error the promo page is still shown, keeping its own item at index 9.
                        showDramas(recommendDramas!!,true)
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(
                        dramas: List<DPDrama>?,
                        extra: MutableMap<String, Any>?
                    ) {
                        if (dramas != null) {
                            if(dramas.size>0)recommendDramas!![pageSize - 1] =
                                dramas.first()
                            showDramas(recommendDramas!!,true)
                        }
                    }
                })
            return
        }
        showDramas(recommendDramas!!,true)
    }

    /**
     * Recursive: each successful batch is appended, and once recommendDramas holds pageSize items
     * control passes to loadMoreRecommend; otherwise the shortfall is requested. For example, with
     * pageSize 10, a first batch that returns 7 dramas leads to a call with requestCount 3. When
     * fewer cached IDs remain than requestCount, the hot list is requested instead.
     */
    private fun requestRecommendBatch(requestCount: Int){
        // The first requestCount IDs are taken and the rest are kept for later calls. For example,
        // with 23 cached IDs and requestCount = 10, 10 are requested and 13 remain.
        if (!recommendIds.isNullOrEmpty() && recommendIds!!.size >= requestCount) {
            val idList=recommendIds?.subList(0,requestCount)
            recommendIds=recommendIds?.subList(requestCount, recommendIds?.size!!)


            Log.e(">>>>>>>>>recommendList","获取自定义推广剧：idList: $idList， idList Size: ${idList?.size}, 推广剧列表剩余：${recommendIds?.size}")

            DPSdk.factory().requestDrama(idList,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        binding.sRfs.finishRefresh()
                        binding.sRfs.finishLoadMore()
                        Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(
                        dramas: List<DPDrama>?,
                        extra: MutableMap<String, Any>?
                    ) {
                        dramas?.let {
                            recommendDramas?.addAll(it)
                            if (recommendDramas?.size!! >= pageSize) {
                                loadMoreRecommend()
                            } else {
                                // recommendDramas now holds pageSize - requestCount + it.size
                                // items, so requestCount - it.size is exactly the number still
                                // missing.
                                requestRecommendBatch(requestCount - it.size)
                            }
                        }
                    }
                })
            return
        }
        requestHotDramas()
    }


    /**
     * 加载推荐页
     * 如果存在推广id，则请求，否则请求热播剧
     */
    fun loadRecommendPage() {
        // At least pageSize unconsumed IDs are needed. For example, 23 IDs give two promo pages of
        // 10 each; the third call finds 3 left and goes to the hot list. Promo pages do not
        // advance pageIndex, so that hot request starts at the page index that was already in
        // place.
        if (recommendIds.isNullOrEmpty() || recommendIds!!.size < pageSize) {
            requestHotDramas()
        } else {
            recommendDramas = mutableListOf()
            requestRecommendBatch(pageSize)
        }

    }

    /**
     * 通过关键词搜索剧
     */
    private fun searchDramas(searchKey: String){
        // An empty key re-reads the director and big-map caches and loads the recommend page.
        if(searchKey.isEmpty()){
            loadIdListFromCache(directorSelectionKey)
            loadIdListFromCache(recommendListKey)
            loadRecommendPage()
        }
        searchDramas = mutableListOf()
        if (DPSdk.isStartSuccess()) {
            // Paged by pageIndex and pageSize. Results go straight to showDramas with isPromo =
            // false, so a full page advances pageIndex.
            DPSdk.factory().searchDrama(searchKey, true,pageIndex,pageSize, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--",""+code + "--"+msg +"---requestDramaByCategoryOnError")
                    binding.sRfs.finishRefresh()
                    binding.sRfs.finishLoadMore()
                    UIUtils.beVisible(binding.hasDataTip)
                }

                override fun onSuccess(dramas: List<DPDrama>?, extra: MutableMap<String, Any>?) {
                    searchDramas?.clear()
                    binding.sRfs.finishRefresh()
                    binding.sRfs.finishLoadMore()
                    if(dramas != null)
                        showDramas(dramas,false)
                }
            })
        }
    }

    /**
     * 通过热播接口请求数据
     */
    private fun requestHotDramas() {
        // Uses the current pageIndex, so load-more fetches the next hot page after showDramas has
        // advanced it. On error the no-data tip is shown.
        DPSdk.factory().requestAllDramaByRecommend(pageIndex, pageSize, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
                Log.e("DPSdk--",""+code + "--"+msg +"---getHotDramaListOnError")
                binding.sRfs.finishRefresh()
                binding.sRfs.finishLoadMore()
                UIUtils.beVisible(binding.hasDataTip)
            }

            override fun onSuccess(
                dramas: List<DPDrama>?,
                extra: MutableMap<String, Any>?
            ) {
                binding.sRfs.finishRefresh()
                binding.sRfs.finishLoadMore()

                if (dramas != null) {
                    showDramas(dramas,false)
                }
            }
        })
    }

    override fun getPageTag(): String {
        return javaClass.simpleName
    }

    /**
     * 素材ID绑定推广
     */
    fun loadFreeDramaForNewUser() {
        Log.e("EVIH>>>","getMaterialBinding: 获取素材绑定剧集")
        // Before the SDK has started, the request waits for initSdk's start callback.
        if (!DPSdk.isStartSuccess()) {
            newUserDramaPending = true
            return
        }
        val localUser = AccountManager.instance.account
        val buyState=MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL","MMKV_DRAMA_FREE_CONFIG",0)
        // 判断为新用户
        if(localUser?.is_new == 1 && buyState>0){
            val freeDramaList= listOf(buyState.toLong())
            DPSdk.factory().requestDrama(freeDramaList, object :IDPWidgetFactory.DramaCallback{
                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(
                    dramas: List<DPDrama>?,
                    extra: MutableMap<String, Any>?
                ) {
                    if(!dramas.isNullOrEmpty()){
                        val drama = dramas.first()

                        // 展示首播剧弹窗
                        showFirstPlayDialog(drama)
                    }
                }
            })
        }
    }


    /**
     * 递归请求剧
     * 推广ID足够时，随机取出推广ID请求剧并补充到搜索结果中
     * 推广ID不足时，直接展示搜索结果
     */
    private fun requestSearchFillBatch(requestCount: Int) {
        if (!recommendIds.isNullOrEmpty() && recommendIds!!.size >= requestCount) {
            val idList=recommendIds
                ?.shuffled()
                ?.take(requestCount)
                ?.toMutableList()
            Log.e(">>>>>>>>>getSearchFillDrama","关键词搜索剧模糊填充推广剧： idList: $idList，" +
                    " isList Size：${idList?.size}, 推广剧列表剩余：${recommendIds?.size}")
            DPSdk.factory().requestDrama(idList,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        binding.sRfs.finishRefresh()
                        binding.sRfs.finishLoadMore()
                        Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(
                        dramas: List<DPDrama>?,
                        extra: MutableMap<String, Any>?
                    ) {
                        if(dramas!=null){
                            searchDramas?.addAll(dramas)
                            if (searchDramas?.size!! >= pageSize) {
                                showDramas(searchDramas!!,false)
                            } else {
                                // The shortfall is recomputed from the buffer size rather than
                                // passed down, so a batch that returns fewer dramas than asked is
                                // topped up by the next call.
                                requestSearchFillBatch(pageSize - searchDramas!!.size)
                            }
                        }

                    }
                })
            return
        }
        showDramas(searchDramas!!,false)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DramaCategoryFragmentBinding {
        // Inflated without attaching, since the fragment host attaches the root view.
        return DramaCategoryFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * 恢复首页卡片位置
     */
    @SuppressLint("Recycle")
    fun restoreLastPlayView(view: View) {
        if(!lastPlayVisible) return
        lastPlayVisible = false
        val animator = ObjectAnimator.ofFloat(view, "translationY", UIUtils.getDp(0f))
        animator.duration = 500
        animator.start()
    }

    /**
     * Initialises the SDK from a JSON config file in the application context, then starts it. Only
     * a successful start does anything further; on failure the callback returns without loading.
     */
    private fun initSdk(){
        // 初始化穿山甲短剧SDK
        val config = DPSdkConfig.Builder().debug(false).build()
        config.setPrivacyController(NonTeenagerPrivacyController()) // 设置开发者的隐私控制信息
        DPSdk.init(CommonApp.instance, "SDK_Setting_YOUR_APP_ID.json", config)
        DPSdk.start { success, msg  ->
            if (success) {
                // The new-user drama asked for before the start is requested now.
                if (newUserDramaPending) {
                    newUserDramaPending = false
                    loadFreeDramaForNewUser()
                }
                // This return comes after the pending new-user request has been served, so that
                // request still runs when the first page has already loaded.
                if(initialized) return@start
                loadIdListFromCache(directorSelectionKey)
                loadIdListFromCache(recommendListKey)
                loadIdListFromCache(vagueListKey)
                Log.e(">>>>>>>>>recommendList","initDrawWidget: ${recommendIds!!.size}")
                UIUtils.beVisible(binding.loading)
                loadRecommendPage()
                initialized=true
            }
        }
    }

    /**
     * Does the same first-load steps as the success branch in initSdk when the SDK has already
     * started; otherwise it defers them to that callback.
     */
    private fun startDramaSdk() {
        if (DPSdk.isStartSuccess()) {
            if(initialized) return
            loadIdListFromCache(directorSelectionKey)
            loadIdListFromCache(recommendListKey)
            loadIdListFromCache(vagueListKey)
            UIUtils.beVisible(binding.loading)
            loadRecommendPage()
            initialized=true

        } else {
            initSdk()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView(){
        // The adapter must be set before the listeners and tabs use it. The permission flow can
        // reach loadFreeDramaForNewUser before the SDK finishes starting, and newUserDramaPending
        // covers that case.
        categoryAdapter = CategoryAdapter()
        binding.cardList.adapter = categoryAdapter

        // 缓存收藏集合
        cachedIds = DramaManager.instance.getCollectIds()
        categoryAdapter?.setFavoriteIds(cachedIds!!)

        // 初始化下拉刷新
        binding.sRfs.setOnRefreshListener {
            UIUtils.beVisible(binding.loading)
            categoryAdapter?.clearData()
            pageIndex = 1

            // 缓存收藏集合
            cachedIds = DramaManager.instance.getCollectIds()
            categoryAdapter?.setFavoriteIds(cachedIds!!)

            loadIdListFromCache(directorSelectionKey)
            loadIdListFromCache(recommendListKey)
            searchKeyword?.let {
                if (it == "") {
                    loadRecommendPage()
                } else {
                    searchDramas(it)
                }
            }
        }

        // 初始化上拉加载更多
        binding.sRfs.setOnLoadMoreListener {
            searchKeyword?.let {
                if (it == "") {
                    loadRecommendPage()
                } else {
                    searchDramas(it)
                }
            }
        }

        setupTabs(categoryTypes)

        startDramaSdk()
        checkPermissionsThenLoad()
    }

    /**
     * 加载缓存的idList
     */
    private fun loadIdListFromCache(key:String){
        val idInfo = MMKVUtils.getString(key,"MMKV_DRAMA_FREE_CONFIG","")
        if (idInfo?.isNotEmpty() == true){
            val cacheList = idInfo?.let { str ->
                str.split(",")
                    .map { it.toLong() }
            }!!
            if(key == directorSelectionKey){
                recommendIds = if(cacheList.size >= pageSize){
                   cacheList.shuffled().toMutableList()
                } else mutableListOf()
            }else if(key == vagueListKey){
                vagueIds = cacheList.toMutableList()
            }else if(key == recommendListKey){
                bigMapIds = cacheList.shuffled().toMutableList()
            }
        }
    }

    /**
     * 构建顶部选项卡
     */
    private fun setupTabs(tabNames:List<String>){
        // Tabs are added unselected, and the listener is registered only afterwards, so building
        // the tabs fires no selection and nothing is searched until the user taps.
        this.tabNames = tabNames
        tabLayout = binding.tabLayout
        // 关闭水波纹效果
        tabLayout?.tabRippleColor = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))

        tabLayout?.removeAllTabs()
        tabNames.forEach {
            val tab = tabLayout?.newTab()
            tab?.setText(it)
            tabLayout?.addTab(tab!!, false)
        }


        for (i in 0 until tabLayout!!.tabCount) {
            val tab = tabLayout?.getTabAt(i)
            tab?.setCustomView(R.layout.drama_type_item)
            val customView = tab?.customView
            val tvName = customView?.findViewById<TextView>(R.id.tv_name)
            tvName?.text = tab?.text
            tvName?.setTextColor(Color.GRAY)
            tvName?.setBackgroundResource(R.drawable.category_type_not_selected_bg)
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // 选中
            override fun onTabSelected(tab: TabLayout.Tab?) {
                loadIdListFromCache(directorSelectionKey)
                loadIdListFromCache(recommendListKey)
                UIUtils.beVisible(binding.loading)
                tabReselected = false
                val customView = tab?.customView
                val tvName = customView?.findViewById<TextView>(R.id.tv_name)
                tvName?.text = tab?.text
                searchKeyword = tab?.text as String?
                categoryAdapter?.clearData()
                pageIndex = 1
                tvName?.setTextColor(Color.WHITE)
                tvName?.setBackgroundResource(R.drawable.category_type_selected_bg)
                searchKeyword?.let {
                    searchDramas(it)
                }
            }

            // 取消选中
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val tvName = customView?.findViewById<TextView>(R.id.tv_name)
                tvName?.text = tab?.text
                tvName?.setTextColor(Color.GRAY)
                tvName?.setBackgroundResource(R.drawable.category_type_not_selected_bg)
            }

            // 重复选中
            override fun onTabReselected(tab: TabLayout.Tab?) {
                loadIdListFromCache(directorSelectionKey)
                loadIdListFromCache(recommendListKey)
                tab?.let {
                    UIUtils.beVisible(binding.loading)
                    if (tabReselected) {
                        tabReselected = false
                        onTabSelected(it)
                    } else {
                        tabReselected = true
                        val customView = tab.customView
                        val tvName = customView?.findViewById<TextView>(R.id.tv_name)
                        tvName?.text = tab.text
                        tvName?.setTextColor(Color.GRAY)
                        tvName?.setBackgroundResource(R.drawable.category_type_not_selected_bg)
                        // 刷新推荐内容
                        searchKeyword = ""
                        categoryAdapter?.clearData()
                        pageIndex = 1
                        loadRecommendPage()
                    }
                }
            }
        })
    }

    /**
     * 显示“权限申请说明”对话框。
     *
     * @param callback 用户操作结果回调：true 表示同意授权，false 表示取消或已展示过
     */
    fun showPermissionGuide(
        callback: ((Boolean) -> Unit)? = null
    ) {
        permissionDialog?.let {
            if (it.isShowing) it.dismiss()

        }

        // 从没保存过则为首次
        val isFirst = MMKVUtils.getInt("SpDef.SP_PERMISSION_GIDE", "", 0) != 1

        if (!isFirst) {
            callback?.invoke(false)       // 已展示过引导，不再弹窗
            return
        }
        // The flag is written before the dialog is shown, so the guide appears at most once even
        // if neither button is pressed.
        MMKVUtils.put("SpDef.SP_PERMISSION_GIDE", 1, "")


        permissionDialog = PermissionDialog(requireActivity(), PermissionDialogListener(callback))
            permissionDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the last-play card reflects the most recently watched drama.
        updateLastPlayCard()
    }

    /**
     * 展示剧集
     * 剧集数量达到每页数量时，前9部作为列表，第10部单独展示
     */
    fun showDramas(dramas:List<DPDrama>, isPromo:Boolean){
        binding.sRfs.finishRefresh()
        binding.sRfs.finishLoadMore()
        val mCategoryList = mutableListOf<CategoryListEntity>()
        if (dramas.size >= pageSize) {
            val mDataList = dramas.take(9)
            val mBigDrama = dramas[9]
            mCategoryList.add(CategoryListEntity(1, mDataList, mBigDrama))

        } else if (dramas.size > 0) {
            mCategoryList.add(CategoryListEntity(1, dramas, null))
        }

        categoryAdapter?.setData(mCategoryList)
        // The promo path (isPromo = true) leaves paging untouched: pageIndex is not advanced and
        // hasMore keeps its old value.
        if(!isPromo){
            // A full page means more may follow: the tip is hidden and pageIndex advances. A short
            // page shows the tip and disables load-more.
            hasMore = dramas.size >= pageSize
            if (!hasMore)
                UIUtils.beVisible(binding.hasDataTip)
            else {
                UIUtils.beGone(binding.hasDataTip)
                pageIndex++
            }
            binding.sRfs.setEnableLoadMore(hasMore)
        }
        UIUtils.beGone(binding.loading)
    }


    /**
     * 展示新用户推广弹窗
     */
    private fun showFirstPlayDialog(drama: DPDrama) {
        firstPlayDialog=FirstPlayDramaDialog(
            requireActivity(), drama,
            {confirm->
                if (confirm) {
                    DramaApiDetailActivity.currentDrama = drama
                    Router.navigate("/drama/details")
                }
        })
        firstPlayDialog?.show()
    }

    /**
     * 获取上次观看的剧
     * 以悬浮卡片的形式展示在用户界面中，并提供点击事件来播放剧集。
     */
    @SuppressLint("SetTextI18n", "Recycle")
    fun updateLastPlayCard() {
        val mLastDrama=DramaManager.instance.getLastDrama()
        if(mLastDrama!=null){
            binding.dramaTitle.text=mLastDrama.title
            binding.dramaNum.text="已观看至${mLastDrama.index}集"
            ImageLoader.getInstance().loadImage(
                binding.itemImg,
                mLastDrama.coverImage
            )
            binding.closeBtn.clickNoRepeat {
                restoreLastPlayView(binding.layoutLastPlay)
            }
            binding.playResume.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = mLastDrama
                Router.navigate("/drama/details")

                restoreLastPlayView(binding.layoutLastPlay)
            }
            binding.itemImg.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = mLastDrama
                Router.navigate("/drama/details")
                restoreLastPlayView(binding.layoutLastPlay)
            }

            hideLastPlayView(binding.layoutLastPlay)
        }
    }



    /**
     * 响应悬浮卡片的隐藏动画
     */
    @SuppressLint("Recycle")
    fun hideLastPlayView(view: View) {
        if(lastPlayVisible) return

        lastPlayVisible = true
        runAfterDelay(3000){
            restoreLastPlayView(view)
        }

        val animator = ObjectAnimator.ofFloat(view, "translationY", UIUtils.getDp(-80f))
        animator.duration = 400
        animator.start()
    }

}
