// Stand-in for the content SDK's start configuration: holds the privacy controller the app sets.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private IDPPrivacyController privacyController;

    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static class Builder {
        /** Debug logging of the real SDK; the stand-in logs nothing. */
        public Builder debug(boolean debug) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
