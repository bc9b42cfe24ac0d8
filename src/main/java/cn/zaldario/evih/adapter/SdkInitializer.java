package cn.zaldario.evih.adapter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cn.zaldario.evih.ad.CoreEngine;
import cn.zaldario.evih.proxy.LibProxy;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

/**
 * SDK state: the ids the native side needs, the sync times and the applied ad config. The config
 * comes from the info host (sync), is applied to the slots and kept on disk for the next start.
 */
public final class SdkInitializer {
    public final SharedPreferences prefs;
    /**
     * zoneId to AdMaterialSet, for banners.
     */
    public final Map slotConfigs = new Hashtable();
    public boolean secondDay;
    public long secondDayTime;
    public boolean debugMode;
    public boolean initialized;
    public boolean isNewDay;
    public String userId;
    public String oaid;
    public long lastSyncTime;
    public long lastRequestTime;
    /**
     * The MaterialLoader of the applied config; null until one is applied.
     */
    public Object appConfig;

    /**
     * Hands the app's settings, ids and ROM to the native side; it builds the sync and report
     * requests from them.
     */
    public SdkInitializer(Application application, CoreEngine.Config config) {
        prefs = application.getSharedPreferences("evih", Context.MODE_PRIVATE);
        lastSyncTime = prefs.getLong("evih_sync_time", 0);
        RomInfo rom = RomDetector.getRomInfo();
        LibProxy.callA(0, 0, new Object[]{config.appId, config.channel, Integer.toString(config.outerType),
                config.productId, config.reportHost, config.infoHost, DeviceIds.getUid(application),
                VendorNames.getVendorName(rom.romId), RomOsNames.getOsName(rom.osId), rom.versionName});
        EventReporter.baseUrl = (String) LibProxy.callB(3, 0, new Object[0]);
        initialized = true;
    }

    /**
     * A null (nothing buffered) or unchanged OAID is ignored.
     */
    public void setOAID(Context context, String oaid) {
        if (oaid != null && !oaid.equals(this.oaid)) {
            this.oaid = oaid;
            LibProxy.callB(2, 0, new Object[]{oaid});
        }
    }

    /**
     * Requests the config; ConfigSyncCallback applies the answer, which must be JSON.
     */
    public void sync(Context context, int tag) {
        lastRequestTime = new Date().getTime();
        NativeRequest request = new NativeRequest();
        request.nativeHandle = LibProxy.callA(131073, 0, new Object[]{new int[]{1}, request.requestId, ""});
        request.cacheEnabled = true;
        request.request(new ConfigSyncCallback(context, this), tag);
    }

    /**
     * Applies a config to every slot it names and starts the networks it has app ids for. A
     * config the native side cannot read leaves the current one in place. save keeps a copy on
     * disk for loadConfig.
     */
    public void applyConfig(byte[] data, boolean save, Context context) {
        long handle = LibProxy.callA(196609, 0, new Object[]{data});
        if (handle == 0) {
            return;
        }
        MaterialLoader loader = new MaterialLoader(handle);
        if (save) {
            new Thread(new LocalConfigWriter(context, data)).start();
        }
        EventReporter.reportLevel = (int) LibProxy.callA(196611, handle, new Object[0]);
        for (long slot : (long[]) LibProxy.callB(196610, handle, new Object[0])) {
            AdMaterialSet materialSet = new AdMaterialSet(loader, slot);
            String slotId = materialSet.getSlotId();
            slotConfigs.put(slotId, materialSet);
            AdSlotState state = (AdSlotState) AdManager.instance.slotStates.get(slotId);
            if (state == null) {
                state = new AdSlotState();
            }
            state.applyConfig(materialSet);
            AdManager.instance.slotStates.put(slotId, state);
        }
        appConfig = loader;
        String csjAppId = (String) LibProxy.callB(196612, handle, new Object[0]);
        if (csjAppId != null) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(csjAppId).build());
            TTAdSdk.start(new CsjInitLogger());
        }
        SdkInfo.appSid = (String) LibProxy.callB(196613, handle, new Object[0]);
        if (SdkInfo.appSid != null) {
            new BDAdConfig.Builder().setAppsid(SdkInfo.appSid).setBDAdInitListener(new BaiduInitCallback()).build(context).init();
        }
    }

    /**
     * Applies the config the last sync saved, if there is one.
     */
    public void loadConfig(Context context) {
        File file = new File(context.getApplicationContext().getApplicationInfo().dataDir, "evih_cfg_local");
        if (file.exists()) {
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
                applyConfig(data, false, context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
