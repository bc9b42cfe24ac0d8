/*
 * Runnable that holds one AdLoadSession and, when run, calls its loadNext to continue the chain.
 */
package cn.zaldario.evih.adapter;

public final class ChainLoadTask implements Runnable {
    public ChainLoadTask(AdLoadSession adLoadSession) {
        this.session = adLoadSession;
    }

    @Override
    public final void run() {
        this.session.loadNext();
    }

    public final AdLoadSession session;
}
