/*
 * Adapts a CSJ splash ad to SplashAdBase: loadAd requests a splash sized to the screen, and the ad
 * counts as loaded only once it has rendered, not when it arrives. showInContainer moves the ad's
 * view into the caller's container and only then is this registered as the SDK listener. Its show,
 * click and close callbacks are reported where needed and posted to splashListener on the main
 * thread. Load and render failures both go to onLoadFailed with the SDK's code and message.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CsjSplashAdapter extends SplashAdBase implements TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    public CSJSplashAd splashAd;
    public TTAdNative adNative;

    @Override
    public final void loadAd(Context context) {
        this.adNative = TTAdSdk.getAdManager().createAdNative(context);
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The image size comes from the resource display metrics, while the express size comes
        // from the display itself.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(bidInfo.getAdCode()).setExpressViewAcceptedSize(point.x, point.y).setImageAcceptedSize(displayMetrics.widthPixels, displayMetrics.heightPixels).build();
        reportLoadRequest();
        this.adNative.loadSplashAd(adSlot, this, 3500);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        reportExposure();
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashExposureTask(this));
        }
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        reportClick();
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashAdClickTask(this));
        }
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // The rendered ad is stored before loaded is set and onLoaded runs, so anything reached
        // from onLoaded finds it.
        this.splashAd = ad;
        this.loaded = true;
        onLoaded();
    }

    @Override
    public final int getECPM() {
        MediationBaseManager mediationManager;
        // Unlike the reward adapter, the live eCPM is read once the ad has loaded, not only while
        // it is showing; loaded implies splashAd is set.
        if (this.loaded && (mediationManager = this.splashAd.getMediationManager()) != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                try {
                    // A parse failure is printed and falls through; a missing, non-numeric or
                    // non-positive value such as "0" returns the bid's configured eCPM.
                    int ecpm = Integer.parseInt(showEcpm.getEcpm());
                    if (ecpm > 0) {
                        return ecpm;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bidInfo.getEcpm();
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        // Failure before any ad arrives, handled the same way as a render failure.
        super.onLoadFailed(error.getCode(), error.getMsg());
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        super.onLoadFailed(error.getCode(), error.getMsg());
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void showInContainer(ViewGroup container) {
        // The listener is attached at show time, so show, click and close callbacks only come
        // after this call.
        this.splashAd.setSplashAdListener(this);
        View splashView = this.splashAd.getSplashView();
        ViewGroup parent = (ViewGroup) splashView.getParent();
        // A view still attached to an earlier parent is detached first, because addView throws
        // IllegalStateException for a child that already has a parent.
        if (parent != null) {
            parent.removeView(splashView);
        }
        // The container is cleared so the splash view becomes its only child.
        container.removeAllViews();
        reportShow();
        container.addView(splashView);
        // showing is set only after the view is in place.
        this.showing = true;
    }
}
