// Stand-in part shared by the GDT ads that load and then show once (interstitial, reward video,
// splash): valid from the load until shown, no price of their own (-1), losses taken and dropped.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class ShownOnceAD {
    private boolean valid;

    /** Marks the ad loaded (valid) or shown, then makes the listener calls on the main thread. */
    protected void post(boolean loaded, Runnable calls) {
        valid = loaded;
        new Handler(Looper.getMainLooper()).post(calls);
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return -1;
    }

    public void sendLossNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
