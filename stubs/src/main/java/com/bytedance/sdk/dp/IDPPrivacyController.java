// Stand-in for the content SDK's privacy controller: the app tells it whether teenager mode is on.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
