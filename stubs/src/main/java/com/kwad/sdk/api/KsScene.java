// Stand-in for the Kuaishou ad SDK's request: the builder takes what the app passes.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.Map;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public Builder setSplashExtraData(SplashAdExtraData extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
