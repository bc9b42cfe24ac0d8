// Stand-in for a Kuaishou full-screen video: it can be shown once; showing calls the listener in
// order (started, ended, dismissed) on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends ShownOnceAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onSkippedVideo();

        void onVideoPlayStart();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        show(() -> {
            l.onVideoPlayStart();
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
    }
}
