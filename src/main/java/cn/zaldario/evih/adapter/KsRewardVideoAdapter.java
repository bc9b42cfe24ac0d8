/*
 * Loads Kuaishou reward videos. loadAd builds a scene from the numeric ad code with
 * reward-callback extra data. Each returned ad is wrapped in a KsRewardVideoAdWrapper with its
 * list index, and the list goes to onLoadSuccess. show does nothing here, and the price is always
 * the bid eCPM.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KsRewardVideoAdapter extends RewardAdBase implements KsLoadManager.RewardVideoAdListener {
    public KsLoadManager loadManager;

    /**
     * Static accessor for reading the adapter's bid config.
     */
    public static NativeAdItem getAdConfig(KsRewardVideoAdapter adapter) {
        return adapter.bidInfo;
    }

    @Override
    public void show(Activity activity) {

    }

    @Override
    public void loadAd(Context context) {
        loadManager = KsAdSDK.getLoadManager();
        HashMap<String, String> extraData = new HashMap<>();
        // The reward callback carries the ad extra string and the SDK user id.
        extraData.put("extraData", getAdExtra());
        extraData.put("thirdUserId", AdManager.instance.sdk.userId);
        KsScene scene;
        try {
            // The ad code must parse as a long; otherwise the load fails with -2 before anything
            // is reported or requested.
            scene = new KsScene.Builder(Long.parseLong(bidInfo.getAdCode())).rewardCallbackExtraData(extraData).build();
        } catch (NumberFormatException ex) {
            onLoadFailed(-2, "slot id err");
            return;
        }
        reportLoadRequest();
        loadManager.loadRewardVideoAd(scene, this);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        if (adList != null && adList.size() > 0) {
            ArrayList result = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                // i is the ad's position in the SDK list and is passed to the wrapper.
                KsRewardVideoAdWrapper wrapper = new KsRewardVideoAdWrapper(this, adList.get(i), i);
                result.add(wrapper);
            }
            loaded = true;
            onLoadSuccess(result);
        } else {
            // A null or empty list fails with -3.
            onLoadFailed(-3, "ks loaded list size = 0");
        }
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> adList) {

    }

    @Override
    public int getECPM() {
        return bidInfo.getEcpm();
    }
}
