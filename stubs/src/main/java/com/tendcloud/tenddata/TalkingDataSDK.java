// Stand-in for the TalkingData analytics SDK: nothing is reported from this host, and there is no
// OAID provider on it, so getOAID answers null, which the app's callers accept.
package com.tendcloud.tenddata;

import android.content.Context;

public class TalkingDataSDK {
    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static String getOAID(Context context) {
        return null;
    }
}
