/*
 * Shared base for interstitial adapters. The many SDK-specific callback names all lead to one of
 * two paths: exposure or click. Each path reports the event first, then posts a main-thread task
 * only when an app listener is set.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihInterstitialAd;

public abstract class BaseInterstitialAd extends BaseAd implements EvihInterstitialAd {

    public EvihInterstitialAdListener listener;

    @Override
    public final void setListener(EvihInterstitialAdListener l) {
        this.listener = l;
    }

    public final void notifyExposure() {
        reportExposure();
        if (listener != null) {
            AdManager.instance.runOnMainThread(new InterstitialExposeTask(this));
        }
    }

    public final void notifyClick() {
        reportClick();
        if (listener != null) {
            AdManager.instance.runOnMainThread(new InterstitialClickTask(this));
        }
    }

    /**
     * onAdShow, onVideoPlayStart and every exposure-style name below are handled the same way by
     * notifyExposure.
     */
    public void onAdShow() {
        notifyExposure();
    }

    /**
     * onAdVideoBarClick and every click-style name below are handled the same way by notifyClick.
     */
    public void onAdClick() {
        notifyClick();
    }

    public void onAdVideoBarClick() {
        notifyClick();
    }

    public void onVideoPlayStart() {
        notifyExposure();
    }

    public void onAdExposure() {
        notifyExposure();
    }

    public void onAdClicked() {
        notifyClick();
    }

    public void onADExposed() {
        notifyExposure();
    }

    public void onADClicked() {
        notifyClick();
    }

    public void onADExposure() {
        notifyExposure();
    }
}
