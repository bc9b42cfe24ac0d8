/*
 * Runnable that tells the reward ad's listener the video finished playing; the listener must be
 * non-null when it runs.
 */
package cn.zaldario.evih.adapter;

public final class RewardPlayFinishTask implements Runnable {
    public RewardPlayFinishTask(RewardAdBase rewardAdBase) {
        this.rewardAd = rewardAdBase;
    }

    @Override
    public final void run() {
        RewardAdBase rewardAd = this.rewardAd;
        rewardAd.listener.onRewardAdVideoPlayFinish(rewardAd);
    }

    public final RewardAdBase rewardAd;
}
