package cn.zaldario.evih.adapter;

import android.content.Context;
import android.util.Base64;

import java.util.Date;

import org.json.JSONObject;

/**
 * Handles a config sync response and ensures some config ends up loaded.
 */
public final class ConfigSyncCallback implements JsonCallback {
    public final SdkInitializer manager;
    public final Context context;

    public ConfigSyncCallback(Context context2, SdkInitializer sdkInitializer) {
        this.manager = sdkInitializer;
        this.context = context2;
    }

    @Override
    public final void onResult(JSONObject jSONObject) {
        if (jSONObject != null) {
            // The sync time is stored only when a non-null response arrives.
            this.manager.prefs.edit().putLong("evih_sync_time", new Date().getTime()).apply();
            JSONObject optJSONObject = jSONObject.optJSONObject("data");
            if (optJSONObject != null) {
                this.manager.lastSyncTime = 0;
                String optString = optJSONObject.optString("value", (String) null);
                if (optString != null) {
                    // A malformed Base64 value makes Base64.decode throw IllegalArgumentException.
                    byte[] decode = Base64.decode(optString, 0);
                    if (decode != null) {
                        this.manager.applyConfig(decode, true, this.context);
                    }
                }
            }
        }
        SdkInitializer sdkInitializer = this.manager;
        Context context2 = this.context;
        // Whatever happened above, the local config is loaded if none has been applied yet.
        if (sdkInitializer.appConfig == null) {
            sdkInitializer.loadConfig(context2);
        }
    }
}
