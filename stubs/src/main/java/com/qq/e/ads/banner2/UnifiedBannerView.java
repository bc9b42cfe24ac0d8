// Stand-in for the GDT ad SDK's banner view: loading fills it with a placeholder and then tells
// the listener it was received, exposed and closed, on the main thread. It has no price (-1).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        TextView view = new TextView(getContext());
        view.setText("GDT banner");
        addView(view);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADReceive();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public int getECPM() {
        return -1;
    }

    public void destroy() {
        removeAllViews();
    }
}
