// Stand-in for a Kuaishou splash ad: handing out its view shows it once, and the listener hears
// show start and show end on the main thread.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsSplashScreenAd extends ShownOnceAd {
    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdShowEnd();

        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, SplashScreenAdInteractionListener l) {
        TextView view = new TextView(context);
        view.setText("KS splash");
        show(() -> {
            l.onAdShowStart();
            l.onAdShowEnd();
        });
        return view;
    }
}
