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

/**
 * Splash adapter; render success, not load success, marks the ad loaded.
 */
public final class CsjSplashAdapter extends SplashAdBase implements TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    public CSJSplashAd splashAd;
    public TTAdNative adNative;

    @Override
    public final void loadAd(Context context) {
        this.adNative = TTAdSdk.getAdManager().createAdNative(context);
        Point point = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The express size comes from the default display size, and the image size from the
        // resource display metrics.
        AdSlot build = new AdSlot.Builder().setCodeId(bidInfo.getAdCode()).setExpressViewAcceptedSize(point.x, point.y).setImageAcceptedSize(displayMetrics.widthPixels, displayMetrics.heightPixels).build();
        reportLoadRequest();
        // Loading gives up after 3500 ms.
        this.adNative.loadSplashAd(build, this, 3500);
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd cSJSplashAd) {
        reportExposure();
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashExposureTask(this));
        }
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd cSJSplashAd) {
        reportClick();
        if (this.splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashAdClickTask(this));
        }
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        // The ad is stored before loaded is set, so getECPM never sees loaded together with a null
        // ad.
        this.splashAd = cSJSplashAd;
        this.loaded = true;
        onLoaded();
    }

    @Override
    public final int getECPM() {
        MediationBaseManager mediationManager;
        // Unlike the reward adapter, this reads the live eCPM once loaded rather than only while
        // showing. It falls back to the configured eCPM when that value is absent, non-numeric or
        // not positive.
        if (this.loaded && (mediationManager = this.splashAd.getMediationManager()) != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                try {
                    int parseInt = Integer.parseInt(showEcpm.getEcpm());
                    if (parseInt > 0) {
                        return parseInt;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bidInfo.getEcpm();
    }

    @Override
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        super.onLoadFailed(cSJAdError.getCode(), cSJAdError.getMsg());
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        // Render failures take the same failure path as load failures.
        super.onLoadFailed(cSJAdError.getCode(), cSJAdError.getMsg());
    }

    /**
     * Ignored: readiness waits for onSplashRenderSuccess.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public final void showInContainer(ViewGroup viewGroup) {
        // Must be called only after render success, because splashAd is null before then.
        this.splashAd.setSplashAdListener(this);
        View splashView = this.splashAd.getSplashView();
        // The splash view is detached from any earlier parent first, since a view that already has
        // a parent cannot be added to another ViewGroup.
        ViewGroup viewGroup2 = (ViewGroup) splashView.getParent();
        if (viewGroup2 != null) {
            viewGroup2.removeView(splashView);
        }
        // Clears the container so the splash view ends up as its only child.
        viewGroup.removeAllViews();
        reportShow();
        viewGroup.addView(splashView);
        this.showing = true;
    }
}
