/*
 * Common base for the network adapter ads: it holds the bid item, tracking ids and load session,
 * and turns network callbacks into reports and chain steps. A subclass's loadAd starts a request.
 * The network's success path ends in onLoaded or onLoadSuccess, and the base failure callbacks
 * route into onLoadFailed. On success in a first-batch session, candidates below the price floor
 * are told of the loss and dropped. The session then either chains to the next load or inserts the
 * rest into the pool, each on the main thread. Every report reads bidInfo, so bindBid must run
 * before any of them.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import cn.zaldario.evih.ad.EvihAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BaseAd implements EvihAd {
    /**
     * Stamped in onLoadSuccess. The base isExpired compares against it, so it stays null until a
     * load succeeds.
     */
    public Date loadTime;
    public NativeAdItem bidInfo;
    /**
     * Set by the adapters once the network confirms a load; their getECPM reads the network price
     * only after this.
     */
    public boolean loaded = false;
    /**
     * Set when an adapter starts showing; the splash adapter uses it to tell display errors from
     * load errors.
     */
    public boolean showing = false;
    public Map extras;
    /**
     * A new random UUID on each bindBid, sent as report field 12 and returned by getTrackId.
     */
    public String trackingId;
    public String loadTrackId;
    public int sequence = 0;
    /**
     * Null when the ad is loaded outside a chain; both load outcomes then only report and skip the
     * chain steps.
     */
    public AdLoadSession session;

    /**
     * Does nothing by default; each adapter overrides it to build its network object and start the
     * request.
     */
    public void loadAd(Context ctx) {
    }

    /**
     * Reports at level 2 or above. In a session, it then sends a loss at price 0 for a first-batch
     * (mode 0) ad and posts a chain retry to the main thread; the retry is posted for every mode.
     */
    public final void onLoadFailed(int code, String msg) {
        if (msg == null) {
            msg = "some err";
        }

        if (EventReporter.reportLevel >= 2) {
            EventReporter reporter = ReportEventFactory.createEvent(0, "SL_FAIL");
            reporter.setField(2, this.bidInfo.batch.config.getSlotId());
            ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
            reporter.setField(4, Integer.toString(this.bidInfo.mode));
            reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
            reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
            reporter.setField(5, this.bidInfo.getAdCode());
            reporter.setField(9, Integer.toString(this.bidInfo.getEcpm()));
            reporter.setField(12, this.trackingId);
            reporter.setField(7, Integer.toString(code));
            reporter.setField(8, msg);
            reporter.setField(1, loadTrackId);
            reporter.sendReport();
        }

        AdLoadSession session = this.session;
        if (session != null) {
            if (session.batch.mode == 0) {
                this.sendLoss(0);
            }
            AdManager.instance.runOnMainThread(new ChainRetryTask(session));
        }
    }

    /**
     * No-op by default. Adapters pass the price on as a loss notice: the floor from onLoadSuccess,
     * or 0 from a failed load.
     */
    public void sendLoss(int ecpm) {
    }

    /**
     * Must precede any report method, since they all read bidInfo.batch.config; rebinding replaces
     * the tracking id.
     */
    public void bindBid(NativeAdItem ad) {
        this.bidInfo = ad;
        this.trackingId = UUID.randomUUID().toString();
    }

    /**
     * onError, onAdFailed, onNativeFail and onNoAd all route to onLoadFailed, so each ends the
     * load the same way.
     */
    public void onError(int code, String msg) {
        this.onLoadFailed(code, msg);
    }

    /**
     * Unlike the failure report, SL_SUCC is sent at every report level. count is the list size
     * before floor filtering.
     */
    public final void onLoadSuccess(List ads) {
        this.loadTime = new Date();
        int count = ads.size();
        EventReporter reporter = ReportEventFactory.createEvent(0, "SL_SUCC");
        reporter.setField(2, this.bidInfo.batch.config.getSlotId());
        ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(this.bidInfo.mode));
        reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
        reporter.setField(5, this.bidInfo.getAdCode());
        reporter.setField(9, Integer.toString(this.getECPM()));
        reporter.setField(12, this.trackingId);
        reporter.setField(1, loadTrackId);
        reporter.setField(13, Integer.toString(count));
        reporter.sendReport();
        AdLoadSession session = this.session;
        if (session != null) {
            // First batch only. The floor is the larger of the pool's second-entry eCPM and
            // ecpmFloor. For example, pool 80 and ecpmFloor 100 give a floor of 100, so an
            // ad at 90 gets sendLoss(100) and is removed.
            if (session.batch.mode == 0) {
                // With a second-entry eCPM of 120 and an ecpmFloor of 100, the floor is 120, so of
                // ads at 150 and 110 only the one at 150 survives.
                int firstPrice = session.pool.getSecondEcpm();
                if (firstPrice < session.ecpmFloor) {
                    firstPrice = session.ecpmFloor;
                }

                // Drop candidates priced below the floor and notify them of the loss
                for (int i = ads.size() - 1; i >= 0; --i) {
                    // Walking from the end lets remove(i) run without shifting entries still to be
                    // checked. An ad exactly at the floor is kept, since the test is strict.
                    if (((BaseAd) ads.get(i)).getECPM() < firstPrice) {
                        ((BaseAd) ads.get(i)).sendLoss(firstPrice);
                        ads.remove(i);
                    }
                }

                // Every candidate was dropped, so the chain moves on to the next load and skips
                // the pool insertion.
                if (ads.size() < 1) {
                    AdManager.instance.runOnMainThread(new ChainLoadTask(session));
                    return;
                }
            }

            // Modes other than 0 skip the filter and keep every ad the network returned.
            session.candidates = ads;
            if (EventReporter.reportLevel >= 3) {
                EventReporter chReporter = ReportEventFactory.createEvent(0, "CH_SUCC");
                chReporter.setField(2, session.batch.config.getSlotId());
                ReportHelper.reportParam(session.batch.config, chReporter, 3);
                chReporter.setField(4, Integer.toString(session.batch.mode));
                chReporter.setField(6, Integer.toString(session.currentItem.getAdSubKind()));
                chReporter.setField(5, session.currentItem.getAdCode());
                chReporter.setField(11, Integer.toString(session.currentItem.getAdKind()));
                chReporter.setField(9, Integer.toString(session.currentAd.getECPM()));
                chReporter.setField(10, Integer.toString(session.attemptCount));
                chReporter.setField(12, session.requestId);
                chReporter.setField(1, session.trackId);
                chReporter.sendReport();
            }

            AdManager.instance.runOnMainThread(new PoolInsertTask(session));
        }
    }

    /**
     * The adapters shown call this; it wraps this ad in a one-element list for onLoadSuccess.
     */
    public final void onLoaded() {
        List ads = new ArrayList();
        ads.add(this);
        this.onLoadSuccess(ads);
    }

    @Override
    public final String getTrackId() {
        return this.trackingId;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    /**
     * Throws NullPointerException if called before a load succeeds, since only onLoadSuccess sets
     * loadTime; the adapters shown override it with the network's validity check.
     */
    public boolean isExpired(Date now) {
        return loadTime.before(now);
    }

    public void onAdFailed(int code, String msg) {
        this.onLoadFailed(code, msg);
    }

    public void onNativeFail(int code, String msg) {
        this.onLoadFailed(code, msg);
    }

    public void onNoAd(int code, String msg) {
        this.onLoadFailed(code, msg);
    }

    /**
     * Sent only at report level 2 or above, with a fixed code of -1 and the ad's sequence; unlike
     * the load reports, it omits loadTrackId.
     */
    public final void reportError(String msg) {
        if (EventReporter.reportLevel >= 2) {
            EventReporter reporter = ReportEventFactory.createEvent(0, "AD_ERR");
            reporter.setField(2, this.bidInfo.batch.config.getSlotId());
            ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
            reporter.setField(4, Integer.toString(this.bidInfo.mode));
            reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
            reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
            reporter.setField(5, this.bidInfo.getAdCode());
            reporter.setField(9, Integer.toString(this.getECPM()));
            reporter.setField(12, this.trackingId);
            reporter.setField(7, Integer.toString(-1));
            reporter.setField(8, msg);
            reporter.setField(14, Integer.toString(this.sequence));
            reporter.sendReport();
        }
    }

    /**
     * The exposure and click reports are sent at every report level.
     */
    public final void reportExposure() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "AD_EXPOS");
        reporter.setField(2, this.bidInfo.batch.config.getSlotId());
        ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(this.bidInfo.mode));
        reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
        reporter.setField(5, this.bidInfo.getAdCode());
        reporter.setField(9, Integer.toString(this.getECPM()));
        reporter.setField(12, this.trackingId);
        reporter.setField(14, Integer.toString(this.sequence));
        reporter.sendReport();
    }

    public final void reportClick() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "AD_CLICK");
        reporter.setField(2, this.bidInfo.batch.config.getSlotId());
        ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(this.bidInfo.mode));
        reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
        reporter.setField(5, this.bidInfo.getAdCode());
        reporter.setField(9, Integer.toString(this.getECPM()));
        reporter.setField(12, this.trackingId);
        reporter.setField(14, Integer.toString(this.sequence));
        reporter.sendReport();
    }

    /**
     * Sent at report level 0 or above.
     */
    public final void reportShow() {
        if (EventReporter.reportLevel >= 0) {
            EventReporter reporter = ReportEventFactory.createEvent(0, "AD_SHOW");
            reporter.setField(2, this.bidInfo.batch.config.getSlotId());
            ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
            reporter.setField(4, Integer.toString(this.bidInfo.mode));
            reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
            reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
            reporter.setField(5, this.bidInfo.getAdCode());
            reporter.setField(9, Integer.toString(this.getECPM()));
            reporter.setField(12, this.trackingId);
            reporter.setField(14, Integer.toString(this.sequence));
            reporter.sendReport();
        }
    }

    /**
     * Reports the bid item's price instead of getECPM, and is sent at every report level.
     */
    public final void reportLoadRequest() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "SL_REQ");
        reporter.setField(2, this.bidInfo.batch.config.getSlotId());
        ReportHelper.reportParam(this.bidInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(this.bidInfo.mode));
        reporter.setField(6, Integer.toString(this.bidInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(this.bidInfo.getAdKind()));
        reporter.setField(5, this.bidInfo.getAdCode());
        reporter.setField(9, Integer.toString(this.bidInfo.getEcpm()));
        reporter.setField(12, this.trackingId);
        reporter.setField(1, loadTrackId);
        reporter.sendReport();
    }
}
