/*
 * Requests CSJ feed ads and turns the express ones into CsjFeedAdAdapter instances. loadAd builds
 * an AdSlot from the bid's ad code and optional size and count extras, reports the request and
 * starts the SDK load. onFeedAdLoad wraps each express ad and passes the list to onLoadSuccess, or
 * passes an error code to onLoadFailed.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public final class CsjFeedAdLoader extends BaseAd implements TTAdNative.FeedAdListener {

    /**
     * Static accessor that CsjFeedAdAdapter uses to read the loader's bid config.
     */
    public static NativeAdItem getAdConfig(CsjFeedAdLoader loader) {
        return loader.bidInfo;
    }

    @Override
    public void loadAd(Context context) {
        // Defaults are 300x100 and one ad. The extras keys adWidth, adHeight and adCount each
        // override a default when present, and their values must be Integers or the cast throws
        // ClassCastException.
        int expressWidth = 300;
        int expressHeight = 100;
        int adCount = 1;
        if (extras != null) {
            Integer objW = (Integer) extras.get("adWidth");
            if (objW != null)
                expressWidth = objW;
            Integer objH = (Integer) extras.get("adHeight");
            if (objH != null)
                expressHeight = objH;
            Integer objCount = (Integer) extras.get("adCount");
            if (objCount != null)
                adCount = objCount;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bidInfo.getAdCode())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setAdCount(adCount)
                .build();
        // The load request is reported before the SDK call is made.
        reportLoadRequest();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadFeedAd(adSlot, this);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        int errCode;
        String errMsg;
        if (list != null && list.size() > 0) {
            ArrayList loadedList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TTFeedAd feedAd = list.get(i);
                // only express ads are supported
                if (feedAd.getMediationManager().isExpress()) {
                    // i is the position in the SDK list, so skipped non-express ads leave gaps;
                    // for example, express ads at 0 and 2 get sequences 0 and 2.
                    CsjFeedAdAdapter adapter = new CsjFeedAdAdapter(this, feedAd, i);
                    loadedList.add(adapter);
                }
            }
            if (loadedList.size() > 0) {
                loaded = true;
                onLoadSuccess(loadedList);
                return;
            }
            // Code 101 means ads arrived but none was express; code 100 means a null or empty
            // list.
            errCode = 101;
            errMsg = "csj feedad no express ad";
        } else {
            errCode = 100;
            errMsg = "csj feedad list empty";
        }
        onLoadFailed(errCode, errMsg);
    }
}
