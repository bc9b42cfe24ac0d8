package cn.zaldario.evih.adapter;

/**
 * Delivers a failure together with its Error to the splash listener; the listener must be
 * non-null when this runs.
 */
public final class SplashAdFailTask implements Runnable {
    public SplashAdFailTask(SplashAdBase splashAdBase, Error error) {
        this.splashAd = splashAdBase;
        this.error = error;
    }

    @Override
    public final void run() {
        SplashAdBase splashAd = this.splashAd;
        splashAd.splashListener.onSplashAdFail(splashAd, this.error);
    }

    public final Error error;
    public final SplashAdBase splashAd;
}
