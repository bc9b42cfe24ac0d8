/*
 * Adapts the SDK's splash ad to SplashAdBase with a fetch-then-show split. loadAd only fetches,
 * onADLoaded marks the ad loaded and enters the shared success path, and showInContainer later
 * renders into the caller's view group. Exposure, click and dismiss are reported or forwarded to
 * the splash listener on the main thread.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.HashMap;

public final class GdtSplashAd extends SplashAdBase implements SplashADListener {
    public SplashAD gdtAd;

    @Override
    final public void onNoAD(final AdError adError) {
        // showing separates a display failure from a load failure: once showInContainer has run,
        // the error goes to the splash listener instead of failing the load session.
        if (showing) {
            Error e = new Error("gdt splash error " + adError.getErrorCode() + " " + adError.getErrorMsg());
            this.reportError(e.getMessage());
            if (splashListener != null) {
                AdManager.instance.runOnMainThread(new SplashAdFailTask(this, e));
            }
        } else {
            this.onLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    final public void onADLoaded(long expireTimestamp) {
        // loaded is set before onLoaded so that the floor check reads the SDK price.
        this.loaded = true;
        this.onLoaded();
    }

    @Override
    final public void onADPresent() {
    }

    @Override
    final public void onADDismissed() {
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    final public void onADTick(long millisUntilFinished) {
    }

    @Override
    final public void onADExposure() {
        this.reportExposure();
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashExposureTask(this));
        }
    }

    @Override
    final public void onADClicked() {
        this.reportClick();
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashAdClickTask(this));
        }
    }

    @Override
    public final boolean isExpired(Date now) {
        return !gdtAd.isValid();
    }

    @Override
    public final void loadAd(Context ctx) {
        gdtAd = new SplashAD(ctx, bidInfo.getAdCode(), this);
        this.reportLoadRequest();
        // Fetches without displaying; showInContainer does the display.
        gdtAd.fetchAdOnly();
    }

    @Override
    public final void showInContainer(ViewGroup viewGroup) {
        // showing is set before showAd so that a no-ad callback raised during display takes the
        // display branch. The show report is sent here, not from a callback.
        this.showing = true;
        this.reportShow();
        gdtAd.showAd(viewGroup);
    }

    @Override
    public final void sendLoss(int ecpm) {
        // No notice while the SDK object is null; the price picks the reason-map call or the
        // three-argument call.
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
     * The SDK price is used only when loaded and positive, and the bid price otherwise.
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
