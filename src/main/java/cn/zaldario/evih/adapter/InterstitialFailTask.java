/*
 * Main-thread task that passes a failure to the interstitial's listener. The listener must be
 * non-null when the task runs.
 */
package cn.zaldario.evih.adapter;

public final class InterstitialFailTask implements Runnable {

    public final BaseInterstitialAd interstitialAd;
    public final Error error;

    public InterstitialFailTask(BaseInterstitialAd interstitialAd, Error error) {
        this.interstitialAd = interstitialAd;
        this.error = error;
    }

    @Override
    public final void run() {
        interstitialAd.listener.onInterstitialAdFail(
                interstitialAd, error
        );
    }
}
