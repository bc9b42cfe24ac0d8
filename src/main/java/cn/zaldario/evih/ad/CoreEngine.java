/*
 * Public entry point for the ad library: it sets things up, loads ads for a slot, and hands cached
 * ads to the app. init passes the Config to AdManager, and most other calls then read the shared
 * AdManager.instance and its SdkInitializer. load works on one slot's AdSlotState. It first drops
 * stale ads and reports success at once when ads are still cached. It then starts one
 * AdLoadSession per material batch, all tagged with one new trackId, and schedules a timeout
 * report. popAd takes the oldest cached ad from the same list. load and popAd both lock that list
 * while they change it.
 */
package cn.zaldario.evih.ad;

import android.app.Application;
import android.content.Context;

import cn.zaldario.evih.adapter.AdLoadSession;
import cn.zaldario.evih.adapter.AdManager;
import cn.zaldario.evih.adapter.AdMaterialSet;
import cn.zaldario.evih.adapter.AdSlotState;
import cn.zaldario.evih.adapter.BaseAd;
import cn.zaldario.evih.adapter.DeviceIds;
import cn.zaldario.evih.adapter.EventReporter;
import cn.zaldario.evih.adapter.NativeAdBatch;
import cn.zaldario.evih.adapter.ReportEventFactory;
import cn.zaldario.evih.adapter.SdkInitializer;
import cn.zaldario.evih.adapter.SeFailReportTask;
import cn.zaldario.evih.proxy.LibProxy;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CoreEngine {

    /**
     * Same as the five-argument load, with no extra request params.
     */
    public static void load(Context context, String slotId, int timeoutSeconds, EvihAdLoadListener adLoadListener) {
        load(context, slotId, timeoutSeconds, null, adLoadListener);
    }

    /**
     * The outcome reaches adLoadListener through the slot state. If the slot has no state, the
     * listener gets onAdLoaded(false) directly and nothing is requested.
     */
    public static void load(Context context, String slotId, int timeoutSeconds, Map<String, Object> params, EvihAdLoadListener adLoadListener) {
        AdManager manager = AdManager.instance;
        SdkInitializer sdk = manager.sdk;
        // Stores secondDayTime only on the first load after secondDay is set, because the contains
        // check stops later loads from overwriting it. commit writes it synchronously.
        if (sdk.secondDay && !sdk.prefs.contains("second_day_time")) {
            sdk.prefs.edit().putLong("second_day_time", sdk.secondDayTime).commit();
        }
        AdSlotState state = (AdSlotState) manager.slotStates.get(slotId);
        if (state != null) {
            // A fresh trackId for each call links the request report, every session started below,
            // the timeout task and any success notification.
            String trackId = UUID.randomUUID().toString();
            state.trackId = trackId;
            // 新的监听替换旧的监听，旧的监听回调失败
            EvihAdLoadListener previous = state.loadListener;
            state.loadListener = adLoadListener;
            if (previous != null) {
                previous.onAdLoaded(false);
            }
            // 丢弃30分钟前加载或已失效的广告
            Date date = new Date();
            date.setTime(date.getTime() - 1800000L);
            // The list is walked backwards so that removing an entry never shifts indices that are
            // still to be visited. isExpired may ignore the cutoff: KsFullScreenAd answers from
            // its own SDK state instead.
            synchronized (state.ads) {
                for (int i = state.ads.size() - 1; i >= 0; i--) {
                    if (((BaseAd) state.ads.get(i)).isExpired(date)) {
                        state.ads.remove(i);
                    }
                }
            }
            if (!state.ads.isEmpty()) {
                // Cached ads answer this call right away with its trackId, before any new request.
                // A refill may still follow.
                state.notifyLoaded(true, trackId, null);
                // Skips the refill only when the cache is above maxAdCount and active sessions are
                // above sessionLimit. A maxAdCount of 0 or less never skips.
                if (state.maxAdCount > 0 && state.ads.size() > state.maxAdCount && state.activeSessionCount() > state.sessionLimit) {
                    return;
                }
            }
            AdMaterialSet materialSet = state.config;
            List list;
            if (materialSet != null) {
                // Null or empty materials mean there is nothing to request, so the call falls
                // through to a failure notification for this trackId.
                list = materialSet.loadMaterials();
            } else {
                list = null;
            }
            if (list != null && !list.isEmpty()) {
                // The SE_REQ report is sent only at report level 3 or above. The count is sent as
                // a decimal string.
                if (EventReporter.reportLevel >= 3) {
                    EventReporter reporter = ReportEventFactory.createEvent(0, "SE_REQ");
                    reporter.setField(2, state.config.getSlotId());
                    reporter.setField(3, Integer.toString(state.config.getCount()));
                    reporter.setField(1, trackId);
                    reporter.sendReport();
                }
                state.activeSessionCount();
                for (NativeAdBatch batch : (List<NativeAdBatch>) list) {
                    // Each batch gets its own session, timestamped in pendingSessions, and all share
                    // this trackId.
                    AdLoadSession session = new AdLoadSession(context, batch, state, trackId, state.ecpmFloor, params);
                    state.pendingSessions.put(session, new Date());
                    session.loadNext();
                }
                // The timeout is in seconds, so a timeoutSeconds of 5 posts SeFailReportTask after
                // 5000 ms, carrying this call's trackId.
                AdManager.instance.handler.postDelayed(new SeFailReportTask(state, trackId), timeoutSeconds * 1000);
            } else {
                state.notifyLoaded(false, trackId, null);
            }
        } else if (adLoadListener != null) {
            // With no slot state and a null listener, the call does nothing.
            adLoadListener.onAdLoaded(false);
        }
    }

    public static void syncData() {
    }

    /**
     * Plain settings holder passed unchanged to AdManager.init.
     */
    public static class Config {
        public String appId;
        public String key;
        public String channel;
        public int outerType;
        public String productId;
        public String reportHost;
        public String infoHost;
        public String uploadHost;
        public String tencentLogTopic;
        public String tencentLogRegion;
    }

    public static void init(Application application, Config config) {
        AdManager.init(application, config);
    }

    public static String getUID(Context context) {
        return DeviceIds.getUid(context);
    }

    public static void setDebugMode() {
        AdManager.instance.sdk.debugMode = true;
    }

    /**
     * userId must be non-null because equals is called on it. An unchanged id does nothing. A
     * changed id is stored, and is forwarded to the native side only once the SDK is initialized.
     */
    public static void setUserId(String userId) {
        SdkInitializer sdk = AdManager.instance.sdk;
        if (!userId.equals(sdk.userId)) {
            sdk.userId = userId;
            if (sdk.initialized) {
                LibProxy.callB(1, 0L, new Object[]{userId});
            }
        }
    }

    public static void setOAID(Context context, String oaid) {
        AdManager.instance.sdk.setOAID(context, oaid);
    }

    /**
     * The lock makes reading and clearing pendingOaid one step, so the pending OAID is applied
     * once. A sync then runs only when the SDK is initialized and 20 s have passed since both the
     * last sync and the last request. For example, with now = 100000 and lastSyncTime = 85000, the
     * threshold is 80000, which is below 85000, so no sync runs.
     */
    public static void start(Context context) {
        AdManager manager = AdManager.instance;
        synchronized (manager) {
            manager.sdk.setOAID(context, manager.pendingOaid);
            manager.pendingOaid = null;
        }
        SdkInitializer sdk = manager.sdk;
        // 距上次同步超过20秒才重新同步
        long threshold = new Date().getTime() - 20000L;
        if (threshold >= sdk.lastSyncTime && threshold >= sdk.lastRequestTime && sdk.initialized) {
            sdk.sync(context, 0);
        }
    }

    /**
     * Removes and returns the head of the cache under the same lock that load uses. It returns
     * null for an unknown slot or an empty cache, and it does not check whether the ad has
     * expired.
     */
    public static EvihAd popAd(String slotId) {
        AdSlotState state = (AdSlotState) AdManager.instance.slotStates.get(slotId);
        BaseAd ad = null;
        if (state != null) {
            synchronized (state.ads) {
                if (state.ads.size() > 0) {
                    ad = (BaseAd) state.ads.get(0);
                    state.ads.remove(0);
                }
            }
        }
        return ad;
    }
}
