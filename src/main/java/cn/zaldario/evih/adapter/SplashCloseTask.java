/*
 * Runnable that forwards a splash ad's close event to its splashListener, which must be non-null
 * when it runs.
 */
package cn.zaldario.evih.adapter;

public final class SplashCloseTask implements Runnable {
    public SplashCloseTask(SplashAdBase splashAdBase) {
        this.splashAd = splashAdBase;
    }

    @Override
    public final void run() {
        SplashAdBase splashAd = this.splashAd;
        splashAd.splashListener.onSplashAdClose(splashAd);
    }

    public final SplashAdBase splashAd;
}
