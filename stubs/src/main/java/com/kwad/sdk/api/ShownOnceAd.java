// Stand-in part shared by the Kuaishou ads: enabled from the load until shown, no price of their
// own (0), exposure-failure reports taken and dropped.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class ShownOnceAd {
    private boolean enabled = true;

    /** Marks the ad shown, then makes the listener calls on the main thread. */
    protected void show(Runnable calls) {
        enabled = false;
        KsLoadManager.post(calls);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public int getECPM() {
        return 0;
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason detail) {
    }
}
