/*
 * Builds a detail screen for one drama taken from the companion's currentDrama: cover, title,
 * description, a horizontal episode picker grouped into tabs of 30, and a paged list of
 * recommended dramas from the drama SDK. bindContent drives everything: it creates the adapters,
 * builds the tabs and episode items, reuses or starts the SDK to load recommendations, and wires
 * the collect, play and back clicks. Tabs and the episode list follow each other: picking a tab
 * scrolls the list, and a user drag moves the tab indicator. userTouched tells these two cases
 * apart, and targetTab/pendingScroll carry a jump across one layout pass. The chosen drama reaches
 * the details screen through DramaApiDetailActivity.currentDrama.
 */
package com.tv.drama.play.ui

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.google.android.material.tabs.TabLayout
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.ActivityDramaInfoBinding
import com.tv.drama.play.ui.adapter.InfoCollectAdapter
import com.tv.drama.play.ui.adapter.InfoSelectionIndex
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity
import app.pay.Router
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.ToastUtils
import kotlin.random.Random

@Route(path = "/drama/info")
class DramaInfoActivity : BaseActivity<ActivityDramaInfoBinding>() {
    companion object {
        /**
         * Read once by bindContent; while it is null, bindContent sets up nothing and the screen
         * stays empty.
         */
        var currentDrama: DPDrama? = null
        var logTag: String = "DramaInfoActivity"
    }
    private var drama: DPDrama? = null
    /**
     * 1-based episode number given state 1 in the list, loaded per drama from storage with 1 as
     * the default.
     */
    private var lastIndex = 1
    /**
     * For users who are not VIP, episodes numbered above this get state 2.
     */
    private var unlockIndex = 0
    /**
     * Tab index last derived from the list's first visible item during a drag, kept so the
     * indicator is moved only when the group changes.
     */
    private var currentTab = 0
    private var targetTab = 0
    private var pendingScroll = false
    /**
     * Set by a drag and cleared by a tab selection; list scrolls move the tab indicator only while
     * it is true.
     */
    private var userTouched = false
    private var selectTab: TabLayout? = null
    /**
     * Tracks whether the title header is shown, so the scroll listener toggles visibility only
     * when the threshold is crossed.
     */
    private var titleHeadShown = false
    private var selectItems: MutableList<DramaSelectEntity>? = mutableListOf()
    private var selectionIndexAdapter: InfoSelectionIndex? = null
    private var collectAdapter: InfoCollectAdapter? = null
    /**
     * Next 1-based page to request; loadRecommendDramas advances it or wraps it back to 1.
     */
    private var page = 1
    private val pageSize = 9
    private var hasMore = true

    private fun getCategoryBackground(category: String): Int {
        // Any category not listed falls back to the same background as the first entry.
        return when (category) {
            "都市" -> R.drawable.shape_drama_info_bg_dushi
            "现言" -> R.drawable.shape_drama_info_bg_xianyan
            "古言" -> R.drawable.shape_drama_info_bg_guyan
            "悬疑" -> R.drawable.shape_drama_info_bg_xuanyi
            "热血" -> R.drawable.shape_drama_info_bg_rexue
            "玄幻" -> R.drawable.shape_drama_info_bg_xuanhuan
            "动作" -> R.drawable.shape_drama_info_bg_dongzuo
            "历史" -> R.drawable.shape_drama_info_bg_lishi
            "喜剧" -> R.drawable.shape_drama_info_bg_xiju
            else -> R.drawable.shape_drama_info_bg_dushi
        }
    }

    override fun createBinding(): ActivityDramaInfoBinding {
        return ActivityDramaInfoBinding.inflate(layoutInflater)
    }

