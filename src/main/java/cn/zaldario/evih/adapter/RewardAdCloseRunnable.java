package cn.zaldario.evih.adapter;

/**
 * Posted through AdManager.runOnMainThread. rewardAd.listener must be set by the time run executes, since it is not
 * checked here.
 */
public final class RewardAdCloseRunnable implements Runnable {
    public final RewardAdBase rewardAd;

    public RewardAdCloseRunnable(RewardAdBase rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void run() {
        rewardAd.listener.onRewardAdClose(rewardAd);
    }
}
