// Stand-in for the TalkingData analytics SDK: there is no OAID provider on this host, so getOAID
// answers null, which the app's callers accept.
package com.tendcloud.tenddata;

import android.content.Context;

public class TalkingDataSDK {
    public static String getOAID(Context context) {
        return null;
    }
}
