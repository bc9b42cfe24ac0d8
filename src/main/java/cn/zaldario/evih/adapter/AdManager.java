package cn.zaldario.evih.adapter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.zaldario.evih.ad.CoreEngine;

import java.util.Hashtable;
import java.util.Map;

/**
 * The ad runtime core: SDK state, per-slot load state and the main-thread handler that every
 * listener callback goes through.
 */
public final class AdManager {
    public static AdManager instance;
    public final SdkInitializer sdk;
    /**
     * slotId to AdSlotState, filled when a config is applied.
     */
    public final Map slotStates = new Hashtable();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String pendingOaid;

    private AdManager(Application application, CoreEngine.Config config) {
        sdk = new SdkInitializer(application, config);
    }

    /**
     * A later call replaces the whole runtime. The config saved by the last sync is loaded from
     * the main thread; CoreEngine.start syncs a fresh one.
     */
    public static void init(Application application, CoreEngine.Config config) {
        instance = new AdManager(application, config);
        instance.handler.post(new LocalConfigLoadTask(instance.sdk, application));
    }

    public void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }
}
