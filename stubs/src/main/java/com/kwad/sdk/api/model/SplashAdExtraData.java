// Stand-in for the Kuaishou ad SDK's splash settings (none change the stand-in's splash).
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    public void setDisableShakeStatus(boolean disable) {
    }
}
