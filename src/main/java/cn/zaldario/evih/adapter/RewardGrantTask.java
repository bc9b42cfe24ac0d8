/*
 * Runnable that tells the reward ad's listener the reward was granted; the listener must be
 * non-null when it runs.
 */
package cn.zaldario.evih.adapter;

public final class RewardGrantTask implements Runnable {
    public RewardGrantTask(RewardAdBase rewardAdBase) {
        this.rewardAd = rewardAdBase;
    }

    @Override
    public final void run() {
        RewardAdBase rewardAd = this.rewardAd;
        rewardAd.listener.onRewardAdReward(rewardAd);
    }

    public final RewardAdBase rewardAd;
}
