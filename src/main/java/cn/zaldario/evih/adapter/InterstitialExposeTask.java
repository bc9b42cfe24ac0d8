/*
 * Runnable that passes an interstitial ad's exposure event to that ad's listener, reading the
 * listener only when the task runs.
 */
package cn.zaldario.evih.adapter;

public final class InterstitialExposeTask implements Runnable {
    public final BaseInterstitialAd interstitialAd;

    public InterstitialExposeTask(BaseInterstitialAd ad) {
        this.interstitialAd = ad;
    }

    @Override
    public final void run() {
        this.interstitialAd.listener.onInterstitialAdExposure(this.interstitialAd);
    }
}
