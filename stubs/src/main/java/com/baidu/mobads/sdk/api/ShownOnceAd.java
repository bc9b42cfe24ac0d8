// Stand-in part shared by the Baidu ads that load and then show once (full-screen and reward
// video, interstitial, splash): ready from the load until shown, no price of their own ("0"),
// losses taken and dropped.
package com.baidu.mobads.sdk.api;

public abstract class ShownOnceAd {
    private boolean ready;

    /** Marks the ad loaded (ready) or shown, then makes the listener calls on the main thread. */
    protected void post(boolean loaded, Runnable calls) {
        ready = loaded;
        BaiduNativeManager.post(calls);
    }

    public void setAppSid(String appSid) {
    }

    public boolean isReady() {
        return ready;
    }

    public void biddingFail(String winPrice) {
    }

    public String getECPMLevel() {
        return "0";
    }
}
