/*
 * Handles a config sync response. Any non-null response stamps evih_sync_time in prefs with the
 * current time in milliseconds, even one without data. A data.value string is Base64-decoded and
 * passed to applyConfig with true, and lastSyncTime is reset to 0 whenever data is present.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;
import android.util.Base64;

import java.util.Date;

import org.json.JSONObject;

public final class ConfigSyncCallback implements JsonCallback {
    public final SdkInitializer sdk;
    public final Context context;

    public ConfigSyncCallback(Context context, SdkInitializer sdk) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public final void onResult(JSONObject obj) {
        if (obj != null) {
            this.sdk.prefs.edit().putLong("evih_sync_time", new Date().getTime()).apply();
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                this.sdk.lastSyncTime = 0;
                // The null default makes a missing value key skip decoding instead of decoding an
                // empty string.
                String value = data.optString("value", null);
                if (value != null) {
                    byte[] config = Base64.decode(value, Base64.DEFAULT);
                    if (config != null) {
                        this.sdk.applyConfig(config, true, this.context);
                    }
                }
            }
        }
        // Runs for a null response as well, so loadConfig is the fallback whenever no config has
        // been applied yet.
        if (this.sdk.appConfig == null) {
            this.sdk.loadConfig(this.context);
        }
    }
}
