/*
 * Runnable that forwards a splash ad's exposure to its splashListener, which must be non-null when
 * it runs.
 */
package cn.zaldario.evih.adapter;

public final class SplashExposureTask implements Runnable {
    public SplashExposureTask(SplashAdBase splashAdBase) {
        this.splashAd = splashAdBase;
    }

    @Override
    public final void run() {
        SplashAdBase splashAd = this.splashAd;
        splashAd.splashListener.onSplashAdExposure(splashAd);
    }

    public final SplashAdBase splashAd;
}
