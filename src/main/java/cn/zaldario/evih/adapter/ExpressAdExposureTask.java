package cn.zaldario.evih.adapter;

/**
 * Delivers exposure to the express listener; the listener must be non-null when this runs.
 */
public final class ExpressAdExposureTask implements Runnable {
    public ExpressAdExposureTask(ExpressAdBase expressAdBase) {
        this.expressAd = expressAdBase;
    }

    @Override
    public final void run() {
        ExpressAdBase expressAd = this.expressAd;
        expressAd.expressListener.onAdExposure(expressAd);
    }

    public final ExpressAdBase expressAd;
}
