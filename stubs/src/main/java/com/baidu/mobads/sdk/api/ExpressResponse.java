// Stand-in for a Baidu express ad: render tells the listeners it rendered, was exposed and was
// closed, on the main thread; its view is a plain placeholder. It has no price ("0").
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse {
    private final TextView view;
    private ExpressCloseListener closeListener;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context) {
        view = new TextView(context);
        view.setText("Baidu express ad");
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public String getECPMLevel() {
        return "0";
    }

    public void setAdCloseListener(ExpressCloseListener l) {
        closeListener = l;
    }

    public void setInteractionListener(ExpressInteractionListener l) {
        interactionListener = l;
    }

    public void render() {
        ExpressInteractionListener l = interactionListener;
        ExpressCloseListener c = closeListener;
        BaiduNativeManager.post(() -> {
            l.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
            l.onAdExposed();
            c.onAdClose(this);
        });
    }

    public View getExpressAdView() {
        return view;
    }
}
