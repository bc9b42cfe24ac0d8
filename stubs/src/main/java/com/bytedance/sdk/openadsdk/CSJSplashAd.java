// Stand-in for a CSJ splash ad: handing out its view shows it, and the listener hears shown and
// then closed on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final View view;
    private final MediationBaseManager manager = new MediationBaseManager(false);
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = TTAdNative.adView(context, "CSJ splash");
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public View getSplashView() {
        SplashAdListener l = listener;
        TTAdNative.post(() -> {
            l.onSplashAdShow(this);
            l.onSplashAdClose(this, 1);
        });
        return view;
    }
}
