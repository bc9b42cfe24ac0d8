/*
 * Interstitial ad shown from an Activity. Its lifecycle reaches the app through
 * EvihInterstitialAdListener.
 */
package cn.zaldario.evih.ad;

import android.app.Activity;

/**
 * @Description 插屏广告
 */
public interface EvihInterstitialAd extends EvihAd {

    interface EvihInterstitialAdListener {
        void onInterstitialAdExposure(EvihInterstitialAd ad);

        void onInterstitialAdFail(EvihInterstitialAd ad, Error error);

        void onInterstitialAdClick(EvihInterstitialAd ad);

        void onInterstitialAdClose(EvihInterstitialAd ad);
    }

    void setListener(EvihInterstitialAdListener listener);

    /**
     * Register the listener before calling show so that exposure and click callbacks are not
     * missed.
     */
    void show(Activity activity);
}
