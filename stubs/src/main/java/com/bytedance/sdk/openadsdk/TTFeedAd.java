// Stand-in for a CSJ feed ad (express rendered): render makes its view and then tells the listener
// it rendered and was shown, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private final Context context;
    private final MediationBaseManager manager = new MediationBaseManager(true);
    private MediationExpressRenderListener listener;
    private View view;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) {
        listener = l;
    }

    public void render() {
        View v = view = TTAdNative.adView(context, "CSJ feed ad");
        MediationExpressRenderListener l = listener;
        TTAdNative.post(() -> {
            l.onRenderSuccess(v, v.getWidth(), v.getHeight(), true);
            l.onAdShow();
        });
    }

    public View getAdView() {
        return view;
    }
}
