// Stand-in for the content SDK's player listener: the events the drama player reports, each a no-op
// unless the app overrides it. Maps carry the drama (see DramaCatalogue.toMap) and "index", the
// 1-based episode.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded: the app calls it once the blocked episode may play. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDramaSwitch(Map<String, Object> params) {
    }

    public void onDPPageChange(int index, Map<String, Object> params) {
    }

    public void onDPVideoOver(Map<String, Object> params) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPVideoPause(Map<String, Object> params) {
    }

    public void onDPVideoContinue(Map<String, Object> params) {
    }

    public void onDPVideoCompletion(Map<String, Object> params) {
    }

    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> params) {
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> params) {
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> params) {
        return false;
    }
}
