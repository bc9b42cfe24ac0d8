/*
 * Full-screen variant of the interstitial adapter: it reuses the parent's callbacks, loss notice
 * and price logic, but loads and shows through the SDK's full-screen calls and reports its own
 * render-fail message.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Date;

public final class GdtFullscreenAd extends GdtInterstitialAd {
    @Override
    public final void onRenderFail() {
        Error e = new Error("gdt fullscreen render fail");
        this.reportError(e.getMessage());
        if (listener != null) {
            AdManager.instance.runOnMainThread(new InterstitialFailTask(this, e));
        }
    }

    @Override
    public final boolean isExpired(Date now) {
        return !gdtAd.isValid();
    }

    @Override
    public final void loadAd(Context ctx) {
        // ctx is cast to Activity, so a non-Activity context throws ClassCastException here.
        gdtAd = new UnifiedInterstitialAD((Activity) ctx, bidInfo.getAdCode(), this);
        this.reportLoadRequest();
        gdtAd.loadFullScreenAD();
    }

    @Override
    public final void show(Activity activity) {
        this.showing = true;
        gdtAd.showFullScreenAD(activity);
    }
}
