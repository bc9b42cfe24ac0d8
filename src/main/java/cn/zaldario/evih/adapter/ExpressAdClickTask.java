package cn.zaldario.evih.adapter;

/**
 * Delivers click to the express listener; the listener must be non-null when this runs.
 */
public final class ExpressAdClickTask implements Runnable {
    public ExpressAdClickTask(ExpressAdBase expressAdBase) {
        this.expressAd = expressAdBase;
    }

    @Override
    public final void run() {
        ExpressAdBase expressAd = this.expressAd;
        expressAd.expressListener.onAdClick(expressAd);
    }

    public final ExpressAdBase expressAd;
}
