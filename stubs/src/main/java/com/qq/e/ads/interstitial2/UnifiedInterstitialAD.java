// Stand-in for a GDT interstitial (or full-screen) ad: a load answers with the ad; it can be shown
// once, and showing calls the listener in order (opened, exposed, closed) on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.ShownOnceAD;

public class UnifiedInterstitialAD extends ShownOnceAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        post(true, () -> {
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        post(false, () -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }
}
