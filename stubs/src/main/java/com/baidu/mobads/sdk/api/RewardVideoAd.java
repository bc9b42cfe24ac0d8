// Stand-in for a Baidu reward video: a full-screen video whose showing also grants the reward, so
// the listener hears shown, reward, complete and closed, in order, on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends FullScreenVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        super(context, adPlaceId, listener);
        this.listener = listener;
    }

    public interface RewardVideoAdListener extends FullScreenVideoAdListener {
        void onRewardVerify(boolean success);
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void setUserId(String userId) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    @Override
    public void show() {
        post(false, () -> {
            listener.onAdShow();
            listener.onRewardVerify(true);
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
