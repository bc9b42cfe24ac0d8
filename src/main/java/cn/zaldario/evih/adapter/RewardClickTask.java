/*
 * Runnable that forwards a reward ad's click to its listener; the listener must be non-null when
 * it runs.
 */
package cn.zaldario.evih.adapter;

public final class RewardClickTask implements Runnable {
    public RewardClickTask(RewardAdBase rewardAdBase) {
        this.rewardAd = rewardAdBase;
    }

    @Override
    public final void run() {
        RewardAdBase rewardAd = this.rewardAd;
        rewardAd.listener.onRewardAdClick(rewardAd);
    }

    public final RewardAdBase rewardAd;
}
