// Stand-in for the content SDK's card parameters: the options only shape the real SDK's video
// card; the stand-in card shows the drama as text.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDramaCardParams {
    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams width(int width) {
        return this;
    }

    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams listener(IDPDramaListener listener) {
        return this;
    }

    public DPWidgetDramaCardParams clickListener(View.OnClickListener listener) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }
}
