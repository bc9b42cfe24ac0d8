/*
 * Wraps one Baidu ExpressResponse as an express ad. Baidu's close and interaction callbacks first
 * report the event, then post a task to the main thread only when an app listener is set. Its bid
 * info and trackingId are copied from the loader that created it.
 */
package cn.zaldario.evih.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.Date;

/**
 * @Description 百度信息流
 */
public final class BaiduExpressAd extends ExpressAdBase implements ExpressResponse.ExpressCloseListener, ExpressResponse.ExpressInteractionListener {

    public final ExpressResponse expressResponse;
    public ViewGroup container;

    /**
     * seq is the response's position in the loader's list. loadTime is set to now, and the ad
     * starts out loaded and not showing.
     */
    public BaiduExpressAd(BaiduExpressLoader loader, ExpressResponse res, int seq) {
        expressResponse = res;
        sequence = seq;
        bidInfo = BaiduExpressLoader.getParams(loader);
        trackingId = loader.trackingId;
        loaded = true;
        loadTime = new Date();
        showing = false;
    }

    @Override
    public final int getECPM() {
        try {
            int ecpm = Integer.parseInt(expressResponse.getECPMLevel());
            if (ecpm > 0) {
                return ecpm;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return bidInfo.getEcpm();
    }

    @Override
    public final void onAdClick() {
        reportClick();
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdClickTask(this));
        }
    }

    @Override
    public final void onAdUnionClick() {

    }

    @Override
    public final void onAdClose(ExpressResponse expressResponse) {
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdCloseTask(this));
        }
    }

    @Override
    public final void onAdExposed() {
        reportExposure();
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdExposureTask(this));
        }
    }

    @Override
    public final void onAdRenderSuccess(View view, float width, float height) {

    }

    @Override
    public final void onAdRenderFail(View view, String reason, int errorCode) {
        Error error = new Error("baidu express ad render fail " + errorCode + " " + reason);
        reportError(error.getMessage());
        if (expressListener != null) {
            AdManager.instance.runOnMainThread(new ExpressAdErrorTask(this, error));
        }
    }

    @Override
    public final void removeFromParent() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public final void showInContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        expressResponse.setAdCloseListener(this);
        expressResponse.setInteractionListener(this);
        expressResponse.render();
        reportShow();
        container.addView(expressResponse.getExpressAdView(), layoutParams);
        this.container = container;
    }
}
