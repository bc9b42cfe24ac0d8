/*
 * Shows a paged feed of drama videos from the DPSdk draw widget inside fl_container, with overlay
 * controls for the drama of the video now playing. lazyLoad starts the SDK if needed, attaches the
 * widget once and wires the buttons. When a video with a drama id plays, onDPVideoPlay switches
 * the collect and favorite buttons by collectedIds and calls requestDrama, whose callback fills
 * drama and the title, episode line and description. onResume reloads collectedIds and schedules
 * the details-button hint, which onPause cancels and hides.
 */
package com.tv.drama.play.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.CommonApp
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.DramaRecommendFragmentBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.DramaInfoActivity
import com.tv.drama.play.weigets.ExpandTextView
import app.pay.DramaManager
import app.pay.Router
import app.pay.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DramaRecommendFragment : BaseFragment<DramaRecommendFragmentBinding>() {

    private var drawWidget: IDPWidget? = null
    /**
     * Guards lazyLoad and the SDK start callback so the widget fragment is created and committed
     * only once per fragment instance.
     */
    private var widgetAttached = false
    private var drama: DPDrama? = null
    /**
     * Set as soon as a video plays, before its drama loads; uncollect and the staleness check in
     * requestDrama read it.
     */
    private var dramaId: Long? = null
    /**
     * Reloaded in onResume; onDPVideoPlay checks it to choose which of the two collect buttons
     * shows.
     */
    private var collectedIds = DramaManager.instance.getCollectIds()
    private var descView: ExpandTextView? = null
    private var hintView: TextView? = null
    /**
     * Job of the pending hint reveal; onPause cancels it.
     */
    private var hintReveal: Job? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DramaRecommendFragmentBinding.inflate(inflater, container, false)
    override fun getPageTag(): String = javaClass.simpleName

    /**
     * The delegate ignores its arguments and opens the drama that requestDrama loaded for the
     * current video; it does nothing until that one has loaded.
     */
    private var detailConfig: DPDramaDetailConfig? = DPDramaDetailConfig.obtain("specific")
        .apply {
            setEnterDelegate { _, _, _ ->
                drama?.let {
                    DramaApiDetailActivity.currentDrama = it
                    Router.navigate("/drama/details")
                }
            }
        }

    /**
     * Receives the widget's page, request and playback events; of these, only onDPVideoPlay
     * changes this fragment's state.
     */
    private var drawListener = object : IDPDrawListener() {
        override fun onDPPageChange(position: Int, extraMap: Map<String, Any>?) {
            super.onDPPageChange(position, extraMap)
        }

        override fun onDPRequestFail(code: Int, msg: String, extraMap: Map<String, Any>?) {
            if (extraMap == null) {
                Log.d("kkkk", "onDPRequestFail code = $code, msg = $msg")
                return
            }
            Log.d(
                "kkkk",
                "onDPRequestFail  code = $code, msg = $msg, " + "map = $extraMap"
            )
        }

        override fun onDPRequestSuccess(infos: List<Map<String, Any>>) {
            val count = infos.size
            for (i in 0 until count) {
                Log.d("kkkk", "onDPRequestSuccess i = $i, " + "map = " + infos[i].toString())
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onDPVideoPlay(extraMap: Map<String, Any>?) {
            super.onDPVideoPlay(extraMap)
            extraMap?.let {
                // drama_id may arrive as any type; it is turned into text and parsed, so both
                // 12345 and "12345" give 12345L, while a non-numeric value throws
                // NumberFormatException.
                val rawId = it["drama_id"]
                if (rawId != null && rawId != "") {
                    dramaId = rawId.toString().toLong()
                    // The last video's drama is dropped, so nothing acts on it until this one loads.
                    drama = null
                    requestDrama(dramaId!!)
                    // Exactly one of the two buttons is visible: favoriteBtn means collected,
                    // collectBtn means not collected.
                    if (collectedIds.contains(dramaId)) {
                        UIUtils.beGone(binding.collectBtn)
                        UIUtils.beVisible(binding.favoriteBtn)
                    } else {
                        UIUtils.beGone(binding.favoriteBtn)
                        UIUtils.beVisible(binding.collectBtn)
                    }
                }
            }
        }
    }

    /**
     * Runs only when the SDK has not started yet; the start callback then does the same attach
     * step as lazyLoad, but only if start succeeded and no widget is attached.
     */
    private fun initSdk() {
        // sdk初始化
        val configBuilder = DPSdkConfig.Builder()
            .debug(false)
        val config = configBuilder.build()
        // 隐私信息类的设置
        config.privacyController = NonTeenagerPrivacyController()
        DPSdk.init(CommonApp.instance, "SDK_Setting_5453167.json", config)
        DPSdk.start { result, _ ->
            if (result && !widgetAttached) {
                // 短剧Widget创建
                createDrawWidget()
                drawWidget?.let {
                    childFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment).commitAllowingStateLoss()
                    widgetAttached = true
                }
                widgetAttached = true
            }
        }
    }

    /**
     * detailConfig is non-null from construction, so the let always builds params; the widget's
     * own drama entry, info and close controls are hidden, leaving this layout's buttons to handle
     * them, and the enter delegate plus drawListener are attached.
     */
    private fun createDrawWidget() {
        drawWidget =
            DPSdk.factory().createDraw(
                detailConfig?.let {
                    DPWidgetDrawParams.obtain()
                        .drawContentType(4)
                        .drawChannelType(1)
                        .hideChannelName(true)
                        .bottomOffset(10)
                        .hideFollow(true)
                        .dramaDetailConfig(it)
                        .hideClose(true, null)
                        .showGuide(false)
                        .enableRefresh(true)
                        .hideDramaEnter(true)
                        .hideDramaInfo(true)
                        .listener(drawListener)
                }
            )
    }


    override fun lazyLoad() {
        if (DPSdk.isStartSuccess()) {
            // Returning here also skips the click and description setup below, which the call that
            // first attached the widget has already done.
            if (widgetAttached) return
            // 短剧Widget创建
            createDrawWidget()
            drawWidget?.let {
                childFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment).commitAllowingStateLoss()
                widgetAttached = true
            }
            widgetAttached = true
        } else {
            initSdk()
        }
        binding.collectBtn.clickNoRepeat {
            // Collect needs the loaded drama object, whereas uncollect needs only dramaId, so this
            // click is ignored until requestDrama returns for the current video.
            if (drama == null) return@clickNoRepeat
            UIUtils.beGone(binding.collectBtn)
            UIUtils.beVisible(binding.favoriteBtn)
            drama?.let { DramaManager.instance.addCollect(it, 1) }
            ToastUtils.show("收藏成功！")
        }
        binding.favoriteBtn.clickNoRepeat {
            UIUtils.beGone(binding.favoriteBtn)
            UIUtils.beVisible(binding.collectBtn)
            dramaId?.let { DramaManager.instance.removeCollect(it) }
            ToastUtils.show("已取消收藏！")
        }
        // detailsBtn and toBtn behave exactly like the enter delegate in detailConfig.
        binding.detailsBtn.clickNoRepeat {
            drama?.let {
                DramaApiDetailActivity.currentDrama = it
                Router.navigate("/drama/details")
            }
        }
        binding.toBtn.clickNoRepeat {
            drama?.let {
                DramaApiDetailActivity.currentDrama = it
                Router.navigate("/drama/details")
            }
        }
        // Same pattern, but the drama goes to DramaInfoActivity and the info route.
        binding.toDramaInfo.clickNoRepeat {
            drama?.let {
                DramaInfoActivity.currentDrama = it
                Router.navigate("/drama/info")
            }
        }
        // The description is laid out to the display width less UIUtils.getDp(120), capped at two
        // lines, with white expand and collapse suffixes and the collapse suffix on its own line.
        descView = binding.textDesc.apply {
            this?.let {
                val display = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(display)
                it.setTextWidth(display.widthPixels - UIUtils.getDp(120))
                it.setHasAnimation(false)
                it.setCloseInNewLine(true)
                it.setMaxLines(2)
                it.setOpenSuffixColor(Color.WHITE)
                it.setCloseSuffixColor(Color.WHITE)
            }
        }
    }

    /**
     * The callback sets drama, which the buttons and the enter delegate read; until it returns for
     * the current video, their clicks do nothing (uncollect goes by dramaId).
     */
    fun requestDrama(id: Long) {
        // The SDK call takes a list; with one id, at most the first result is used and it must
        // match dramaId.
        val ids = listOf(id)
        DPSdk.factory().requestDrama(
            ids,
            object : IDPWidgetFactory.DramaCallback {
                // Failure leaves drama null, so the overlay buttons stay inert for this video
                // until another play event requests again.
                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaApiDetailActivity", "request failed, code = $code, msg = $msg")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(dramas: MutableList<DPDrama>?, extraMap: MutableMap<String, Any>?) {
                    // A null or empty result, or one for an earlier video, leaves drama unset and
                    // the text as it was.
                    if (!dramas.isNullOrEmpty() && dramas.first().id == dramaId) {
                        drama = dramas.first()
                        drama?.let {
                            binding.dramaTitle.text = it.title
                            binding.dramaInfo.text = "观看完整短剧・全${it.total}集"
                            descView?.setOriginalText(it.desc)
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is released together with this fragment.
        drawWidget?.destroy()
    }

    /**
     * The hint is hidden, its pending reveal cancelled and its animation stopped so the delayed
     * reveal in onResume starts from a hidden state each time.
     */
    override fun onPause() {
        super.onPause()
        // Forwards the pause to the widget's own fragment before the hint is reset.
        drawWidget?.fragment?.onPause()
        hintReveal?.cancel()
        hintView?.clearAnimation()
        hintView?.let { UIUtils.beGone(it) }
    }

    override fun onResume() {
        super.onResume()
        // hintView is first set here, so until the first onResume the hint steps in onPause find
        // it null and do nothing.
        hintView = binding.detailsBtn
        // After 3000 ms in the resumed state the details button appears and plays
        // scaling_animation; a pause before then cancels the job and the button stays hidden.
        hintReveal = delayTime(3000) {
            hintView?.let { UIUtils.beVisible(it) }
            val scalingAnimation = AnimationUtils.loadAnimation(CommonApp.instance, R.anim.scaling_animation)
            hintView?.startAnimation(scalingAnimation)
        }
        // Reloaded on each resume, so the button state chosen for the next played video reflects
        // the collection as stored by DramaManager at that moment.
        collectedIds = DramaManager.instance.getCollectIds()
    }

    /**
     * Runs in the receiver's lifecycleScope, so it is cancelled when that owner is destroyed, or
     * sooner through the returned job; the callback runs on Main because it touches views.
     */
    fun LifecycleOwner.delayTime(time: Long, callback: () -> Unit) =
        lifecycleScope.launch(Dispatchers.IO) {
            // delay suspends the coroutine without holding an IO thread, so waiting on
            // Dispatchers.IO costs no blocked thread.
            delay(time)
            withContext(Dispatchers.Main) { callback() }
        }


}
