/*
 * Loads and shows a CSJ full-screen video as an interstitial. loadAd requests a slot with
 * orientation 1 and muted mediation settings. onFullScreenVideoAdLoad only stores the ad; the
 * one-argument cached callback marks it loaded and calls onLoaded, so show is meant to follow
 * that. show registers the interaction listener and reports the show before displaying, and a
 * close is forwarded on the main thread when a listener is set.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CsjFullScreenAdAdapter extends BaseInterstitialAd implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public TTFullScreenVideoAd fullScreenAd;
    public TTAdNative adNative;

    @Override
    public void loadAd(Context context) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(bidInfo.getAdCode())
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7F).build())
                .build();
        // The native loader is kept in a field after creation, and the load request is reported
        // before loading starts.
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        reportLoadRequest();
        adNative.loadFullScreenVideoAd(adSlot, this);
    }

    /**
     * The listener is set before showing so callbacks fired during show are delivered. The show is
     * reported before the SDK show call.
     */
    @Override
    public void show(Activity activity) {
        // The listener is attached on each show, not at load time.
        fullScreenAd.setFullScreenVideoAdInteractionListener(this);
        showing = true;
        reportShow();
        fullScreenAd.showFullScreenVideoAd(activity);
    }

    /**
     * Same rule as the other CSJ adapters: after show, a positive parsed show eCPM wins;
     * otherwise, for example with "0" or a non-numeric value, bidInfo's eCPM is returned.
     */
    @Override public int getECPM() {
        if (showing) {
            MediationBaseManager medMgr = fullScreenAd.getMediationManager();
            if (medMgr != null) {
                MediationAdEcpmInfo adEcpmInfo = medMgr.getShowEcpm();
                if (adEcpmInfo != null) {
                    try {
                        Integer ecpm = Integer.valueOf(adEcpmInfo.getEcpm());
                        if (ecpm > 0)
                            return ecpm;
                    } catch (Exception e) {}
                }
            }
        }
        return bidInfo.getEcpm();
    }

    @Override public void onAdClose() {
        if (listener != null) {
            AdManager.instance.runOnMainThread(new InterstitialCloseTask(this));
        }
    }

    @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        // Storing the ad here does not mark it loaded; that waits for the cached callback.
        fullScreenAd = fullScreenVideoAd;
    }

    /**
     * The no-argument cached variant does nothing; only the variant with the ad does the loading
     * work.
     */
    @Override public void onFullScreenVideoCached() {

    }

    @Override public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        fullScreenAd = fullScreenVideoAd;
        // loaded is set before onLoaded so code reached from onLoaded sees the ad as loaded.
        loaded = true;
        onLoaded();
    }

    @Override public void onSkippedVideo() {}

    @Override public void onVideoComplete() {}
}
