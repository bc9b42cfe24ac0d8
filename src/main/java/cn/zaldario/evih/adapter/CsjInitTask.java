package cn.zaldario.evih.adapter;

import android.app.Application;

public final class CsjInitTask implements Runnable {
    public final SdkInitializer manager;
    public final Application application;

    public CsjInitTask(SdkInitializer sdkInitializer, Application application2) {
        this.manager = sdkInitializer;
        this.application = application2;
    }

    @Override
    public final void run() {
        SdkInitializer sdkInitializer = this.manager;
        Application application2 = this.application;
        // isNewDay is cleared before the config loads, so loadConfig always sees it as false.
        sdkInitializer.isNewDay = false;
        sdkInitializer.loadConfig(application2);
    }
}
