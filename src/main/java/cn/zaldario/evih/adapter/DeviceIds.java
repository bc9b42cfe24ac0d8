package cn.zaldario.evih.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public abstract class DeviceIds {
    /**
     * A random id made on first use and kept in the SDK's preferences, so it stays the same for
     * this install.
     */
    public static String getUid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("evih", Context.MODE_PRIVATE);
        String uid = prefs.getString("evih_uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("evih_uid", uid).apply();
        }
        return uid;
    }
}
