// Stand-in for the Baidu ad SDK's init: init tells the listener it succeeded once an app sid is
// set, else that it failed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final String appSid;
    private final BDAdInitListener listener;

    private BDAdConfig(String appSid, BDAdInitListener listener) {
        this.appSid = appSid;
        this.listener = listener;
    }

    public interface BDAdInitListener {
        void fail();

        void success();
    }

    public void init() {
        if (listener == null) {
            return;
        }
        if (appSid == null || appSid.isEmpty()) {
            listener.fail();
        } else {
            listener.success();
        }
    }

    public static class Builder {
        private String appSid;
        private BDAdInitListener listener;

        public Builder setAppsid(String sid) {
            appSid = sid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener l) {
            listener = l;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appSid, listener);
        }
    }
}
