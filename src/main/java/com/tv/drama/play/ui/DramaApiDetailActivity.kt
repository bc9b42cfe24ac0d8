/*
 * Runs a short-drama player screen. The drama comes in through the companion's currentDrama and
 * plays in a widget built by the DP SDK, alongside episode pages, collect buttons and a reward-ad
 * unlock flow. initData restores the drama's stored unlock and resume indices, then starts the SDK
 * if needed, and init attaches the widget once. The SDK's listener drives the rest: play events
 * update lastIndex and save progress, isNeedBlock decides which episodes are locked, and
 * showAdIfNeeded opens the unlock dialog. A granted reward comes back through
 * viewModel.rewardLiveData, which widens the unlocked range; onPause saves history, and onDestroy
 * reports watch time.
 */
package com.tv.drama.play.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.viewModels
import app.pay.Router
import app.pay.DramaManager
import util.EventTracker
import app.pay.ToastUtils
import cn.zaldario.evih.ad.EvihInterstitialAd
import cn.zaldario.evih.ad.EvihRewardAd
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tv.drama.common.CommonApp
import com.tv.drama.common.adapter.CommonPagerAdapter
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.ActivityDramaDetailBinding
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.adapter.data.DramaSelectEntity
import com.tv.drama.play.ui.dialog.AdLockLoadingDialog
import com.tv.drama.play.ui.dialog.CollectVideoDialog
import com.tv.drama.play.ui.dialog.OpenVideoDialog
import com.tv.drama.play.ui.dialog.SelectionDialog
import com.tv.drama.play.ui.fragments.DramaSelectFragment
import com.tv.drama.play.ui.fragments.NonTeenagerPrivacyController

@Route(path = "/drama/details")
class DramaApiDetailActivity : BaseActivity<ActivityDramaDetailBinding>() {

    /**
     * Handoff point between screens: callers set currentDrama before opening this activity,
     * initData and onNewIntent read it, and onDramaSwitch overwrites it when the player moves to
     * another drama.
     */
    companion object {
        var currentDrama: DPDrama? = null
        /**
         * logTag is also passed to every MMKVUtils read and write of per-drama progress, so
         * changing it changes which stored values are found.
         */
        var logTag = "DramaApiDetailActivity"
    }

    /**
     * Both listeners are assigned in the init block near the end of the class, during
     * construction, so they exist before createDramaWidget hands them to the SDK config.
     */
    private var dramaListener: IDPDramaListener
    private var adListener: IDPAdListener

    private val viewModel: MainViewModel by viewModels()
    private lateinit var pagerAdapter: CommonPagerAdapter
    private var gestureDetector: GestureDetector? = null
    private var collectDialog: CollectVideoDialog? = null
    private var openVideoDialog: OpenVideoDialog? = null
    private var adLockDialog: AdLockLoadingDialog? = null
    /**
     * Set on every resume; handleBackPress compares against it for its 20-second rule.
     */
    private var lastResumeTime: Long = 0
    /**
     * Start of the current watch interval. It stays 0 until the SDK has started, and onDestroy
     * reads 0 as nothing watched.
     */
    private var lastActiveTime: Long = 0

    private var tabTitles = mutableListOf<String>()
    private var tabMediator: TabLayoutMediator? = null

    private var selectionDialog: SelectionDialog? = null
    private var interstitialAd: EvihInterstitialAd? = null

    private var drama: DPDrama? = null
    private var widget: IDPWidget? = null
    private var initialized = false

    /**
     * Highest episode number open without a reward. It is persisted per drama id and grows by two
     * for each granted reward.
     */
    private var unlockIndex = 0
    private var adCallback: IDPDramaListener.Callback? = null
    /**
     * Per-drama unlock bound read by isNeedBlock. rewardIndexMap holds the episode numbers opened
     * by rewards and lives only in memory, unlike unlockIndex.
     */
    private var unlockIndexMap = mutableMapOf<Long, Int>()
    private var rewardIndexMap = mutableMapOf<Long, MutableList<Int>>()
    /**
     * Last played episode, 1-based. onDPVideoPlay updates it, and it becomes the progress saved
     * into history and collections.
     */
    private var lastIndex = 1

