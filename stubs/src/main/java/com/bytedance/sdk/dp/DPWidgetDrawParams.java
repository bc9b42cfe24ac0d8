// Stand-in for the content SDK's feed parameters. Honoured here: the feed listener and the player
// configuration (its enter delegate); the layout options only shape the real SDK's feed.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * A builder whose setters all return this; only listener and dramaDetailConfig store their
 * argument.
 */
public class DPWidgetDrawParams {
    IDPDrawListener listener;
    DPDramaDetailConfig detailConfig;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams bottomOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    /**
     * The flag and the click listener are both dropped here.
     */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        return this;
    }

    public DPWidgetDrawParams enableRefresh(boolean enable) {
        return this;
    }

    public DPWidgetDrawParams hideDramaEnter(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideDramaInfo(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }
}
