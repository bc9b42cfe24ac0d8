// Stand-in for a CSJ express (banner) ad: render makes its view at once and then tells the
// listener it rendered and was shown, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final Context context;
    private final MediationBaseManager manager = new MediationBaseManager(true);
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    /**
     * The callback is ignored, so no dislike dialog events ever reach the app.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        View v = view = TTAdNative.adView(context, "CSJ banner");
        ExpressAdInteractionListener l = listener;
        TTAdNative.post(() -> {
            // The view is not laid out yet, so width and height are 0 rather than a rendered size.
            l.onRenderSuccess(v, v.getWidth(), v.getHeight());
            l.onAdShow(v, 1);
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view = null;
    }
}
