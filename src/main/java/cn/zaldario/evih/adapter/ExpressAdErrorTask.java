package cn.zaldario.evih.adapter;

/**
 * Delivers an error together with its Error to the express listener; the listener must be
 * non-null when this runs.
 */
public final class ExpressAdErrorTask implements Runnable {
    public ExpressAdErrorTask(ExpressAdBase expressAdBase, Error error) {
        this.expressAd = expressAdBase;
        this.error = error;
    }

    @Override
    public final void run() {
        ExpressAdBase expressAd = this.expressAd;
        expressAd.expressListener.onAdError(expressAd, this.error);
    }

    public final Error error;
    public final ExpressAdBase expressAd;
}
