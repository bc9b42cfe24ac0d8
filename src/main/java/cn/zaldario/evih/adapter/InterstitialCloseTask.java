/*
 * Runnable that delivers an interstitial's close event to its listener; the listener is read at
 * run time and must be non-null then.
 */
package cn.zaldario.evih.adapter;

public final class InterstitialCloseTask implements Runnable {
    public final BaseInterstitialAd interstitialAd;

    public InterstitialCloseTask(BaseInterstitialAd ad) {
        this.interstitialAd = ad;
    }

    @Override
    public final void run() {
        this.interstitialAd.listener.onInterstitialAdClose(this.interstitialAd);
    }
}
