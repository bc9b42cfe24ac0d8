/*
 * Runnable that passes a reward ad and the captured error to the listener's onRewardAdFail; the
 * listener must be non-null when it runs.
 */
package cn.zaldario.evih.adapter;

public final class RewardFailTask implements Runnable {
    public RewardFailTask(RewardAdBase rewardAdBase, Error error) {
        this.rewardAd = rewardAdBase;
        this.error = error;
    }

    @Override
    public final void run() {
        RewardAdBase rewardAd = this.rewardAd;
        rewardAd.listener.onRewardAdFail(rewardAd, this.error);
    }

    public final Error error;
    public final RewardAdBase rewardAd;
}
