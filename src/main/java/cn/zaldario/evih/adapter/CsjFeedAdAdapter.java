/*
 * Wraps one CSJ feed ad from CsjFeedAdLoader as an express ad. showInContainer stores the target
 * container and layout, registers itself as render listener and starts rendering; onRenderSuccess
 * then adds the SDK's ad view to that stored container. Exposure, click and render errors are
 * always reported, and they are forwarded as main-thread tasks when expressListener is set. The
 * showing flag, set on render success, decides whether getECPM trusts the mediation show price.
 */
package cn.zaldario.evih.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Date;

public final class CsjFeedAdAdapter extends ExpressAdBase implements MediationExpressRenderListener {
    public final TTFeedAd feedAd;
    /**
     * Target for the rendered view; it stays null until showInContainer runs.
     */
    public ViewGroup container;
    public ViewGroup.LayoutParams layoutParams;

    @Override
    public void showInContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        feedAd.setExpressRenderListener(this);
        this.container = container;
        this.layoutParams = layoutParams;
        // render() comes last because onRenderSuccess reads the container and layoutParams stored
        // just above.
        feedAd.render();
    }

    /**
     * Takes the bid config and tracking id from the loader; sequence is the ad's index in the SDK
     * list the loader received. The adapter starts as loaded but not showing.
     */
    public CsjFeedAdAdapter(CsjFeedAdLoader loader, TTFeedAd feedAd, int sequence) {
        this.sequence = sequence;
        bidInfo = CsjFeedAdLoader.getAdConfig(loader);
        trackingId = loader.trackingId;
        loaded = true;
        this.feedAd = feedAd;
        loadTime = new Date();
        showing = false;
    }

    /**
     * Exposure and click are reported even without a listener. Listener calls are posted through
     * AdManager.runOnMainThread.
     */
    @Override
    public void onAdShow() {
        reportExposure();
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdExposureTask(this));
        }
    }

    @Override
    public void onAdClick() {
        reportClick();
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdClickTask(this));
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Error expErr = new Error("csj express ad render fail " + code + " " + message);
        reportError(expErr.getMessage());
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdErrorTask(this, expErr));
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpressAd) {
        // showing becomes true before the view check, so it stays true even when the view turns
        // out to be null.
        showing = true;
        // The view passed in by the callback is replaced by the feed ad's own view.
        view = feedAd.getAdView();
        if (view != null) {
            // Adds the view to the container stored by showInContainer, so that call must come
            // before rendering completes.
            container.addView(view, layoutParams);
        } else {
            // A null view is handled like a render failure: it is reported and, with a listener,
            // forwarded as an error task.
            Error expErr = new Error("csj express ad render succ but view is null");
            reportError(expErr.getMessage());
            if (expressListener != null) {
                AdManager.instance.runOnMainThread(new ExpressAdErrorTask(this, expErr));
            }
        }
    }

    /**
     * The mediation show eCPM is used only after rendering and only when positive. A missing or
     * non-numeric value falls back to the bid eCPM; a non-numeric one is logged.
     */
    @Override
    public int getECPM() {
        if (showing) {
            MediationBaseManager medMgr = feedAd.getMediationManager();
            MediationAdEcpmInfo adEcpmInfo = medMgr != null ? medMgr.getShowEcpm() : null;
            if (adEcpmInfo != null) {
                try {
                    // For example, "120" returns 120, while "0" falls through to the bid eCPM.
                    int ecpm = Integer.parseInt(adEcpmInfo.getEcpm());
                    if (ecpm > 0)
                        return ecpm;
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return bidInfo.getEcpm();
    }

    @Override
    public void removeFromParent() {
        // Clears every child of the stored container, not only the ad view.
        container.removeAllViews();
    }
}
