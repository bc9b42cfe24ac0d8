/*
 * Runnable that passes an interstitial ad's click event to that ad's listener, reading the
 * listener only when it runs.
 */
package cn.zaldario.evih.adapter;

public final class InterstitialClickTask implements Runnable {
    public final BaseInterstitialAd interstitialAd;

    public InterstitialClickTask(BaseInterstitialAd ad) {
        this.interstitialAd = ad;
    }

    @Override
    public final void run() {
        this.interstitialAd.listener.onInterstitialAdClick(this.interstitialAd);
    }
}
