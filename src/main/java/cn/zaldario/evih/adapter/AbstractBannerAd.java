/*
 * Base class for one banner creative inside an EvihBannerContainer. Each event it sends is tagged
 * with a random per-instance session id and the ad item's slot, mode, kind, sub-kind and code. SDK
 * callbacks funnel in: both click spellings go to reportClick, both exposure spellings go to
 * reportExposure, and onError goes to reportFailure. Each report method builds an event, fills
 * numbered fields and sends it. All of them except reportRequest then post a banner task to the
 * main thread through AdManager, so listener work follows the send. reportShow, reportRequest and
 * reportFailure also carry the container's request id.
 */
package cn.zaldario.evih.adapter;

import android.view.View;

import java.util.UUID;

public abstract class AbstractBannerAd {
    /**
     * A random UUID fixed at construction and written to field 12 of the click, exposure, SL_SUCC,
     * request and failure events, so all of one instance's events share it.
     */
    public final String sessionId;
    public final NativeAdItem adInfo;
    public final EvihBannerContainer container;
    /**
     * Starts false; render tasks such as CsjBannerRenderTask set it to true once the ad view has
     * been added to the container.
     */
    public boolean rendered;

    public void onError(int code, String message) {
        reportFailure(code, message);
    }

    public AbstractBannerAd(EvihBannerContainer container, NativeAdItem adInfo) {
        this.container = container;
        sessionId = UUID.randomUUID().toString();
        this.adInfo = adInfo;
        rendered = false;
    }

    /**
     * Goes into field 9 of the click, exposure and show events. The request and failure events use
     * the ad item's ecpm there instead.
     */
    public abstract int getPrice();

    /**
     * Both click callback spellings end in reportClick, so whichever SDK listener interface a
     * subclass implements, clicks are reported the same way.
     */
    public void onAdClicked(View view, int time) {
        reportClick();
    }

    public void onADClicked() {
        reportClick();
    }

    public void onAdShow(View view, int time) {
        reportExposure();
    }

    public void onADExposure() {
        reportExposure();
    }

    /**
     * Final, so subclasses cannot change the field layout. It fills the same fields as
     * reportExposure; only the event name and the posted task differ.
     */
    public final void reportClick() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "AD_CLICK");
        reporter.setField(2, adInfo.batch.config.getSlotId());
        ReportHelper.reportParam(adInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(adInfo.mode));
        reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(adInfo.getAdKind()));
        reporter.setField(5, adInfo.getAdCode());
        reporter.setField(9, Integer.toString(getPrice()));
        reporter.setField(12, sessionId);
        reporter.sendReport();
        AdManager.instance.runOnMainThread(new BannerClickTask(this));

    }

    public final void reportExposure() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "AD_EXPOS");
        reporter.setField(2, adInfo.batch.config.getSlotId());
        ReportHelper.reportParam(adInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(adInfo.mode));
        reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(adInfo.getAdKind()));
        reporter.setField(5, adInfo.getAdCode());
        reporter.setField(9, Integer.toString(getPrice()));
        reporter.setField(12, sessionId);
        reporter.sendReport();
        AdManager.instance.runOnMainThread(new BannerExposureTask(this));
    }

    /**
     * Sends SL_SUCC for this creative. When reportLevel is 3 or more it also sends CH_SUCC, built
     * from the container's batch config and mode rather than the ad item's, with field 10 fixed at
     * 0 and the request id in both fields 1 and 12. It then posts BannerLoadedTask.
     */
    public final void reportShow() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "SL_SUCC");
        reporter.setField(2, adInfo.batch.config.getSlotId());
        ReportHelper.reportParam(adInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(adInfo.mode));
        reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(adInfo.getAdKind()));
        reporter.setField(5, adInfo.getAdCode());
        reporter.setField(9, Integer.toString(getPrice()));
        reporter.setField(12, sessionId);
        reporter.setField(1, container.requestId);
        reporter.sendReport();
        // 最终成功的渠道
        if(EventReporter.reportLevel >= 3) {
            reporter = ReportEventFactory.createEvent(0, "CH_SUCC");
            reporter.setField(2, container.batch.config.getSlotId());
            ReportHelper.reportParam(container.batch.config, reporter, 3);
            reporter.setField(4, Integer.toString(container.batch.mode));
            reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
            reporter.setField(5, adInfo.getAdCode());
            reporter.setField(11, Integer.toString(adInfo.getAdKind()));
            reporter.setField(9, Integer.toString(getPrice()));
            reporter.setField(10, Integer.toString(0));
            reporter.setField(12, container.requestId);
            reporter.setField(1, container.requestId);
            reporter.sendReport();
        }

        AdManager.instance.runOnMainThread(new BannerLoadedTask(this));
    }

    /**
     * Sent at every reportLevel, and it posts no main-thread task. Its price is the ad item's
     * ecpm, not getPrice.
     */
    public final void reportRequest() {
        EventReporter reporter = ReportEventFactory.createEvent(0, "SL_REQ");
        reporter.setField(2, adInfo.batch.config.getSlotId());
        ReportHelper.reportParam(adInfo.batch.config, reporter, 3);
        reporter.setField(4, Integer.toString(adInfo.mode));
        reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
        reporter.setField(11, Integer.toString(adInfo.getAdKind()));
        reporter.setField(5, adInfo.getAdCode());
        reporter.setField(9, Integer.toString(adInfo.getEcpm()));
        reporter.setField(12, sessionId);
        reporter.setField(1, container.requestId);
        reporter.sendReport();
    }

    /**
     * SL_FAIL is sent only when reportLevel is 2 or more, with errCode in field 7 and errMsg in
     * field 8. BannerClearTask is posted at every level, so the banner is cleared even when the
     * failure goes unreported.
     */
    public final void reportFailure(int errCode, String errMsg) {
        if(EventReporter.reportLevel >= 2) {
            EventReporter reporter = ReportEventFactory.createEvent(0, "SL_FAIL");
            reporter.setField(2, adInfo.batch.config.getSlotId());
            ReportHelper.reportParam(adInfo.batch.config, reporter, 3);
            reporter.setField(4, Integer.toString(adInfo.mode));
            reporter.setField(6, Integer.toString(adInfo.getAdSubKind()));
            reporter.setField(11, Integer.toString(adInfo.getAdKind()));
            reporter.setField(5, adInfo.getAdCode());
            reporter.setField(9, Integer.toString(adInfo.getEcpm()));
            reporter.setField(12, sessionId);
            reporter.setField(7, Integer.toString(errCode));
            reporter.setField(8, errMsg);
            reporter.setField(1, container.requestId);
            reporter.sendReport();
        }
        AdManager.instance.runOnMainThread(new BannerClearTask(this));
    }
}
