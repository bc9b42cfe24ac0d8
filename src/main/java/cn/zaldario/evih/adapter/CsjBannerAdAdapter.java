/*
 * Adapts a CSJ express banner load to the shared banner flow. The SDK delivers loaded ads to
 * onNativeExpressAdLoad, which keeps the first one and posts a CsjBannerRenderTask to the main
 * thread. A render failure sends an AD_ERR event when the report level allows, then posts a
 * BannerRefreshTask. A dislike selection clears the container and posts a BannerCloseTask.
 * getPrice prefers the mediation show eCPM once the banner is rendered, and finalize destroys the
 * held ad.
 */
package cn.zaldario.evih.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

public final class CsjBannerAdAdapter extends AbstractBannerAd implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {
    /**
     * Holds the first ad of the load result; it is set before the render task is posted and
     * released in finalize.
     */
    public TTNativeExpressAd expressAd;

    /**
     * The same container that is passed to the superclass, kept here so onSelected can clear its
     * views.
     */
    public final EvihBannerContainer bannerContainer;

    public CsjBannerAdAdapter(EvihBannerContainer container, NativeAdItem bidInfo) {
        super(container, bidInfo);
        bannerContainer = container;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        // The Error is built only to carry the combined message and code into the report's message
        // field.
        Error expErr = new Error("csj banner render fail " + message + " " + code);
        String errMsg = expErr.getMessage();
        // Fields are numbered slots of the event; slot 7 always carries 99 and slot 8 the failure
        // message.
        if (EventReporter.reportLevel >= 2) {
            EventReporter csjBannerRenderFailEvt = ReportEventFactory.createEvent(0, "AD_ERR");
            csjBannerRenderFailEvt.setField(2, adInfo.batch.config.getSlotId());
            ReportHelper.reportParam(adInfo.batch.config, csjBannerRenderFailEvt, 3);
            csjBannerRenderFailEvt.setField(4, Integer.toString(adInfo.mode));
            csjBannerRenderFailEvt.setField(6, Integer.toString(adInfo.getAdSubKind()));
            csjBannerRenderFailEvt.setField(11, Integer.toString(adInfo.getAdKind()));
            csjBannerRenderFailEvt.setField(5, adInfo.getAdCode());
            csjBannerRenderFailEvt.setField(9, Integer.toString(getPrice()));
            csjBannerRenderFailEvt.setField(12, sessionId);
            csjBannerRenderFailEvt.setField(7, Integer.toString(99));
            csjBannerRenderFailEvt.setField(8, errMsg);
            csjBannerRenderFailEvt.sendReport();
        }
        // The refresh task is posted whether or not the event was sent.
        AdManager.instance.runOnMainThread(new BannerRefreshTask(this));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Views are removed right on the callback thread, before the close task is posted to the
        // main thread.
        bannerContainer.removeAllViews();
        AdManager.instance.runOnMainThread(new BannerCloseTask(this));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only index 0 is used, and any further ads in the list are ignored; a null or empty list
        // goes to reportFailure with code -1.
        if (list != null && list.size() > 0) {
            expressAd = list.get(0);
            AdManager.instance.runOnMainThread(new CsjBannerRenderTask(this));
        } else {
            reportFailure(-1, "csj banner empty");
        }
    }

    /**
     * The mediation show eCPM is used only after rendering and only when it parses as a positive
     * integer, so "35" returns 35. A value of "0", a non-numeric string or a missing manager falls
     * back to adInfo.getEcpm(), and parse errors are swallowed silently.
     */
    @Override public int getPrice() {
        if (rendered) {
            MediationBaseManager medMgr = expressAd.getMediationManager();
            if (medMgr != null) {
                MediationAdEcpmInfo adEcpmInfo = medMgr.getShowEcpm();
                if (adEcpmInfo != null) {
                    try {
                        Integer ecpm = Integer.valueOf(adEcpmInfo.getEcpm());
                        if (ecpm > 0)
                            return ecpm;
                     } catch (Exception e) {}
                }
            }
        }
        return adInfo.getEcpm();
    }

    /**
     * Destroys the SDK ad after the superclass finalizer and clears the field, so a second call
     * does nothing.
     */
    @Override public final void finalize() throws Throwable {
        super.finalize();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
