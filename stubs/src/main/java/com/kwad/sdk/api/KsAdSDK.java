// Stand-in for the Kuaishou ad SDK's entry point: hands out the stand-in loader.
package com.kwad.sdk.api;

public class KsAdSDK {
    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
