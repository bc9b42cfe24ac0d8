/*
 * Delivers close to the express listener, which must be non-null when this runs, as the call is
 * unchecked.
 */
package cn.zaldario.evih.adapter;

public final class ExpressAdCloseTask implements Runnable {
    public ExpressAdCloseTask(ExpressAdBase expressAdBase) {
        this.expressAd = expressAdBase;
    }

    @Override
    public final void run() {
        ExpressAdBase expressAd = this.expressAd;
        expressAd.expressListener.onAdClose(expressAd);
    }

    public final ExpressAdBase expressAd;
}
