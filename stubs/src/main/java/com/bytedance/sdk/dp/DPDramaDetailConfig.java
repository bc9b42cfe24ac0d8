// Stand-in for the content SDK's player configuration. Honoured here: infinite scroll (after the
// last episode the player moves on to the next drama), the player listener and the enter delegate
// (what the feed calls to open a drama). The layout options only shape the real SDK's screens.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

public class DPDramaDetailConfig {
    boolean infiniteScroll;
    IDPDramaListener listener;
    EnterDelegate enterDelegate;

    /** Opens a drama at a 1-based episode in place of the SDK's own player page. */
    public interface EnterDelegate {
        void onEnter(Context context, DPDrama drama, int index);
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        return this;
    }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        infiniteScroll = enabled;
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DPDramaDetailConfig showCellularToast(boolean show) {
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        return this;
    }

    public void setEnterDelegate(EnterDelegate delegate) {
        enterDelegate = delegate;
    }
}