    /**
     * Called only when the SDK has not started. Recommendations load in the start callback and
     * only on success, so a failed start leaves the recommendation list empty.
     */
    private fun initDramaSdk() {
        val config = DPSdkConfig.Builder()
            .debug(false)
            .build()
        config.setPrivacyController(object : IDPPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return false
            }
        })
        DPSdk.init(CommonApp.instance, "SDK_Setting_YOUR_APP_ID.json", config)
        DPSdk.start { success, msg ->
            if (success) {
                loadRecommendDramas()
            }
        }
    }

    /**
     * Tab n starts at list position n*30, which is episode n*30+1; for example, tab 2 targets
     * position 60, episode 61.
     */
    private fun scrollSelectListToTab(tab: Int) {
        val recyclerView = binding.selectList
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val targetPosition = tab * 30
        // The target is at or before the first visible item, so a direct jump is enough.
        if (targetPosition <= firstVisible) {
            recyclerView.scrollToPosition(targetPosition)
        } else if (targetPosition <= lastVisible) {
            val targetView = recyclerView.layoutManager!!.findViewByPosition(targetPosition)
            recyclerView.scrollBy(targetView!!.left, 0)
        } else {
            // Target not laid out yet: jump there and finish the scroll once the jump is laid out
            // (a jump changes no scroll state, so the scroll listener alone would wait for a drag)
            recyclerView.scrollToPosition(targetPosition)
            targetTab = tab
            pendingScroll = true
            recyclerView.post { finishPendingScroll() }
        }
    }

    /**
     * The second step of a jump: by now the target row is laid out, so one of the first two
     * branches runs.
     */
    private fun finishPendingScroll() {
        if (pendingScroll) {
            pendingScroll = false
            scrollSelectListToTab(targetTab)
        }
    }

    /**
     * Each call replaces the list with one page rather than appending, so repeated refreshes step
     * through the recommendations page by page.
     */
    private fun loadRecommendDramas() {
        DPSdk.factory().requestAllDramaByRecommend(
            page, pageSize,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extra: MutableMap<String, Any>?) {
                    // A null result leaves the list and the page counter unchanged.
                    dramas ?: return
                    val ossCoverIds = DramaManager.instance.getFreeVagueIds()
                    // The cover ids are set before the data so that rows bind with them in place.
                    collectAdapter?.setOssCoverIds(ossCoverIds)
                    collectAdapter?.replaceData(dramas)
                    hasMore = dramas.size >= pageSize
                    // Example with pageSize 9: nine results move page 1 to 2, while four results
                    // reset it to 1, so the next refresh starts over. On error the page is kept,
                    // so a refresh retries it.
                    page = if (hasMore) page + 1 else 1
                }

                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "${code}--${msg}---getHotDramaListOnError")
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSelectList(drama: DPDrama) {
        lastIndex = MMKVUtils.getInt(
            DramaApiDetailActivity.logTag, "key_drama_last_index_${drama.id}", 1
        )
        val freeConfig = MMKVUtils.getInt("FREE_CONFIG_FREE_COUNT", "MMKV_DRAMA_FREE_CONFIG", 3)
        val isSpecialDrama = MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG", 0).toLong() == drama.id
        // Example: if the free count is 3 and the ad-level value equals this drama's id, episodes
        // up to 5 start unlocked; otherwise episodes up to 3 do. A value stored per drama
        // overrides this default.
        val default = if (isSpecialDrama && freeConfig < 5) 5 else freeConfig
        unlockIndex = MMKVUtils.getInt(
            DramaApiDetailActivity.logTag, "key_drama_unlock_index_${drama.id}", default
        )
        selectItems?.clear()
        // State 1 marks lastIndex even if it is locked. VIP users get 0 for every other episode.
        // Other users get 2 above unlockIndex and 0 at or below it.
        for (i in 1..drama.total) {
            if (AccountManager.instance.isVip) {
                if (i == lastIndex) {
                    selectItems?.add(DramaSelectEntity(i,"", 1))
                } else {
                    selectItems?.add(DramaSelectEntity(i,"", 0))
                }
            } else {
                if (i == lastIndex) {
                    selectItems?.add(DramaSelectEntity(i,"", 1))
                } else if (i > unlockIndex) {
                    selectItems?.add(DramaSelectEntity(i,"", 2))
                } else {
                    selectItems?.add(DramaSelectEntity(i,"", 0))
                }
            }
        }
        selectionIndexAdapter?.replaceData(selectItems)
        binding.selectList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (userTouched) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    // Example: a first visible position of 45 gives tab 1, the "31-60" group.
                    val newTab = firstVisible / 30
                    if (currentTab != newTab) {
                        selectTab?.setScrollPosition(newTab, 0f, true)
                    }
                    currentTab = newTab
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Finishes a jump started by scrollSelectListToTab if a drag comes first.
                finishPendingScroll()
            }
        })
        binding.selectList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                userTouched = true
            }
            // Returning false lets the RecyclerView still handle the event, so the listener only
            // observes drags.
            false
        }
    }

    /**
     * Creates one tab per group of 30 episodes. Selecting or reselecting a tab scrolls the episode
     * list to that group's first episode.
     */
    private fun setupTabs(drama: DPDrama) {
        selectTab = binding.infoSelectTab
        selectTab?.removeAllTabs()
        // One tab per 30 episodes
        val totalTabs = (drama.total / 30) + if (drama.total % 30 != 0) 1 else 0
        var begin = 1
        var end = 30
        for (i in 0 until totalTabs) {
            end = if (end < drama.total) end else drama.total
            val tab = selectTab?.newTab()?.setText("${begin}-${end}")
            // The first tab is added as selected before the listener exists, so building the tabs
            // does not trigger a scroll.
            selectTab?.addTab(tab!!, i == 0)
            begin += 30
            end += 30
        }
        selectTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab-started scroll leaves the tab where it is until the next drag.
                userTouched = false
                tab?.position?.let { scrollSelectListToTab(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }
        })
    }

    /**
     * The adapters are created before setupTabs, setupSelectList and the recommendation load
     * because those steps reach the adapters through safe calls and would silently skip a null
     * one.
     */
    override fun bindContent() {
        drama = currentDrama
        drama?.let { drama ->
            val ossCoverIds = DramaManager.instance.getFreeVagueIds()
            ImageLoader.getInstance().loadImage(binding.bgImg, drama.coverImage)
            // Dramas whose id appears in the free cover list get a separate image keyed by their
            // id instead of the SDK cover.
            if (ossCoverIds.contains(drama.id)) {
                ImageLoader.getInstance().loadImage(
                    binding.infoImg,
                    "http://cdn.example/images/app/xctptx/${drama.id}.jpg"
                )
            } else {
                ImageLoader.getInstance().loadImage(binding.infoImg, drama.coverImage)
            }
            binding.bgShape.setBackgroundResource(getCategoryBackground(drama.type))
            binding.infoTitle.text = drama.title
            binding.infoTitleHead.text = drama.title
            binding.info.text = "${drama.type}・全${drama.total}集"
            // The play count shown is random: an integer from 10 to 149, then a decimal digit from
            // 1 to 8.
            binding.infoPlayNum.text =
                "${Random.nextInt(10, 150)}.${Random.nextInt(1, 9)}"
            binding.infoNum.text = "${drama.total}集全"
            binding.infoDesc.text = drama.desc
            selectionIndexAdapter = InfoSelectionIndex().also { adapter ->
                binding.selectList.adapter = adapter
            }
            collectAdapter = InfoCollectAdapter().also { adapter ->
                binding.collectList.adapter = adapter
            }
            // Stores the clicked episode number as this drama's last index before opening the
            // details screen.
            selectionIndexAdapter?.setOnItemClickAction { _, item ->
                MMKVUtils.put(
                    DramaApiDetailActivity.logTag,
                    item.num,
                    "key_drama_last_index_${drama.id}"
                )
                DramaApiDetailActivity.currentDrama = drama
                Router.navigate("/drama/details")
            }
            collectAdapter?.setOnItemClickAction { _, value ->
                DramaApiDetailActivity.currentDrama = value
                Router.navigate("/drama/details")
            }
            setupTabs(drama)
            setupSelectList(drama)
            // An SDK that has already started is reused; otherwise initDramaSdk loads
            // recommendations once the start succeeds.
            if (DPSdk.isStartSuccess()) {
                loadRecommendDramas()
            } else {
                initDramaSdk()
            }
            // Only one of the two collect views is visible at a time; infoCollect is shown while
            // the drama is not collected.
            if (DramaManager.instance.getCollectIds().contains(drama.id)) {
                UIUtils.beGone(binding.infoCollect)
                UIUtils.beVisible(binding.infoNotCollect)
            } else {
                UIUtils.beGone(binding.infoNotCollect)
                UIUtils.beVisible(binding.infoCollect)
            }
            binding.infoCollect.clickNoRepeat {
                UIUtils.beGone(binding.infoCollect)
                UIUtils.beVisible(binding.infoNotCollect)
                DramaManager.instance.addCollect(drama, 1)
                ToastUtils.show("收藏成功！")
            }
            binding.infoNotCollect.clickNoRepeat {
                UIUtils.beGone(binding.infoNotCollect)
                UIUtils.beVisible(binding.infoCollect)
                DramaManager.instance.removeCollect(drama.id)
                ToastUtils.show("已取消收藏！")
            }
            binding.infoPlay.clickNoRepeat {
                DramaApiDetailActivity.currentDrama = drama
                Router.navigate("/drama/details")
            }
            binding.ivLeft.clickNoRepeat {
                finish()
            }
            binding.refresh.clickNoRepeat {
                loadRecommendDramas()
            }
            // The compact title header appears once the body scrolls past 100 px and hides again
            // at 100 px or less.
            binding.body.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 100 && !titleHeadShown) {
                    UIUtils.beVisible(binding.infoTitleHead)
                    titleHeadShown = true
                } else if (scrollY <= 100 && titleHeadShown) {
                    UIUtils.beGone(binding.infoTitleHead)
                    titleHeadShown = false
                }
            })
        }
    }
}
