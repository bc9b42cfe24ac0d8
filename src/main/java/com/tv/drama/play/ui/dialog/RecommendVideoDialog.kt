/*
 * Shows a bottom sheet of dramas that share the current drama's type. Results are fetched from the
 * SDK three at a time, page by page. The refresh button moves on to the next page, and an empty
 * page closes the sheet. Picking a drama makes it the detail activity's current drama and reloads
 * that activity.
 */
package com.tv.drama.play.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.base.R
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogDramaRecommendBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.RecommendDramaAdapter
import app.pay.DramaManager

class RecommendVideoDialog(
    context: Context,
    private var drama: DPDrama,
    private var activity : Activity,
    private var mCallBack: (() -> Unit)? = null
) : BaseScaleDialog<DialogDramaRecommendBinding>(context) {

    private var adapter: RecommendDramaAdapter? = null
    /**
     * The next page to request. It starts at 1 and goes up only after a non-empty result, so a
     * failed request is retried on the same page.
     */
    private var page = 1
    private var hasMore = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDramaRecommendBinding {
        return DialogDramaRecommendBinding.inflate(layoutInflater)
    }

    override fun shouldCancel() = false
    override fun shouldCancelOnTouchOutside() = false
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimationStyle(): Int = R.style.ActionSheetDialogAnimation
    override fun initView() {
        binding.videoName.text = drama.title
        // These are reset on every initView, so paging starts again at page 1 each time the view
        // is set up.
        page = 1
        hasMore = true
        adapter = RecommendDramaAdapter()
        binding.recommendList.adapter = adapter
        adapter!!.setHostContext(activity, this)
        // activity must be a DramaApiDetailActivity, or the cast below throws ClassCastException.
        // The static currentDrama is set before initData runs so that the reload picks up the
        // chosen drama.
        adapter!!.setOnItemClickAction { _ , dpDrama ->
            DramaApiDetailActivity.currentDrama = dpDrama
            dismiss()
            (activity as DramaApiDetailActivity).initData()
        }
        binding.refresh.clickNoRepeat {
            loadRecommendList()
        }
        binding.closeBtn.clickNoRepeat {
            dismiss()
            mCallBack?.invoke()
        }
        loadRecommendList()
    }

    private fun loadRecommendList() {
        // If the SDK has not started, nothing is requested and the list stays as it is.
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestDramaByCategory(drama.type, page, 3, object : IDPWidgetFactory.DramaCallback {
                // Only logs the error, so page and the refresh button's visibility stay unchanged.
                override fun onError(code: Int, msg: String?) {
                    Log.e("DPSdk--", "$code--$msg---getHotDramaList2OnError")
                }

                override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                    // The collected ids are fetched again on each load and passed to the adapter
                    // before the new items replace the old ones.
                    val collectedIds: ArrayList<Long> = DramaManager.instance.getCollectIds()
                    adapter?.setCollectedIds(collectedIds)
                    // With 3 items, page goes from 1 to 2, hasMore stays true and refresh stays
                    // visible. With 2 items, page still advances, but refresh is hidden.
                    if (list!!.size != 0) {
                        adapter?.replaceData(list)
                        page++
                    } else {
                        // An empty page closes the sheet and notifies the caller, the same as the
                        // close button. The code below then hides refresh, because 0 is less than
                        // 3.
                        dismiss()
                        mCallBack?.invoke()
                    }
                    // A page shorter than the requested size means there is nothing more to load
                    hasMore = !(list.size < 3)
                    if (hasMore) {
                        UIUtils.beVisible(binding.refresh)
                    } else {
                        UIUtils.beGone(binding.refresh)
                    }
                }
            })
        }
    }
}
