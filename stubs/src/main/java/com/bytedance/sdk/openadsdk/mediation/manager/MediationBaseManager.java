// Stand-in for the CSJ mediation manager of an ad: no price of its own ("0", so the app uses the
// configured one) and whether the ad renders as an express view.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final boolean express;

    public MediationBaseManager(boolean express) {
        this.express = express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo("0");
    }

    public boolean isExpress() {
        return express;
    }

    public void destroy() {
    }
}
