// Stand-in for a Kuaishou interstitial: showing calls the listener in order (shown, started, ended,
// closed, dismissed) on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends ShownOnceAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onPageDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener l) {
        listener = l;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        show(() -> {
            l.onAdShow();
            l.onVideoPlayStart();
            l.onVideoPlayEnd();
            l.onAdClosed();
            l.onPageDismiss();
        });
    }
}
