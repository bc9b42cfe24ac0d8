package cn.zaldario.evih.adapter;

/**
 * Delivers close to the express listener; the listener must be non-null when this runs.
 */
public final class InterstitialCloseTask implements Runnable {
    public InterstitialCloseTask(ExpressAdBase expressAdBase) {
        this.interstitialAd = expressAdBase;
    }

    @Override
    public final void run() {
        ExpressAdBase interstitialAd = this.interstitialAd;
        interstitialAd.expressListener.onAdClose(interstitialAd);
    }

    public final ExpressAdBase interstitialAd;
}
