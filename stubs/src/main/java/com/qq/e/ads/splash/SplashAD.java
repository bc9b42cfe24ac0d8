// Stand-in for a GDT splash ad: fetching answers with the ad; it can be shown once, in the given
// container, and the listener hears presented, exposed and dismissed on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.ShownOnceAD;

public class SplashAD extends ShownOnceAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        post(true, () -> listener.onADLoaded(System.currentTimeMillis() + 1800000L));
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("GDT splash");
        container.addView(view);
        post(false, () -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }
}
