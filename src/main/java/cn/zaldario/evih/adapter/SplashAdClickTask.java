package cn.zaldario.evih.adapter;

/**
 * Delivers a click to the splash listener; the listener must be non-null when this runs.
 */
public final class SplashAdClickTask implements Runnable {
    public SplashAdClickTask(SplashAdBase splashAdBase) {
        this.splashAd = splashAdBase;
    }

    @Override
    public final void run() {
        SplashAdBase splashAd = this.splashAd;
        splashAd.splashListener.onSplashAdClick(splashAd);
    }

    public final SplashAdBase splashAd;
}
