// Stand-in for a Kuaishou reward video: it can be shown once; showing calls the listener in order
// (started, reward, ended, dismissed) on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends ShownOnceAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int rewardType);

        void onVideoSkipToEnd(long skipDurationMs);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        show(() -> {
            l.onVideoPlayStart();
            l.onRewardVerify();
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
    }
}
