/*
 * Kuaishou full-screen video wrapped as an interstitial ad. Its eCPM and validity come from the
 * Kuaishou object. Showing attaches this class as the interaction listener, and sendLoss reports a
 * lost bid back to Kuaishou.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Date;

/**
 * @Description 快手全屏视频
 */
public final class KsFullScreenAd extends BaseInterstitialAd implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final KsFullScreenVideoAd ksAd;

    /**
     * Bid info and trackingId are copied from the loader. seq is the ad's index in the loaded
     * list.
     */
    public KsFullScreenAd(KsFullScreenLoader loader, KsFullScreenVideoAd item, int seq) {
        sequence = seq;
        bidInfo = KsFullScreenLoader.getParams(loader);
        trackingId = loader.trackingId;
        loaded = true;
        ksAd = item;
        loadTime = new Date();
    }

    @Override
    public final boolean isExpired(Date cutoff) {
        return !ksAd.isAdEnable();
    }

    @Override
    public final int getECPM() {
        int ecpm = ksAd.getECPM();
        if (ecpm > 0) {
            return ecpm;
        } else {
            return bidInfo.getEcpm();
        }
    }

    @Override
    public final void show(Activity activity) {
        ksAd.setFullScreenVideoAdInteractionListener(this);
        showing = true;
        reportShow();
        ksAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public final void onPageDismiss() {

    }

    @Override
    public final void sendLoss(int ecpm) {
        if (ksAd != null) {
            if (ecpm > 0) {
                AdExposureFailedReason r = new AdExposureFailedReason();
                r.winEcpm = ecpm;
                r.adnType = 2;
                r.adnName = "other";
                ksAd.reportAdExposureFailed(2, r);
            } else {
                ksAd.reportAdExposureFailed(3, new AdExposureFailedReason());
            }
        }
    }

    @Override
    public final void onVideoPlayError(int what, int extra) {
    }

    @Override
    public final void onSkippedVideo() {

    }

    @Override
    public final void onVideoPlayEnd() {

    }
}
