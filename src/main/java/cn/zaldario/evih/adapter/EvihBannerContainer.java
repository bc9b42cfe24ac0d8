/*
 * A FrameLayout that fills itself with a banner once attached to a window. It picks one material
 * batch at random from the channel list. requestAd then takes the batch's next ad and builds the
 * matching adapter: a GDT UnifiedBannerView added as a child, or a CSJ express banner load. When
 * no batch or ad is available, failure events are sent at report level 3 or higher and the
 * listener gets onBannerFail. The chosen batch, item and adapter stay in fields for later
 * requestAd calls.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zaldario.evih.ad.EvihBannerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

public final class EvihBannerContainer extends FrameLayout {
    public final AdMaterialSet channelList;
    public final EvihBannerView.EvihBannerListener listener;

    /**
     * A random UUID per container, used to tag its report events.
     */
    public final String requestId;

    /**
     * Used as the accepted image size of CSJ requests.
     */
    public final int width, height;

    public NativeAdBatch batch;
    public NativeAdItem adItem;

    /**
     * The current adapter; each requestAd that finds an ad replaces it.
     */
    public AbstractBannerAd adProvider;

    public EvihBannerContainer(Context context, AdMaterialSet channelList, int width, int height, EvihBannerView.EvihBannerListener listener) {
        super(context);
        requestId = UUID.randomUUID().toString();
        this.channelList = channelList;
        this.listener = listener;
        this.height = height;
        this.width = width;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loading runs on every attach, so re-attaching picks a new batch and requests again.
        ArrayList<NativeAdBatch> batchList = channelList.loadMaterials();
        if (batchList != null && batchList.size() > 0) {
            Random rand = new Random();
            // A uniform random pick; for example, with three batches nextInt(3) yields index 0, 1
            // or 2.
            batch = batchList.get(rand.nextInt(batchList.size()));
            requestAd();
        } else {
            if (listener != null) {
                // The listener is notified first, and the SE_REQ event is sent only at report
                // level 3 or above.
                listener.onBannerFail(new Error("banner没有配置channel"));
            }
            if (EventReporter.reportLevel >= 3) {
                EventReporter event = ReportEventFactory.createEvent(0, "SE_REQ");
                event.setField(2, channelList.getSlotId());
                ReportHelper.reportParam(channelList, event, 3);
                event.setField(1, requestId);
                event.sendReport();
            }
        }
    }

    /**
     * Can be called again to move on to the batch's next ad; when nextAd(-1) returns null, the
     * chain ends in the failure branch below.
     */
    public final void requestAd() {
        if (batch != null) {
            adItem = batch.nextAd(-1);
            if (adItem != null) {
                switch (adItem.getAdKind()) {
                case 0: // GDT
                    adProvider = new GdtBannerAdAdapter(this, adItem);
                    // This cast requires the container's context to be an Activity.
                    UnifiedBannerView bannerView = new UnifiedBannerView((Activity)getContext(), adItem.getAdCode(), (GdtBannerAdAdapter)adProvider);
                    ((GdtBannerAdAdapter)adProvider).bannerView = bannerView;
                    // The banner view is attached before loadAD, so it already has a parent while
                    // loading.
                    addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adProvider.reportRequest();
                    bannerView.loadAD();
                    break;
                case 1: // CSJ
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adItem.getAdCode())
                            .setImageAcceptedSize(width, height)
                            .build();
                    TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getContext());
                    adProvider = new CsjBannerAdAdapter(this, adItem);
                    adProvider.reportRequest();
                    adNative.loadBannerExpressAd(adSlot, (CsjBannerAdAdapter) adProvider);
                    break;
                // Unknown ad kinds skip to the next ad by recursion, which stops once nextAd
                // returns null.
                default:
                    requestAd();
                    break;
                }
                return;
            }
        }
        // With a null listener, nothing is reported or notified.
        if (listener != null) {
            if (EventReporter.reportLevel >= 3) {
                EventReporter chReporter = ReportEventFactory.createEvent(0, "CH_FAIL");
                // CH_FAIL carries the batch's slot and mode; SE_FAIL below carries the channel
                // list's slot. Both are tagged with requestId.
                chReporter.setField(2, batch.config.getSlotId());
                ReportHelper.reportParam(batch.config, chReporter, 3);
                chReporter.setField(4, Integer.toString(batch.mode));
                chReporter.setField(10, Integer.toString(0));
                chReporter.setField(12, requestId);
                chReporter.setField(1, requestId);
                chReporter.sendReport();
                // This event is built directly with its name set in field 0, not through the
                // factory.
                EventReporter seReporter = new EventReporter();
                seReporter.setField(0, "SE_FAIL");
                seReporter.setField(2, channelList.getSlotId());
                ReportHelper.reportParam(channelList, seReporter, 3);
                seReporter.setField(1, requestId);
                seReporter.sendReport();
            }
            listener.onBannerFail(new Error("banner没有配置channel"));
        }
    }
}
