/*
 * Base for express ads; it keeps the listener that the express click, close, error and exposure
 * tasks call.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihExpressAd;

public abstract class ExpressAdBase extends BaseAd implements EvihExpressAd {
    /**
     * Null until setListener runs, and the tasks call it without a check.
     */
    public EvihExpressAd.EvihExpressAdListener expressListener;

    @Override
    public final void setListener(EvihExpressAd.EvihExpressAdListener listener) {
        this.expressListener = listener;
    }
}
