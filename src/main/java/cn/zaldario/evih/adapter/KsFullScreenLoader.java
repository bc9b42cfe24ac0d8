/*
 * Requests Kuaishou full-screen videos for a bid. Each returned ad is wrapped as a KsFullScreenAd,
 * and the list is passed to onLoadSuccess.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public final class KsFullScreenLoader extends BaseInterstitialAd implements KsLoadManager.FullScreenVideoAdListener {

    public ArrayList ads;

    public static NativeAdItem getParams(KsFullScreenLoader loader) {
        return loader.bidInfo;
    }

    @Override
    public final void show(Activity activity) {

    }

    @Override
    public final void loadAd(Context context) {
        KsScene scene;
        try {
            scene = new KsScene.Builder(Long.parseLong(bidInfo.getAdCode())).build();
        } catch (NumberFormatException err) {
            onLoadFailed(-2, "slot id err");
            return;
        }
        reportLoadRequest();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, this);
    }

    @Override
    public final int getECPM() {
        if (loaded && ads != null && ads.size() > 0) {
            return ((KsFullScreenAd) ads.get(0)).getECPM();
        } else {
            return bidInfo.getEcpm();
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        if (adList != null && adList.size() > 0) {
            this.ads = new ArrayList();
            for (int i = 0; i < adList.size(); i++) {
                KsFullScreenVideoAd item = adList.get(i);
                ads.add(new KsFullScreenAd(this, item, i));
            }
            loaded = true;
            onLoadSuccess(ads);
        } else {
            onLoadFailed(-1, "ks fullscreen ad list 0");
        }
    }

    @Override
    public final void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {

    }
}
