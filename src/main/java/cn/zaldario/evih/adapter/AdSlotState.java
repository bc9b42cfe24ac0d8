/*
 * Tracks a slot's limits, its loaded ads and the start times of its pending load sessions, and
 * fires a one-shot load listener. applyConfig fills the config and limits, and notifyLoaded later
 * reads that config for its success report. getSecondEcpm reads the ads list under the list's own
 * lock, while activeSessionCount prunes the session table and counts what is left.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihAdLoadListener;
import cn.zaldario.evih.proxy.LibProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Per-slot load state: limits read from the config, the loaded ads and the pending load sessions.
 * The ads list also serves as the lock for reading its contents.
 */
public final class AdSlotState {
    public int ecpmFloor;
    public AdMaterialSet config;
    public String trackId;
    public EvihAdLoadListener loadListener;
    public int poolSize;
    public int maxAdCount;
    public final ArrayList ads;
    public final Hashtable pendingSessions;
    public int sessionLimit;

    public AdSlotState() {
        ads = new ArrayList();
        pendingSessions = new Hashtable();
        loadListener = null;
    }

    /**
     * The listener is cleared before it is called, so each registered listener fires at most once.
     * The SE_SUCC report needs a non-null ad and report level 3 or above, and it reads config, so
     * applyConfig must have run first.
     */
    public final void notifyLoaded(boolean succ, String trackId, BaseAd ad) {
        EvihAdLoadListener listener = loadListener;
        loadListener = null;
        if (listener != null) {
            listener.onAdLoaded(succ);
            if (ad != null && EventReporter.reportLevel >= 3) {
                EventReporter reporter = ReportEventFactory.createEvent(0, "SE_SUCC");
                reporter.setField(2, config.getSlotId());
                reporter.setField(3, Integer.toString(config.getCount()));
                reporter.setField(1, trackId);
                reporter.setField(4, Integer.toString(ad.bidInfo.mode));
                reporter.setField(6, Integer.toString(ad.bidInfo.getAdSubKind()));
                reporter.setField(5, ad.bidInfo.getAdCode());
                reporter.setField(11, Integer.toString(ad.bidInfo.getAdKind()));
                reporter.setField(9, Integer.toString(ad.getECPM()));
                reporter.sendReport();
            }
        }
    }

    /**
     * Drops sessions started more than 30 minutes ago, whose network never answered, and counts
     * the rest.
     */
    public final int activeSessionCount() {
        // 1800000 ms is 30 minutes. Every value in pendingSessions must be a Date, or the cast
        // below throws ClassCastException.
        Date cutoff = new Date(new Date().getTime() - 1800000L);
        for (Iterator it = pendingSessions.values().iterator(); it.hasNext(); ) {
            if (((Date) it.next()).before(cutoff)) {
                // Removing through the iterator is what lets entries be dropped from the Hashtable
                // while walking it.
                it.remove();
            }
        }
        return pendingSessions.size();
    }

    /**
     * Returns 0 when fewer than two ads are held; index 1 is the second entry. For example, ads
     * priced 200 and 150 give 150.
     */
    public final int getSecondEcpm() {
        synchronized (ads) {
            return ads.size() < 2 ? 0 : ((BaseAd) ads.get(1)).getECPM();
        }
    }

    /**
     * The four limits come from LibProxy queries on config.handle, one query per field. This must
     * run before notifyLoaded, whose report reads config.
     */
    public final void applyConfig(AdMaterialSet config) {
        this.config = config;
        this.poolSize = (int) LibProxy.callA(262146, config.handle, new Object[0]);
        this.maxAdCount = (int) LibProxy.callA(262145, config.handle, new Object[0]);
        this.ecpmFloor = (int) LibProxy.callA(262147, config.handle, new Object[0]);
        this.sessionLimit = (int) LibProxy.callA(262148, config.handle, new Object[0]);
    }
}
