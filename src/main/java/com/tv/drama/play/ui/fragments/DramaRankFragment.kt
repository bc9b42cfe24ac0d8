/*
 * Builds a drama discovery page from DPSdk requests that start only after the SDK reports a
 * successful start. The page has a hot list grouped in threes, a free list whose ids come from
 * stored config, one randomly chosen category, and a paged like list driven by a refresh/load-more
 * layout. initView wires the adapters and then calls loadAllData; each callback writes into its
 * adapter and reveals that section's title. Once the permission guide resolves, new accounts may
 * be offered a first-play dialog. onResume slides in a last-played card and onPause slides it
 * back.
 */
package com.tv.drama.play.ui.fragments

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DramaRankFragmentBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.HotListAdapter
import com.tv.drama.play.ui.adapter.NewLikeAdapter
import com.tv.drama.play.ui.adapter.RecommendAdapter
import com.tv.drama.play.ui.adapter.SelectAdapter
import com.tv.drama.play.ui.adapter.data.HotListEntity
import com.tv.drama.play.ui.dialog.FirstPlayDramaDialog
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.PermissionDialog
import app.pay.PermissionRequester
import app.pay.Router

class DramaRankFragment : BaseFragment<DramaRankFragmentBinding>() {
    override fun getPageTag(): String = javaClass.simpleName

    private var recommendAdapter: RecommendAdapter? = null
    private var selectAdapter: SelectAdapter? = null
    private var hotListAdapter: HotListAdapter? = null
    private var newLikeAdapter: NewLikeAdapter? = null
    private var permissionDialog: PermissionDialog? = null
    private var firstPlayDialog: FirstPlayDramaDialog? = null


    /**
     * Next page loadLikeDramas requests; starts at 1, grows only when a page returns items, and
     * returns to 1 on pull-to-refresh and in initView.
     */
    private var pageIndex: Int = 1
    /**
     * Page size for the like list; a page shorter than this is taken as the last one.
     */
    private var pageSize: Int = 12
    private var hasMore = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DramaRankFragmentBinding =
        DramaRankFragmentBinding.inflate(inflater, container, false)

    /**
     * Both like-list callbacks end here, and either a refresh or a load-more gesture may have
     * started the request, so both indicators are stopped.
     */
    private fun finishLoading() {
        binding.sRfs.finishRefresh()
        binding.sRfs.finishLoadMore()
    }

    /**
     * If the SDK has not started, nothing is requested and every section title stays hidden. The
     * requests are independent, so their callbacks can arrive in any order.
     */
    private fun loadAllData() {
        if (DPSdk.isStartSuccess()) {
            loadHotDramas()
            loadFreeDramas()
            loadCategories()
            loadLikeDramas()
            requestGuidePermissions()
        }
    }

    /**
     * 加载推荐
     */
    private fun loadHotDramas() {
        // Requests page 1 of 12 recommended dramas. With 12 items the groups are indices 0-2, 3-5,
        // 6-8 and 9-11; with 15 items takeLast gives 12-14, so 9-11 are skipped. With fewer than
        // 12 nothing is added.
        DPSdk.factory().requestAllDramaByRecommend(
            1, 12, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "$code--$msg---getHotDramaListOnError")
                }

