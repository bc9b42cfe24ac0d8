/*
 * Loads and shows a Kuaishou splash ad. loadAd builds a scene from the numeric ad code, and
 * onSplashScreenAdLoad stores the ad and calls onLoaded. showInContainer adds the SDK view at full
 * size and registers this class for interaction callbacks. Exposure, click, error, skip and end
 * callbacks report where applicable and post tasks when splashListener is set; error and skip also
 * detach the view. isExpired reads the stored ad without a null check, so it relies on a completed
 * load.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.Date;

public final class KsSplashAdAdapter extends SplashAdBase implements KsLoadManager.SplashScreenAdListener, KsSplashScreenAd.SplashScreenAdInteractionListener {
    public KsSplashScreenAd splashAd;
    public View splashView;

    @Override
    public void sendLoss(int winEcpm) {
        if (splashAd != null) {
            if (winEcpm > 0) {
                AdExposureFailedReason reason = new AdExposureFailedReason();
                reason.winEcpm = winEcpm;
                reason.adnType = 2;
                reason.adnName = "other";
                splashAd.reportAdExposureFailed(2, reason);
            } else {
                splashAd.reportAdExposureFailed(3, new AdExposureFailedReason());
            }
        }
    }

    @Override
    public boolean isExpired(Date now) {
        return !(splashAd.isAdEnable());
    }

    @Override
    public void showInContainer(ViewGroup container) {
        // The view is built from the container's context, and this adapter receives its
        // interaction events.
        splashView = splashAd.getView(container.getContext(), this);
        container.addView(splashView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // Both fields are set before onLoaded, so callers reached from it can show the ad.
        loaded = true;
        splashAd = splashScreenAd;
        onLoaded();
    }

    @Override
    public void loadAd(Context context) {
        SplashAdExtraData extraData = new SplashAdExtraData();
        extraData.setDisableShakeStatus(false);
        KsScene scene;
        try {
            // A non-numeric ad code fails with -2 before anything is reported or requested.
            scene = new KsScene.Builder(Long.parseLong(bidInfo.getAdCode())).setSplashExtraData(extraData).build();
        } catch (NumberFormatException ex) {
            onLoadFailed(-2, "slot id err");
            return;
        }
        reportLoadRequest();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadSplashScreenAd(scene, this);
    }

    @Override
    public int getECPM() {
        // For example, an SDK eCPM of 150 returns 150, while 0 falls back to the bid eCPM.
        if (loaded) {
            int ecpm = splashAd.getECPM();
            if (ecpm > 0)
                return ecpm;
        }
        return bidInfo.getEcpm();
    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onAdShowStart() {
        reportExposure();
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashExposureTask(this));
        }
    }

    @Override
    public void onAdShowEnd() {
        // A normal end posts the close task but leaves the view attached.
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    public void onAdClicked() {
        reportClick();
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashAdClickTask(this));
        }
    }

    @Override
    public void onAdShowError(int errCode, String errMessage) {
        // The order is: report, fail task, detach, then close task, so a listener sees the failure
        // before the close.
        Error err = new Error("ks splash err " + errCode + " " + errMessage);
        reportError(err.getMessage());
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashAdFailTask(this, err));
        }
        if (splashView != null) {
            // The view is removed from whatever parent it has, and the field is cleared so later
            // callbacks skip removal.
            ViewGroup adContainer = (ViewGroup) splashView.getParent();
            if (adContainer != null) {
                adContainer.removeView(splashView);
            }
            splashView = null;
        }
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    public void onSkippedAd() {
        // Skipping detaches the view like the error path, then posts the close task without
        // reporting.
        if (splashView != null) {
            ViewGroup adContainer = (ViewGroup) splashView.getParent();
            if (adContainer != null) {
                adContainer.removeView(splashView);
            }
            splashView = null;
        }
        if (splashListener != null) {
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }
}