    private var fragments = ArrayList<DramaSelectFragment>()
    /**
     * One shared list covering every episode. Each DramaSelectFragment receives the whole list
     * plus its own range.
     */
    private var selectEntities: MutableList<DramaSelectEntity>? = ArrayList()

    private val initialSpanCount = 2
    private val maxSpanCount = 5
    private val pageWindowSize = 20

    /**
     * Every touch goes to the gesture detector first, when one is set, and is then dispatched as
     * usual. The detector's result does not change the return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun createBinding(): ActivityDramaDetailBinding =
        ActivityDramaDetailBinding.inflate(layoutInflater)

    /**
     * Initialization must come before start. start reports back asynchronously, and only on
     * success does it mark the watch-time start and build the widget.
     */
    private fun initSdk() {
        val sdkConfig = DPSdkConfig.Builder().debug(false).build()
        sdkConfig.setPrivacyController(NonTeenagerPrivacyController())
        DPSdk.init(CommonApp.instance, "SDK_Setting_5453167.json", sdkConfig)
        DPSdk.start { isSuccess, _ ->
            if (isSuccess) {
                lastActiveTime = System.currentTimeMillis()
                init()
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun init() {

        // init is reached both from initData and from the SDK start callback. onNewIntent clears
        // the flag so a new drama gets a new widget. onDramaSwitch calls initData without clearing
        // it, so a switch inside the player keeps the existing widget.
        if (initialized) return
        createDramaWidget()
        // createDramaWidget only assigns a widget when drama is set.
        if (widget != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, widget!!.fragment)
                .commit()
        }
        // The flag is set even when no widget was attached, so a later call does not retry.
        initialized = true
    }

    /**
     * Rebuilds the episode pages from scratch on every play event, so the status of each episode
     * follows the latest lastIndex and unlockIndex.
     */
    private fun setupSelectPages() {
        val drama = this.drama ?: return

        fragments = ArrayList()
        selectEntities = ArrayList()
        tabTitles = ArrayList()
        // The old adapter is cleared before the fragment lists are replaced.
        binding.selectPage.adapter = null
        // 1. 准备数据
        for (i in 1 until drama.total + 1) {
            // Status per episode, for episodes 1 to total. VIP users get 0 for every episode. For
            // everyone else, the last-played episode gets 1, any episode past unlockIndex gets 2,
            // and the rest get 0. The lastIndex check comes first, so a last episode past the
            // range still gets 1. Example: total 5, unlockIndex 3, lastIndex 2 gives 0,1,0,2,2.
            when {
                AccountManager.instance.isVip -> {
                    selectEntities?.add(
                        DramaSelectEntity(
                            i,
                            drama.coverImage,
                            0
                        )
                    )
                }

                i == lastIndex -> {
                    selectEntities?.add(
                        DramaSelectEntity(
                            i,
                            drama.coverImage,
                            1
                        )
                    )
                }

                i > unlockIndex -> {
                    selectEntities?.add(
                        DramaSelectEntity(i, drama.coverImage, 2)
                    )
                }

                else -> {
                    selectEntities?.add(
                        DramaSelectEntity(
                            i,
                            drama.coverImage,
                            0
                        )
                    )
                }
            }
        }

        // 2. 计算总页数
        val maxNumber = drama.total
        val itemsPerFragment = 30
        // Ceiling division into pages of 30. Total 65 gives 2 full pages with remainder 5, so 3
        // pages. Total 60 gives 2 pages, and total 0 gives no pages and no tabs.
        val members = maxNumber / itemsPerFragment
        val totalPages =
            if (maxNumber - members * itemsPerFragment != 0) {
                members + 1
            } else {
                members
            }

        // 3. 创建页面
        var tabStart = 1
        var pageEnd = itemsPerFragment
        // For total 65 this yields the titles "1-30", "31-60" and "61-65". Each fragment gets a
        // 0-based start (tabStart - 1) and pageEnd.
        repeat(totalPages) {
            // 处理最后一页可能不满的情况
            pageEnd = if (pageEnd < maxNumber) pageEnd else maxNumber

            tabTitles.add("$tabStart-$pageEnd")
            fragments.add(
                DramaSelectFragment(
                    selectEntities, tabStart - 1, pageEnd, ::onSelectEntity
                )
            )

            tabStart += itemsPerFragment
            pageEnd += itemsPerFragment
        }

        // 4. 配置适配器和ViewPager
        val pagerAdapter = CommonPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.selectPage.adapter = pagerAdapter
        this@DramaApiDetailActivity.pagerAdapter = pagerAdapter

        // 5. 配置Tab
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.selectTab,
            binding.selectPage,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                val textView = TextView(baseContext)
                textView.text = tabTitles[position]
                textView.gravity = Gravity.CENTER
                tab.setCustomView(textView)
            }
        )
        tabMediator?.attach()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Runs on creation, after onNewIntent and after onDramaSwitch, so everything below must
        // tolerate repeated calls.
        drama = currentDrama

        drama?.let { drama ->
            val freeCount = MMKVUtils.getInt("FREE_CONFIG_FREE_COUNT", "MMKV_DRAMA_FREE_CONFIG", 3)
            val adLevel =
                MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG", 0).toLong()
            val freeIndex = if (adLevel < drama.id) {
                freeCount
            } else if (adLevel == drama.id) {
                freeCount
            } else {
                drama.total
            }
            // Unlock and resume positions are stored per drama id. When nothing is stored,
            // unlockIndex defaults to the free range above and lastIndex to 1.
            unlockIndex = MMKVUtils.getInt(logTag, "key_drama_unlock_index_${drama.id}", freeIndex)
            lastIndex = MMKVUtils.getInt(logTag, "key_drama_last_index_${drama.id}", 1)
            // Non-VIP users cannot resume past the unlocked range. A stored last index of 7 with
            // unlockIndex 3 resumes at 3.
            if (!AccountManager.instance.isVip) {
                if (lastIndex > unlockIndex) {
                    lastIndex = unlockIndex
                }
            }
            // drama.index becomes the starting episode when createDramaWidget builds the widget.
            drama.index = lastIndex

            // Seeds the bound that isNeedBlock reads for this drama.
            unlockIndexMap[drama.id] = unlockIndex

            // collectBtn and favoriteBtn are two views of one state: favoriteBtn shows when the
            // drama is collected, and collectBtn shows otherwise.
            if (DramaManager.instance.getCollectIds().contains(drama.id)) {
                UIUtils.beGone(binding.collectBtn)
                UIUtils.beVisible(binding.favoriteBtn)
            } else {
                UIUtils.beGone(binding.favoriteBtn)
                UIUtils.beVisible(binding.collectBtn)
            }

            binding.videoName.text = drama.title
            binding.currentNum.text = "·第${drama.index}集"
            binding.totalNum.text = " 更新至${drama.total}集"
            binding.tabDramaInfo.text = drama.title
            binding.tabDramaTotal.text = "已更新至${drama.total}集"

            val dm = DisplayMetrics()
            this@DramaApiDetailActivity.windowManager.defaultDisplay.getMetrics(dm)
            // The expandable description is laid out to the screen width minus 120dp and folds to
            // two lines.
            binding.textDesc.setTextWidth(dm.widthPixels - UIUtils.getDp(120))
            binding.textDesc.setHasAnimation(false)
            binding.textDesc.setCloseInNewLine(true)
            binding.textDesc.setMaxLines(2)
            binding.textDesc.setOpenSuffixColor(Color.WHITE)
            binding.textDesc.setCloseSuffixColor(Color.WHITE)
            binding.textDesc.setOriginalText(drama.desc)
        }

        // If the SDK is already running, the widget is built at once; otherwise initSdk builds it
        // after the asynchronous start.
        if (DPSdk.isStartSuccess()) {
            lastActiveTime = System.currentTimeMillis()
            init()
        } else {
            initSdk()
        }

        binding.tvBack.clickNoRepeat {
            handleBackPress() // 处理返回键点击事件
        }

        binding.openTab.clickNoRepeat {
            showSelectionDialog()
        }

        binding.bottomClose.clickNoRepeat { }

        binding.collectBtn.clickNoRepeat {
            UIUtils.beGone(binding.collectBtn)
            UIUtils.beVisible(binding.favoriteBtn)
            // The collection entry stores lastIndex as its progress; onPause refreshes that value
            // later.
            drama?.let { DramaManager.instance.addCollect(it, lastIndex) }
            ToastUtils.show("收藏成功！")
        }

        binding.favoriteBtn.clickNoRepeat {
            UIUtils.beGone(binding.favoriteBtn)
            UIUtils.beVisible(binding.collectBtn)
            drama?.let { DramaManager.instance.removeCollect(it.id) }
            ToastUtils.show("已取消收藏！")
        }

        // Full mode hides both collect buttons. reduceBtn shows again only the one that matches
        // the current collection state.
        binding.fullBtn.clickNoRepeat {
            UIUtils.beGone(binding.fullBtn)
            UIUtils.beVisible(binding.reduceBtn)
            UIUtils.beGone(binding.tvBack)
            UIUtils.beGone(binding.dramaInfo)
            UIUtils.beGone(binding.collectBtn)
            UIUtils.beGone(binding.favoriteBtn)
            UIUtils.beGone(binding.textDesc)
        }

        binding.reduceBtn.clickNoRepeat {
            UIUtils.beGone(binding.reduceBtn)
            UIUtils.beVisible(binding.fullBtn)
            UIUtils.beVisible(binding.tvBack)
            UIUtils.beVisible(binding.dramaInfo)
            UIUtils.beVisible(binding.textDesc)
            if (DramaManager.instance.getCollectIds().contains(drama?.id)) {
                UIUtils.beVisible(binding.favoriteBtn)
            } else {
                UIUtils.beVisible(binding.collectBtn)
            }
        }

        binding.dramaInfo.clickNoRepeat {
            drama?.let {
                DramaInfoActivity.currentDrama = it
                Router.navigate("/drama/info")
            }
        }

        // initData runs again on every drama switch, so the listener is set once.
        binding.fireWorks.removeAllUpdateListeners()
        binding.fireWorks.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Hides the animation view once it reaches its final frame, so it does not stay
                // over the player.
                if (animation.animatedFraction == 1f) {
                    UIUtils.beGone(binding.fireWorks)
                }
            }
        })
    }

    private fun initGestureDetector() {
        gestureDetector = GestureDetector(CommonApp.instance, GestureListener())
    }

    /**
     * true means a reward was granted, so the range widens and the SDK callback is released. false
     * means the unlock failed, so the unlock dialog returns.
     */
    override fun observeViewModel() {
        viewModel.rewardLiveData.observe(this) {
            val extras = mutableMapOf<String, Any>()
            extras["drama_id"] = drama!!.id
            extras["drama_title"] = drama!!.title
            extras["drama_index"] = lastIndex
            extras["user_id"] = AccountManager.instance.account?.user_id ?: ""
            if (it!!) {
                if (drama != null && widget != null) {
                    // Each reward opens two more episodes. Example: unlockIndex 3 and current
                    // episode 4 give unlockIndex 5, which is persisted, and rewards [4, 5] kept in
                    // memory for isNeedBlock.
                    unlockIndex += 2
                    MMKVUtils.put(logTag, unlockIndex, "key_drama_unlock_index_${drama?.id}")
                    unlockIndexMap[drama!!.id] = unlockIndex
                    val rewardIndexList = rewardIndexMap.getOrPut(drama!!.id) { mutableListOf() }
                    rewardIndexList.add(widget!!.currentDramaIndex)
                    rewardIndexList.add(widget!!.currentDramaIndex + 1)
                    // adCallback was stored by showAdIfNeeded. This call tells the SDK that the
                    // pending episode may now play.
                    adCallback?.onDramaRewardArrived()
                    UIUtils.beVisible(binding.fireWorks)
                    binding.fireWorks.playAnimation()
                    ToastUtils.show("继续观看第${widget!!.currentDramaIndex}、${widget!!.currentDramaIndex + 1}集剧情！")
                    viewModel.postUnlockTv()
                    EventTracker.instance.trackEvent(this, "DRAMA_UNLOCK_SUCCESS", extras)
                }
            } else {
                // Closing the ad without a reward brings the unlock prompt back for the same
                // episode.
                showOpenVideoDialog()
                ToastUtils.show("视频播放未完成！")
                EventTracker.instance.trackEvent(this, "DRAMA_UNLOCK_FAIL", extras)
            }
        }
    }

    /**
     * 创建剧情组件
     */
    private fun createDramaWidget() {
        // Builds the player at drama.id, starting from drama.index. dramaListener supplies the
        // block and unlock decisions, and adListener is attached to the player's ads.
        drama?.let { drama ->
            widget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain()
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .bottomOffset(0)
                            .infiniteScrollEnabled(true)
                            .hideLeftTopTips(true, null)
                            .showCellularToast(false)
                            .hideMore(true)
                            .listener(dramaListener)
                            .adListener(adListener)
                    )
                    .id(drama.id)
                    .index(drama.index)
                    .from(DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT)
            )

        }
    }

    /**
     * 处理返回操作
     */
    private fun handleBackPress() {
        // Within 20 seconds of the last resume, back always leaves. After that, an uncollected
        // drama first asks to be collected. Example: resumed 25 seconds ago and not collected, so
        // the dialog is shown.
        if (System.currentTimeMillis() - lastResumeTime > 20 * 1000) {
            if (DramaManager.instance.getCollectIds().contains(drama!!.id)) {
                finish()
            } else {
                showCollectDialog()
            }
        } else {
            finish()
        }
    }

    /**
     * 显示收藏对话框
     */
    private fun showCollectDialog() {
        // Either answer finishes the activity; a yes first collects the drama at lastIndex.
        collectDialog = CollectVideoDialog(this, drama!!) { shouldCollect ->
            if (shouldCollect) {
                DramaManager.instance.addCollect(drama!!, lastIndex)
                finish()
                ToastUtils.show("加入收藏成功!")
            } else {
                finish()
            }
        }
        collectDialog!!.show()
    }

    /**
     * A yes tracks the click and opens the ad loading dialog, whose AdUnlockCallback feeds
     * rewardLiveData. A no sends the player back to lastIndex. The mask is hidden on either
     * answer.
     */
    private fun showOpenVideoDialog() {
        openVideoDialog = OpenVideoDialog(
            this@DramaApiDetailActivity,
            drama!!,
            widget!!.currentDramaIndex
        ) { shouldUnlock ->
            UIUtils.beGone(binding.screenMask)
            if (shouldUnlock) {
                val extras = mutableMapOf<String, Any>()
                extras["drama_id"] = drama!!.id
                extras["drama_title"] = drama!!.title
                extras["drama_index"] = lastIndex
                extras["user_id"] = AccountManager.instance.account?.user_id ?: ""
                EventTracker.instance.trackEvent(this, "DRAMA_UNLOCK_CLICK", extras)
                adLockDialog = AdLockLoadingDialog(this, AdUnlockCallback(this, extras))
                adLockDialog?.showInActivity(this)
            } else {
                widget?.setCurrentDramaIndex(lastIndex)
            }
        }
        // The selection dialog is dismissed so the unlock prompt is not left beneath it.
        selectionDialog?.dismiss()
        openVideoDialog?.show()
    }

    /**
     * The dialog receives lastIndex and unlockIndex to mark episodes, and any pick goes through
     * onSelectEntity.
     */
    private fun showSelectionDialog() {
        selectionDialog = SelectionDialog(
            this, drama!!, lastIndex, unlockIndex, ::onSelectEntity
        )
        selectionDialog!!.show()
    }

    /**
     * A status-2 pick does not jump to the chosen episode but to the first one past the unlocked
     * range. With unlockIndex 3, choosing 8 goes to 4, which isNeedBlock reports as blocked unless
     * a reward covered it.
     */
    private fun onSelectEntity(selectEntity: DramaSelectEntity) {
        if (selectEntity.status == 2) {
            widget?.setCurrentDramaIndex(unlockIndex + 1)
        } else {
            widget?.setCurrentDramaIndex(selectEntity.num)
        }
        UIUtils.beGone(binding.selectLayout)
    }

    private class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Single taps are reported as handled, and double taps are not.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPress() // 处理返回按钮事件
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentTime = System.currentTimeMillis()
        // Same 15 s rule as on play, applied to the time left when the screen is closed. With no
        // mark (the SDK never started) nothing was watched.
        if (lastActiveTime != 0L && currentTime - lastActiveTime >= 15 * 1000) {
            val watchTime = ((currentTime - lastActiveTime) / 1000).toInt()
            Log.e("onDPVideoOver REPORT", "观看时长: $watchTime")
            viewModel.postWatchTv()
        }
        // Resetting the mark keeps the interval just reported from being counted again.
        lastActiveTime = currentTime
        widget?.destroy() //在离开短剧时调用，释放资源
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reuses this instance, so the drama to show is read again from currentDrama.
        drama = currentDrama
        // The new drama gets a new widget, so the old one is released first.
        widget?.destroy()
        initialized = false
        initData()
    }

    /**
     * A collected drama is removed and re-added so its stored progress becomes lastIndex. History
     * is removed first, so each drama has one entry, then re-added with the current progress.
     */
    override fun onPause() {
        super.onPause()
        drama?.let {
            if (DramaManager.instance.getCollectIds().contains(it.id)) {
                DramaManager.instance.removeCollect(it.id)
                DramaManager.instance.addCollect(it, lastIndex)
            }
            if (DramaManager.instance.getHistoryIds().contains(it.id)) {
                DramaManager.instance.removeHistory(it.id)
            }
            DramaManager.instance.addHistory(it, lastIndex)
            DramaManager.instance.saveLastDrama(it, lastIndex)
        }
    }

    /**
     * The mask is cleared on every resume, so returning from an ad does not leave the player
     * covered.
     */
    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis() // 更新最后一次恢复时间
        UIUtils.beGone(binding.screenMask)
        binding.screenMask.isClickable = true
    }

    init {
        // The SDK reports playback through this object. It decides blocking in isNeedBlock, asks
        // for unlocks in showAdIfNeeded, and replaces the drama in onDramaSwitch.
        dramaListener = object : IDPDramaListener() {

            @SuppressLint("SetTextI18n")
            override fun onDPVideoPlay(params: Map<String, Any>?) {
                super.onDPVideoPlay(params)
                Log.d(logTag, "onDPVideoPlay:" + params?.toString())
                // Only an Int "index" updates progress. Play events without one skip the update
                // but are still tracked below.
                val index = (params?.get("index") as? Int)
                if (index != null) {
                    lastIndex = index
                    setupSelectPages()
                    MMKVUtils.put(logTag, lastIndex, "key_drama_last_index_${drama?.id}")
                    MMKVUtils.put(logTag, drama?.type, "key_drama_like_type")
                    binding.videoName.text = drama?.title
                    binding.currentNum.text = "·第${lastIndex}集"
                    binding.totalNum.text = "更新至${drama?.total}集"
                    binding.dramaIndex.text = "第${lastIndex}集"

                    val currentTime = System.currentTimeMillis()
                    // A watch report is sent only when at least 15 seconds have passed since the
                    // last mark, and the mark resets either way. Example: a mark at 0 and a play
                    // at 40 s reports 40. A play at 10 s reports nothing and starts a new
                    // interval, so short gaps never add up.
                    if (currentTime - lastActiveTime >= 15 * 1000) {
                        val watchTime = ((currentTime - lastActiveTime) / 1000).toInt()
                        Log.e("onDPVideoOver REPORT", "观看时长: $watchTime")
                        viewModel.postWatchTv()
                    }
                    lastActiveTime = currentTime
                }

                // The watch event is tracked for every play event, with or without an index.
                val eventExtras = mutableMapOf<String, Any>()
                eventExtras["drama_id"] = drama!!.id
                eventExtras["drama_title"] = drama!!.title
                eventExtras["drama_index"] = lastIndex
                eventExtras["user_id"] = AccountManager.instance.account?.user_id ?: ""
                EventTracker.instance.trackEvent(this@DramaApiDetailActivity, "DRAMA_WATCH_EVENT", eventExtras)
            }

            override fun onDramaSwitch(map: Map<String, Any>?) {
                super.onDramaSwitch(map)
                if (map != null) {
                    // 创建并初始化DPDrama对象
                    val dpDrama = DPDrama()
                    dpDrama.id = map["drama_id"] as Long
                    dpDrama.title = map["title"] as String
                    dpDrama.status = map["status"] as Int
                    dpDrama.coverImage = map["cover_image"] as String
                    dpDrama.total = map["total"] as Int
                    dpDrama.type = map["type"] as String
                    dpDrama.desc = map["desc"] as String
                    dpDrama.scriptAuthor = map["script_author"] as String
                    dpDrama.scriptName = map["script_name"] as String
                    // Both the companion and the field are set because initData reads
                    // currentDrama. It then restores the stored progress for the new id.
                    currentDrama = dpDrama
                    this@DramaApiDetailActivity.drama = dpDrama
                    initData()
                }
            }

            override fun onDPPageChange(index: Int, params: Map<String, Any>?) {
                super.onDPPageChange(index, params)
                Log.d(logTag, "onDPPageChange:" + params?.toString())
            }

            override fun onDPVideoOver(params: Map<String, Any>?) {
                super.onDPVideoOver(params)
                Log.d(logTag, "onDPVideoOver:" + params?.toString())
            }

            override fun onDPSeekTo(position: Int, time: Long) {
                super.onDPSeekTo(position, time)
                Log.d(logTag, "onDPSeekTo:")
            }

            override fun onDPVideoPause(params: Map<String, Any>?) {
                super.onDPVideoPause(params)
                Log.d(logTag, "onDPVideoPause:" + params?.toString())
            }

            override fun onDPVideoContinue(params: Map<String, Any>?) {
                super.onDPVideoContinue(params)
                Log.d(logTag, "onDPVideoContinue:" + params?.toString())
            }

            override fun onDPVideoCompletion(params: Map<String, Any>?) {
                super.onDPVideoCompletion(params)
                Log.d(logTag, "onDPVideoCompletion:" + params?.toString())
            }

            override fun onDPClose() {
                super.onDPClose()
                Log.d(logTag, "onDPClose")
            }

            override fun onDPRequestStart(params: Map<String, Any>?) {
                super.onDPRequestStart(params)
                Log.d(logTag, "onDPRequestStart:" + params?.toString())
            }

            override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
                super.onDPRequestSuccess(list)
                list?.forEach {
                    Log.d(logTag, "onDPRequestSuccess:$it")
                }
            }

            override fun onDPRequestFail(code: Int, msg: String?, params: Map<String, Any>?) {
                super.onDPRequestFail(code, msg, params)
                Log.d(logTag, "onDPRequestFail:" + params?.toString())
            }

            // The callback is kept so that a granted reward can release the episode later. The
            // mask and the dialog stay up until they are answered or the activity resumes.
            override fun showAdIfNeeded(
                drama: DPDrama?,
                callback: IDPDramaListener.Callback?,
                params: Map<String, Any>?
            ) {
                super.showAdIfNeeded(drama, callback, params)
                if (drama == null) return // 如果drama为空，直接返回
                Log.d(logTag, "showAdIfNeeded:" + params?.toString())
                // The mask covers the player while the unlock dialog is open. It is hidden again
                // on resume and when the dialog is answered.
                UIUtils.beVisible(binding.screenMask)
                adCallback = callback
                showOpenVideoDialog()
            }

            override fun isNeedBlock(
                drama: DPDrama?,
                index: Int,
                params: Map<String, Any>?
            ): Boolean {
                // Without a drama, and for VIP users, no episode is blocked. Otherwise an episode
                // past the unlocked range is blocked unless a reward covered it.
                if (drama == null) return false
                if (AccountManager.instance.isVip) return false
                Log.d(logTag, "isNeedBlock: index = $index")
                // Example: a bound of 3 with rewards [4, 5] lets episodes 3, 4 and 5 play and
                // blocks 6.
                val freeIndex = unlockIndexMap[drama.id] ?: unlockIndex
                val rewardIndexList = rewardIndexMap[drama.id] ?: mutableListOf()
                return index > freeIndex && index !in rewardIndexList
            }
        }

        adListener = AdListener()
    }

    /**
     * The reward ad's outcome: a granted reward goes to the server, whose answer rewardLiveData
     * brings back; an ad closed without it counts as a failed unlock.
     */
    private class AdUnlockCallback(
        private val activity: DramaApiDetailActivity,
        extras: MutableMap<String, Any>
    ) : (Boolean, String, EvihRewardAd?) -> Unit {
        /**
         * A granted reward is sent to the server with its code and ad. A refusal writes false
         * directly through LiveData's main-thread setter.
         */
        override fun invoke(rewarded: Boolean, rewardCode: String, ad: EvihRewardAd?) {
            if (rewarded) {
                activity.viewModel.reportRewardResult(rewardCode, ad)
            } else {
                activity.viewModel.rewardLiveData.value = false
            }
        }
    }

    /** The player's own ads are left to the SDK. */
    private class AdListener : IDPAdListener
}
