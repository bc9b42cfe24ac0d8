// Stand-in for the Kuaishou ad SDK's loss report details.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;
}
