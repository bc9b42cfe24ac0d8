/*
 * Runs a waterfall over one NativeAdBatch: loadNext takes the next bid above ecpmFloor, builds the
 * BaseAd adapter that matches the bid's kind and sub-kind, gives it this session's trackId, extras
 * and bid, and starts its load. When the batch yields nothing, the chain ends: the session leaves
 * its pool's pendingSessions and, at report level 3 or above, a CH_FAIL event is sent.
 * ChainLoadTask and ChainRetryTask each just call loadNext. requestId is one random UUID made at
 * construction, so every attempt of the session shares it.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdLoadSession {
    public final Context context;
    public final AdSlotState pool;
    /**
     * The adapter most recently started; each started attempt replaces it, and it is left as it
     * was when the chain ends.
     */
    public BaseAd currentAd;
    public final NativeAdBatch batch;
    /**
     * Counts adapters actually started, not bids taken: a bid whose kind pair has no adapter is
     * skipped without counting. The final count goes into field 10 of CH_FAIL.
     */
    public int attemptCount = 0;
    public final String requestId;
    /**
     * Set as soon as a bid is taken, before the adapter is picked, so it can hold a bid that got
     * no adapter.
     */
    public NativeAdItem currentItem;
    public List candidates;
    public final String trackId;
    /**
     * Applied by the batch only outside mode 0; in mode 0 every remaining bid is returned whatever
     * its eCPM.
     */
    public final int ecpmFloor;
    public final Map extras;

    public final void loadNext() {
        // ecpmFloor is passed to nextAd.
        NativeAdItem nextAd = this.batch.nextAd(this.ecpmFloor);
        // nextAd gives null when the batch is used up, when its lookup gives 0, or, outside mode
        // 0, when the next bid's eCPM is not above ecpmFloor; a rejected bid does not advance the
        // cursor, so the first bid at or under the floor ends the chain.
        if (nextAd == null) {
            // No more ads available — report chain failure
            if (this.pool != null) {
                // The pool is optional; without one there is no pending entry to remove.
                this.pool.pendingSessions.remove(this);
            }
            // Below level 3 the chain ends with no report at all.
            if (EventReporter.reportLevel >= 3) {
                EventReporter reporter = ReportEventFactory.createEvent(0, "CH_FAIL");
                reporter.setField(2, this.batch.config.getSlotId());
                ReportHelper.reportParam(this.batch.config, reporter, 3);
                reporter.setField(4, Integer.toString(this.batch.mode));
                reporter.setField(10, Integer.toString(this.attemptCount));
                reporter.setField(12, this.requestId);
                reporter.setField(1, this.trackId);
                reporter.sendReport();
            }
        } else {
            this.currentItem = nextAd;
            BaseAd adapter = null;
            // The outer switch is the bid's kind (0 to 3), the inner one its sub-kind. Sub-kind 4
            // has an adapter only for kinds 1 and 3, and kind 1 uses one adapter for both 6 and 7.
            // Any other pair, for example kind 0 with sub-kind 4, leaves adapter null.
            switch (nextAd.getAdKind()) {
                case 0:
                    switch (this.currentItem.getAdSubKind()) {
                        case 2:
                            adapter = new GdtSplashAd();
                            break;
                        case 5:
                            adapter = new GdtRewardVideoAd();
                            break;
                        case 6:
                            adapter = new GdtInterstitialAd();
                            break;
                        case 7:
                            adapter = new GdtFullscreenAd();
                            break;
                    }
                    break;
                case 1:
                    switch (this.currentItem.getAdSubKind()) {
                        case 2:
                            adapter = new CsjSplashAdapter();
                            break;
                        case 4:
                            adapter = new CsjFeedAdLoader();
                            break;
                        case 5:
                            adapter = new CsjRewardAd();
                            break;
                        case 6:
                        case 7:
                            adapter = new CsjFullScreenAdAdapter();
                            break;
                    }
                    break;
                case 2:
                    switch (this.currentItem.getAdSubKind()) {
                        case 2:
                            adapter = new KsSplashAdAdapter();
                            break;
                        case 5:
                            adapter = new KsRewardVideoAdapter();
                            break;
                        case 6:
                            adapter = new KsInterstitialLoader();
                            break;
                        case 7:
                            adapter = new KsFullScreenLoader();
                            break;
                    }
                    break;
                case 3:
                    switch (this.currentItem.getAdSubKind()) {
                        case 2:
                            adapter = new BaiduSplashAd();
                            break;
                        case 4:
                            adapter = new BaiduExpressLoader();
                            break;
                        case 5:
                            adapter = new BaiduRewardVideoAd();
                            break;
                        case 6:
                            adapter = new BaiduInterstitialAd();
                            break;
                        case 7:
                            adapter = new BaiduFullScreenAd();
                            break;
                    }
                    break;
            }
            if (adapter == null) {
                // The cursor has already moved past this bid, so the recursive call tries the next
                // one; a run of unsupported bids recurses once per bid.
                loadNext();
            } else {
                // Fields are set before loadAd because loadAd reads the bound bid, for example
                // through bidInfo and getAdExtra.
                this.attemptCount++;
                adapter.loadTrackId = this.trackId;
                adapter.bindBid(this.currentItem);
                adapter.extras = this.extras;
                // currentAd and the adapter's session link are both in place before loadAd starts.
                this.currentAd = adapter;
                adapter.session = this;
                adapter.loadAd(this.context);
            }
        }
    }

    public AdLoadSession(Context context, NativeAdBatch batch, AdSlotState pool, String trackId, int ecpmFloor, Map extras) {
        this.context = context;
        this.pool = pool;
        this.batch = batch;
        this.trackId = trackId;
        this.ecpmFloor = ecpmFloor;
        this.extras = extras;
        // Fixed for the session's whole life, so a CH_FAIL report carries the same id the chain
        // had from its start.
        this.requestId = UUID.randomUUID().toString();
    }
}
