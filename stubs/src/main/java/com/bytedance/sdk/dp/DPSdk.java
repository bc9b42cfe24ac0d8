// Stand-in for the content SDK's entry point: init keeps the application context, start answers on
// the main thread, and factory() serves the local drama catalogue (DramaCatalogue).
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static Context context;
    private static volatile boolean started;

    private DPSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg);
    }

    /** The settings file configures the real SDK's app; the local catalogue needs none. */
    public static void init(Context ctx, String settingsFile, DPSdkConfig config) {
        context = ctx.getApplicationContext();
    }

    public static void start(StartListener listener) {
        boolean success = context != null;
        started = success;
        DramaCatalogue.post(() -> listener.onStartComplete(success, success ? "" : "DPSdk.init was not called"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return DramaCatalogue.INSTANCE;
    }

    static Context context() {
        return context;
    }
}
