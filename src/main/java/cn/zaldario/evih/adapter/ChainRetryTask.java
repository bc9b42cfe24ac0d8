/*
 * Runnable that holds one AdLoadSession and calls its loadNext when run, the same as
 * ChainLoadTask.
 */
package cn.zaldario.evih.adapter;

public final class ChainRetryTask implements Runnable {
    public ChainRetryTask(AdLoadSession adLoadSession) {
        this.session = adLoadSession;
    }

    @Override
    public final void run() {
        this.session.loadNext();
    }

    public final AdLoadSession session;
}
