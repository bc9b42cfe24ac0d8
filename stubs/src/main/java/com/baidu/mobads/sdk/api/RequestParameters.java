// Stand-in for the Baidu ad SDK's request settings: the builder takes what the app passes.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder addCustExt(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
