/*
 * AdManager.init posts this on the main thread, so the config saved by the last sync is applied
 * there.
 */
package cn.zaldario.evih.adapter;

import android.app.Application;

public final class LocalConfigLoadTask implements Runnable {
    public final SdkInitializer sdk;
    public final Application application;

    public LocalConfigLoadTask(SdkInitializer sdk, Application application) {
        this.sdk = sdk;
        this.application = application;
    }

    @Override
    public final void run() {
        this.sdk.isNewDay = false;
        // loadConfig passes save false, so the copy on disk is not written again.
        this.sdk.loadConfig(this.application);
    }
}
