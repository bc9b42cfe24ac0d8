// Stand-in for a Baidu interstitial: a load answers with the ad; it can be shown once, and showing
// calls the listener in order (exposed, closed) on the main thread.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends ShownOnceAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener l) {
        listener = l;
    }

    public void load() {
        ExpressInterstitialListener l = listener;
        post(true, () -> {
            l.onADLoaded();
            l.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        ExpressInterstitialListener l = listener;
        post(false, () -> {
            l.onADExposed();
            l.onAdClose();
        });
    }
}
