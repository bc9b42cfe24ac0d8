/*
 * Adapts the SDK's reward video ad to RewardAdBase. loadAd builds the SDK object with this as its
 * listener, plus server-side verification options carrying the SDK user id and the ad's extra
 * data. onADLoad marks the ad loaded and enters the shared success path. Show, exposure and click
 * are reported, and exposure, click, completion and close are forwarded as main-thread tasks when
 * a listener is set.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.HashMap;

public final class GdtRewardVideoAd extends RewardAdBase implements RewardVideoADListener {
    public RewardVideoAD gdtAd;

    @Override
    final public void onADLoad() {
        // loaded is set first so that the price lookup in the success path reads the SDK price.
        this.loaded = true;
        this.onLoaded();
    }

    @Override
    final public void onVideoCached() {
    }

    @Override
    final public void onADShow() {
        this.reportShow();
    }

    @Override
    final public void onADExpose() {
        this.reportExposure();
        if (listener != null) {
            AdManager.instance.runOnMainThread(new RewardAdExposureRunnable(this));
        }
    }

    @Override
    final public void onADClick() {
        this.reportClick();
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardClickTask(this));
        }
    }

    @Override
    final public void onVideoComplete() {
        if (listener != null) {
            AdManager.instance.runOnMainThread(new RewardPlayFinishTask(this));
        }
    }

    @Override
    final public void onADClose() {
        if (this.listener != null) {
            AdManager.instance.runOnMainThread(new RewardAdCloseRunnable(this));
        }
    }

    /**
     * One callback serves both load and playback errors. Before loading it fails the load through
     * the shared path; after loading it reports the error and tells the listener.
     */
    @Override
    final public void onError(AdError adError) {
        if (this.loaded) {
            Error e = new Error(String.format("GDT Error %d %s", adError.getErrorCode(), adError.getErrorMsg()));
            this.reportError(e.getMessage());
            if (listener != null) {
                AdManager.instance.runOnMainThread(new RewardFailTask(this, e));
            }
        } else {
            this.onLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public final boolean isExpired(Date now) {
        return !gdtAd.isValid();
    }

    @Override
    public final void loadAd(Context ctx) {
        gdtAd = new RewardVideoAD(ctx, bidInfo.getAdCode(), this);
        // The verification options are attached to the SDK object before loadAD is called.
        gdtAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(AdManager.instance.sdk.userId)
                .setCustomData(getAdExtra())
                .build());
        this.reportLoadRequest();
        gdtAd.loadAD();
    }

    @Override
    public final void show(Activity activity) {
        // showing is set before the SDK call, matching the other adapters.
        this.showing = true;
        gdtAd.showAD(activity);
    }

    @Override
    public final void sendLoss(int ecpm) {
        // Skipped while the SDK object is null. A positive price sends only the reason map, while
        // zero or below passes the price to the three-argument call.
        if (gdtAd != null) {
            if (ecpm > 0) {
                HashMap<String, Object> ext = new HashMap<>();
                ext.put("lossReason", 2);
                gdtAd.sendLossNotification(ext);
            } else {
                gdtAd.sendLossNotification(ecpm, 1, "2");
            }
        }
    }

    /**
     * Returns the SDK price once loaded and positive, and the bid item's price otherwise.
     */
    @Override
    public final int getECPM() {
        if (this.loaded) {
            int ecpm = gdtAd.getECPM();
            if (ecpm > 0) {
                return ecpm;
            }
        }
        return this.bidInfo.getEcpm();
    }
}