                override fun onSuccess(
                    list: List<DPDrama>?,
                    extra: Map<String, Any>?
                ) {
                    // The title is shown before the size check, so it can appear above an empty
                    // hot list.
                    UIUtils.beVisible(binding.rankHotTitle)
                    if (list!!.size >= 12) {
                        val validList = list.take(3)
                        val validList2 = list.slice(3..5)
                        val validList3 = list.slice(6..8)
                        val validList4 = list.takeLast(3)
                        val groups = ArrayList<HotListEntity>()
                        // Each group is tagged with its position, 1 to 4, in slice order.
                        groups.add(HotListEntity(1, validList))
                        groups.add(HotListEntity(2, validList2))
                        groups.add(HotListEntity(3, validList3))
                        groups.add(HotListEntity(4, validList4))
                        // addData appends here, while the free and category sections use
                        // replaceData.
                        hotListAdapter?.addData(groups)
                    }
                }
            })
    }

    /**
     * 加载免费推荐
     */
    private fun loadFreeDramas() {
        // An absent or empty stored string skips the free section entirely, leaving its title
        // hidden.
        val freeConfig =
            MMKVUtils.getString("FREE_CONFIG_DIRECTOR_SELECTION", "MMKV_DRAMA_FREE_CONFIG", "")
        if (freeConfig.isNullOrEmpty()) return
        // The stored value is comma separated, e.g. "101,202" becomes ids [101, 202].
        val array = freeConfig.split(",")
        val freeDramaIds = mutableListOf<Long>()
        for (e in array) {
            freeDramaIds.add(e.toLong())
        }
        DPSdk.factory().requestDrama(
            freeDramaIds, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(list: List<DPDrama>?, extra: Map<String, Any>?) {
                    // An empty result leaves the section hidden; otherwise the list replaces
                    // whatever the adapter held.
                    if (list.isNullOrEmpty()) return
                    UIUtils.beVisible(binding.rankSelectTitle)
                    selectAdapter?.replaceData(list)
                }
            })
    }

    /**
     * 加载分类剧集
     */
    private fun loadCategories() {
        DPSdk.factory().requestDramaCategoryList(
            object : IDPWidgetFactory.DramaCategoryCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "$code--$msg---getDramaCategoryListOnError")
                }

                override fun onSuccess(list: MutableList<String>?) {
                    if (list == null) return
                    // Runs only when more than one category arrives. The entry 其他剧情 is dropped,
                    // then one shuffled entry is loaded. A single-category response loads nothing;
                    // with two entries where one is 其他剧情, the other is always chosen.
                    if (list.size > 1) {
                        list.remove("其他剧情")
                        // take(1) on the shuffled copy means at most one category request per
                        // load.
                        list.shuffled().take(1).forEach { item ->
                            loadCategoryDramas(item)
                        }
                    }
                }
            })
    }

    /**
     * 加载分类剧集详情
     */
    @SuppressLint("SetTextI18n")
    private fun loadCategoryDramas(category: String) {
        // Asks for page 1 with 4 dramas of the chosen category; the title becomes the category
        // name followed by 推荐, and only when items arrived.
        DPSdk.factory().requestDramaByCategory(
            category, 1, 4, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "$code--$msg---getDramaListOnError")
                }

                override fun onSuccess(list: List<DPDrama>?, extra: Map<String, Any>?) {
                    if (list == null) return
                    if (list.size > 0) {
                        binding.rankRecommendTitle.text = "${category}推荐"
                        UIUtils.beVisible(binding.rankRecommendTitle)
                        recommendAdapter?.replaceData(list)
                    }
                }
            })
    }

    /**
     * 加载个性化剧集
     */
    private fun loadLikeDramas() {
        // The category comes from a value stored under the DramaApiDetailActivity key, falling
        // back to 玄幻 when none is stored.
        val likeType = MMKVUtils.getString(
            "DramaApiDetailActivity", "key_drama_like_type", "玄幻"
        )
        // Uses the current pageIndex, so refresh and load-more both run through this one method.
        DPSdk.factory().requestDramaByCategory(
            likeType, pageIndex, pageSize, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "$code--$msg---getHotDramaList2OnError")
                    finishLoading()
                }

                override fun onSuccess(list: List<DPDrama>?, extra: Map<String, Any>?) {
                    UIUtils.beVisible(binding.rankLikeTitle)
                    // Favorite ids are reread before each page is added, so the adapter marks
                    // items with the current collection state.
                    val curFavoriteIds = DramaManager.instance.getCollectIds()
                    newLikeAdapter?.favoriteIds = curFavoriteIds
                    val size = list!!.size
                    // pageIndex advances only on a non-empty page, so the next load retries the
                    // same index after an empty one.
                    if (size != 0) {
                        newLikeAdapter?.addData(list)
                        pageIndex++
                    }
                    finishLoading()

                    // With pageSize 12, a full page keeps load-more enabled and hides the tip. A
                    // page of 7 shows the tip and disables load-more until a refresh.
                    hasMore = list.size >= pageSize

                    if (!hasMore) {
                        UIUtils.beVisible(binding.hasDataTip)
                    } else {
                        UIUtils.beGone(binding.hasDataTip)
                    }
                    binding.sRfs.setEnableLoadMore(hasMore)
                }
            })
    }

    /**
     * Runs only for an existing account with is_new equal to 1 and a positive stored
     * FREE_CONFIG_AD_LEVEL. That stored int is itself used as the drama id, e.g. 5 requests drama
     * 5.
     */
    private fun loadFirstPlayDrama() {
        Log.e("EVIH>>>", "getMaterialBinding: 获取素材绑定剧集")
        val account = AccountManager.instance.account
        val adLevel = MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG", 0)
        if (account == null || account.is_new != 1 || adLevel <= 0) {
            return
        }
        val dramaIds = arrayListOf<Long>()
        dramaIds.add(adLevel.toLong())
        DPSdk.factory().requestDrama(
            dramaIds, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(list: List<DPDrama>?, extra: Map<String, Any>?) {
                    // Only the first returned drama is offered.
                    if (list.isNullOrEmpty()) return
                    val firstDrama: DPDrama = list.first()
                    showFirstPlayDialog(firstDrama)
                }
            })
    }

    @SuppressLint("SetTextI18n", "Recycle")
    private fun refreshLastPlay() {
        val drama: DPDrama? = DramaManager.instance.getLastDrama()
        if (drama != null) {
            binding.dramaTitle.text = drama.title
            // The drama's index is shown as the episode reached.
            binding.dramaNum.text = "已观看至${(drama.index)}集"
            ImageLoader.getInstance().loadImage(binding.itemImg, drama.coverImage)
            binding.closeBtn.clickNoRepeat {
                moveLastPlayHome(binding.layoutLastPlay)
            }
            binding.playResume.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = drama
                Router.navigate("/drama/details")
                moveLastPlayHome(binding.layoutLastPlay)
            }
            binding.itemImg.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = drama
                Router.navigate("/drama/details")
                moveLastPlayHome(binding.layoutLastPlay)
            }
            moveLastPlayAway(binding.layoutLastPlay)
        }
    }

    /**
     * The callback ignores the grant results and always proceeds to the first-play offer.
     */
    private fun requestPermissions() {
        val permissionList =
            mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        PermissionRequester
            .request(this, *permissionList.toTypedArray()) { _, _, _ ->
                loadFirstPlayDrama()
            }
    }

    /**
     * Confirming requests permissions first; declining goes straight to the first-play offer, so
     * both paths end at loadFirstPlayDrama.
     */
    private fun requestGuidePermissions() {
        showPermissionGuide { allow ->
            if (allow) {
                requestPermissions()
            } else {
                loadFirstPlayDrama()
            }
        }
    }

    @SuppressLint("Recycle")
    private fun moveLastPlayAway(view: View) {
        // Animates translationX from its current value to -300dp over 800 ms; moveLastPlayHome
        // animates back to 0 the same way.
        val outAnim = ObjectAnimator.ofFloat(view, "translationX", UIUtils.getDp(-300f))
        outAnim.duration = 800
        outAnim.start()
    }

    @SuppressLint("Recycle")
    private fun moveLastPlayHome(view: View) {
        val outAnim = ObjectAnimator.ofFloat(view, "translationX", UIUtils.getDp(0f))
        outAnim.duration = 800
        outAnim.start()
    }

    override fun initView() {
        // Refresh clears and reloads only the like list from page 1; the other sections are left
        // as they are.
        binding.sRfs.setOnRefreshListener {
            newLikeAdapter?.clearData()
            pageIndex = 1
            hasMore = true
            loadLikeDramas()
        }

        // Load-more requests the page at the current pageIndex.
        binding.sRfs.setOnLoadMoreListener {
            loadLikeDramas()
        }

        binding.loadMore.clickNoRepeat {
            Router.navigate("/drama/rank")
        }

        //推荐列表
        val recommendListAdapter = RecommendAdapter()
        binding.recommendList.adapter = recommendListAdapter
        recommendAdapter = recommendListAdapter
        recommendListAdapter.setOnItemClickAction { _, drama ->
            DramaApiDetailActivity.currentDrama = drama
            Router.navigate("/drama/details")
        }

        //免费列表
        val selectListAdapter = SelectAdapter()
        binding.selectList.adapter = selectListAdapter
        selectAdapter = selectListAdapter
        selectListAdapter.setOnItemClickAction { _, drama ->
            DramaApiDetailActivity.currentDrama = drama
            Router.navigate("/drama/details")
        }
        //热播列表
        val rankListAdapter = HotListAdapter()
        // Snaps the horizontal hot list so a group aligns with the start edge.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.rankList)
        binding.rankList.adapter = rankListAdapter
        hotListAdapter = rankListAdapter
        //喜欢列表
        val likeListAdapter = NewLikeAdapter()
        binding.likeList.adapter = likeListAdapter
        newLikeAdapter = likeListAdapter
        newLikeAdapter?.setOnItemClickAction { _, drama ->
            DramaApiDetailActivity.currentDrama = drama //跳转详情
            Router.navigate("/drama/details")
        }

        // Adapters must be assigned first, because the load callbacks write into them.
        // A rebuilt view (the home pager adds this same fragment again) pages from 1 again.
        pageIndex = 1
        loadAllData()
    }

    override fun onPause() {
        super.onPause()
        // Returning the card to 0 when leaving means onResume's slide always starts from the home
        // position.
        moveLastPlayHome(binding.layoutLastPlay)
    }

    override fun onResume() {
        super.onResume()
        refreshLastPlay()
    }

    /**
     * Shown at most once: the flag is written before the dialog opens, so every later call
     * immediately invokes the callback with false. Any guide dialog still showing is dismissed
     * first.
     */
    private fun showPermissionGuide(callback: ((Boolean) -> Unit)? = null) {
        if (permissionDialog?.isShowing == true) permissionDialog?.dismiss()
        if (MMKVUtils.getInt("SpDef.SP_PERMISSION_GIDE", "", 0) == 1) {
            callback?.invoke(false)
            return
        }
        MMKVUtils.put("SpDef.SP_PERMISSION_GIDE", 1, "")
        permissionDialog = PermissionDialog(
            requireActivity(),
            object : PermissionDialog.Listener {
                // Confirm dismisses the dialog after the callback; cancel only reports false.
                override fun onConfirm(dialog: PermissionDialog) {
                    callback?.invoke(true)
                    dialog.dismiss()
                }

                override fun onCancel(dialog: PermissionDialog) {
                    callback?.invoke(false)
                }

            }).apply { show() }
    }

    /**
     * On confirm, currentDrama is set before navigating, as in every other entry to /drama/details
     * in this fragment.
     */
    private fun showFirstPlayDialog(drama: DPDrama) {
        firstPlayDialog = FirstPlayDramaDialog(
            requireActivity(),
            drama
        ) { confirm ->
            if (confirm) {
                DramaApiDetailActivity.currentDrama = drama
                Router.navigate("/drama/details")
            }
        }.apply { show() }
    }
}
