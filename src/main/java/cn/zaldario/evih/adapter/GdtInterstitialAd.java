/*
 * Adapts the SDK's unified interstitial ad to BaseInterstitialAd. loadAd creates the SDK object
 * with this as its listener, so the SDK's callbacks drive the flow. onVideoCached marks the ad
 * loaded and enters the shared success path, and onNoAD enters the shared failure path. Open,
 * close and render-fail events become reports or main-thread listener tasks.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.HashMap;

public class GdtInterstitialAd extends BaseInterstitialAd implements UnifiedInterstitialADListener {
    /**
     * Null until loadAd runs; sendLoss skips the notice while it is null.
     */
    public UnifiedInterstitialAD gdtAd;

    public GdtInterstitialAd() {
    }

    @Override
    final public void onNoAD(AdError adError) {
        this.onLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    final public void onADReceive() {
    }

    @Override
    final public void onADOpened() {
        this.reportShow();
    }

    @Override
    final public void onADClosed() {
        if (null != this.listener) {
            AdManager.instance.runOnMainThread(new InterstitialCloseTask(this));
        }
    }

    @Override
    final public void onADLeftApplication() {
    }

    /**
     * Falls back to the bid item's price before loading or when the SDK gives no positive price.
     * For example, an SDK price of 0 and a bid of 300 give 300.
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

    /**
     * loaded is set before onLoaded so that getECPM, called by the floor check in the success
     * path, reads the SDK price.
     */
    @Override
    final public void onVideoCached() {
        this.loaded = true;
        this.onLoaded();
    }

    @Override
    final public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
        Error e = new Error("gdt interstitial render fail");
        this.reportError(e.getMessage());
        if (listener != null) {
            AdManager.instance.runOnMainThread(new InterstitialFailTask(this, e));
        }
    }

    @Override
    public boolean isExpired(Date now) {
        return !gdtAd.isValid();
    }

    @Override
    public void loadAd(Context ctx) {
        gdtAd = new UnifiedInterstitialAD((Activity) ctx, bidInfo.getAdCode(), this);
        this.reportLoadRequest();
        gdtAd.loadAD();
    }

    @Override
    public void show(Activity activity) {
        this.showing = true;
        gdtAd.show(activity);
    }

    /**
     * A positive price sends the notice with only a reason map; zero or below passes the price
     * itself to the SDK's three-argument call.
     */
    @Override
    public final void sendLoss(int ecpm) {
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
}
