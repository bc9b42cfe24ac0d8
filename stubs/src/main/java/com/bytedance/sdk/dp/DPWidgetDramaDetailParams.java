// Stand-in for the content SDK's player parameters: which drama, from which 1-based episode, with
// which configuration.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public enum DPDramaEnterFrom { DEFAULT }

    DPDramaDetailConfig config;
    long id;
    int index = 1;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        return this;
    }
}
