/*
 * Shows a non-cancelable loading dialog while a reward ad loads, then plays the ad in the host
 * activity and reports the result through callback. showInActivity stores the activity, initView
 * starts the load and a timeout, and the load listener takes the ad and attaches the lifecycle
 * listener. The flags rewarded, adShown and rewardCode are written by these listeners and read by
 * the callback and the timeout.
 */
package com.tv.drama.play.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.zaldario.evih.ad.CoreEngine
import cn.zaldario.evih.ad.EvihAdLoadListener
import cn.zaldario.evih.ad.EvihRewardAd
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.utils.getSecond
import com.tv.drama.play.databinding.DialogAdLockLoadingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.ToastUtils
import util.EventTracker

class AdLockLoadingDialog(context: Context, var callback: ((Boolean, String, EvihRewardAd?) -> Unit)? = null) :
    BaseScaleDialog<DialogAdLockLoadingBinding>(context) {

    /**
     * Set by showInActivity; initView does nothing while it is null, and both the load and show
     * calls take it.
     */
    private var hostActivity:Activity?=null
    private var rewardAd: EvihRewardAd? = null
    private var rewarded: Boolean = false
    /**
     * Becomes true once a popped ad is shown; the timeout only dismisses with a toast while it is
     * still false.
     */
    private var adShown: Boolean = false
    private var rewardCode: String = ""
    private var timeoutMillis: Long = 6.getSecond()
    private var adLoadListener: EvihAdLoadListener?= null // ad代码加载结果回调监听
    private var rewardAdListener: EvihRewardAd.EvihRewardAdListener? = null // 激励广告生命周期监听

    init {
        adLoadListener = EvihAdLoadListener { success ->
            if (success) {
                // The ad is taken from CoreEngine by the "reward" key. A missing or non-reward
                // result ends the dialog with a null ad in the callback. A failed load does
                // nothing here, so the timeout closes the dialog.
                rewardAd = CoreEngine.popAd("reward") as? EvihRewardAd
                if (rewardAd != null) {
                    rewardAd!!.setListener(rewardAdListener)
                    adShown = true
                    rewardAd?.show(hostActivity)
                } else {
                    dismiss()
                    this@AdLockLoadingDialog.callback?.invoke(rewarded, rewardCode, null)
                }
            }
        }
        // Several events dismiss the dialog, but only close (and the empty-pop path above) invoke
        // callback, with whatever rewarded and rewardCode hold at that moment.
        rewardAdListener = object : EvihRewardAd.EvihRewardAdListener {
            override fun onRewardAdClose(ad: EvihRewardAd?) {
                Log.e("DEMO", "激励广告关闭")
                if (ad == null) {
                    return
                }
                // Reports true and the stored code if onRewardAdReward ran earlier; otherwise it
                // reports false and an empty string.
                this@AdLockLoadingDialog.callback?.invoke(rewarded, rewardCode, ad)
            }

            override fun onRewardAdExposure(ad: EvihRewardAd?) {
                Log.e("DEMO", "激励广告曝光")
                if (ad != null) {
                    val map = mutableMapOf<String, Any>()
                    map["ecpm"] = ad.ecpm
                    map["track_id"] = ad.trackId
                    map["user_id"] = AccountManager.instance.account?.user_id ?: ""
                    EventTracker.instance.trackEvent(CommonApp.getAppContext(), "REWARD_AD_SHOW", map)
                }
                dismiss()
            }
            override fun onRewardAdClick(ad: EvihRewardAd?) {
                Log.e("DEMO", "激励广告 点击")
            }
            override fun onRewardAdVideoPlayFinish(ad: EvihRewardAd?) {
                Log.e("DEMO", "激励广告播放完毕")
                dismiss()
            }
            override fun onRewardAdReward(ad: EvihRewardAd?) {
                // Records the reward for the later close callback; the code is read from the
                // stored rewardAd.
                rewarded = true
                rewardCode = rewardAd?.rewardCode.toString()
                Log.e("DEMO", "激励广告 奖励发放")
                if (ad != null) {
                    val map = mutableMapOf<String, Any>()
                    map["ecpm"] = ad.ecpm
                    map["track_id"] = ad.trackId
                    map["user_id"] = AccountManager.instance.account?.user_id ?: ""
                    EventTracker.instance.trackEvent(CommonApp.getAppContext(), "REWARD_AD_REWARD", map)
                }
                dismiss()
            }

            override fun onRewardAdFail(ad: EvihRewardAd?, error: Error?) {
                // Clears the flag and shows a toast but does not invoke callback.
                rewarded = false
                Log.e("DEMO", "激励广告 报错", error)
                dismiss()
                ToastUtils.show("视频加载失败请稍后重试！")
            }
        }
    }

    /**
     * hostActivity is assigned before the super call so it is already set if the base show path
     * runs initView.
     */
    @SuppressLint("MissingSuperCall")
    override fun showInActivity(activity: Activity) {
        hostActivity = activity
        super.showInActivity(activity)
    }

    /**
     * Runs in the receiver's lifecycleScope, so a pending callback is cancelled when that
     * lifecycle is destroyed; the wait runs on IO and the callback runs on the main thread.
     */
    fun LifecycleOwner.runAfterDelay(timeMillis: Long, callback: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(timeMillis)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogAdLockLoadingBinding.inflate(layoutInflater)

    /**
     * 激励视频广告： reward
     */
    fun loadRewardAd() {
        // VIP accounts skip the load, so adShown stays false and the timeout closes the dialog
        // with the failure toast.
        if (AccountManager.instance.isVip) return
        CoreEngine.load(hostActivity,"reward",10, adLoadListener)
    }

    override fun shouldCancel(): Boolean = false

    override fun shouldCancelOnTouchOutside(): Boolean = false

    override fun initView() {
        hostActivity?.let {
            loadRewardAd()
            runAfterDelay(timeoutMillis) {
                if (!adShown) {
                    dismiss()
                    ToastUtils.show("视频加载失败请稍后重试！")
                }
            }
        }
    }

}
