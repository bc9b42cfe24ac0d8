// Stand-in for a Baidu splash ad: a load answers with the ad; it can be shown once, in the given
// container, and the listener hears presented and dismissed on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd extends ShownOnceAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(true, () -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("Baidu splash");
        container.addView(view);
        post(false, () -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
    }
}
