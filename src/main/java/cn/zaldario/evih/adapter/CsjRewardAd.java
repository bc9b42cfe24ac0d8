/*
 * Adapts a CSJ reward video to RewardAdBase: loadAd requests the video, onRewardVideoAdLoad keeps
 * the ad, and only the cached callback with the ad marks it loaded and calls onLoaded. show
 * reports the show, attaches this as the interaction listener and plays. Exposure, click, reward
 * and error callbacks are reported; these, along with close and completion, are posted to the
 * listener on the main thread through small Runnable tasks, and skipped when no listener is set.
 * finalize destroys the mediation manager after the base class has released its native handle.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CsjRewardAd extends RewardAdBase implements TTRewardVideoAd.RewardAdInteractionListener, TTAdNative.RewardVideoAdListener {
    /**
     * Null until the SDK returns a video, and again after finalize; show needs it to be set.
     */
    public TTRewardVideoAd rewardVideoAd = null;
    public TTAdNative adNative;

    @Override
    public final void finalize() {
        // The base finalize runs first and releases the native reward handle when one exists.
        super.finalize();
        TTRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            if (ad.getMediationManager() != null) {
                this.rewardVideoAd.getMediationManager().destroy();
            }
            this.rewardVideoAd = null;
        }
    }

    @Override
    public final void loadAd(Context context) {
        // A new TTAdNative is made for each load from the given context.
        this.adNative = TTAdSdk.getAdManager().createAdNative(context);
        String adExtra = getAdExtra();
        // The same extra string goes under both mediation keys; it is empty when no bid is bound.
        // The user ID is the SDK user id, as for the other networks.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(bidInfo.getAdCode()).setOrientation(1).setUserID(AdManager.instance.sdk.userId).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("pangle", adExtra).setExtraObject("gromoreExtra", adExtra).build()).build();
        // The load request is reported before the SDK is asked for the video.
        reportLoadRequest();
        this.adNative.loadRewardVideoAd(adSlot, this);
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        // Cached means playable: the ad is stored and loaded is set before onLoaded runs,
        // replacing the copy kept at onRewardVideoAdLoad.
        this.loaded = true;
        this.rewardVideoAd = rewardVideoAd;
        onLoaded();
    }

    @Override
    public final int getECPM() {
        MediationBaseManager mediationManager;
        // The live eCPM is read only while showing. If it is missing, unparseable or not positive,
        // the configured value is used; "0" or "abc" falls back to bidInfo's eCPM.
        if (this.showing && (mediationManager = this.rewardVideoAd.getMediationManager()) != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                try {
                    Integer ecpm = Integer.valueOf(showEcpm.getEcpm());
                    if (ecpm > 0) {
                        return ecpm;
                    }
                } catch (Exception e) {
                }
            }
        }
        return bidInfo.getEcpm();
    }

    @Override
    public final void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void show(Activity activity) {
        // The show is reported before playback starts; the video must already be cached.
        reportShow();
        // The interaction listener is attached only here, so show, click, close, reward and error
        // callbacks begin with this call.
        this.rewardVideoAd.setRewardAdInteractionListener(this);
        this.rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public final void onAdShow() {
        reportExposure();
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardAdExposureRunnable(this));
        }
    }

    @Override
    public final void onAdClose() {
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardAdCloseRunnable(this));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        reportClick();
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardClickTask(this));
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extra) {
        // A valid reward goes through notifyRewarded, which reports AD_REWARD and notifies the
        // listener; an invalid one becomes an error that is reported and sent to onRewardAdFail
        // instead.
        if (isRewardValid) {
            notifyRewarded();
            return;
        }
        Error error = new Error("ERR 0 csj onRewardArrived error");
        reportError(error.getMessage());
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardFailTask(this, error));
        }
    }

    @Override
    public final void onVideoComplete() {
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardPlayFinishTask(this));
        }
    }

    @Override
    public final void onVideoError() {
        Error error = new Error("ERR 0 csj onVideoError");
        reportError(error.getMessage());
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardFailTask(this, error));
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        // Only keeps the ad; loaded stays false until the cached callback arrives.
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public final void onRewardVideoCached() {
    }
}
