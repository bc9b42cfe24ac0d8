package cn.zaldario.evih.adapter;

/**
 * Posted through AdManager.runOnMainThread. outer.listener must be set by the time run executes, since it is not
 * checked here.
 */
public final class RewardAdCloseRunnable implements Runnable {
    public final RewardAdBase outer;

    public RewardAdCloseRunnable(RewardAdBase outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.listener.onRewardAdClose(outer);
    }
}
