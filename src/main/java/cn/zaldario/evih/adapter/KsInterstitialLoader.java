/*
 * Requests interstitial ads for a numeric slot and turns each returned ad into a
 * KsInterstitialAdWrapper. loadAd parses the bid's ad code as a long, failing with -2 when it is
 * not numeric, then reports the request and asks the SDK's load manager. A non-empty result
 * becomes a list of wrappers numbered 0 to n-1 that is passed to onLoadSuccess; a null or empty
 * result fails with -1.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public final class KsInterstitialLoader extends BaseAd implements KsLoadManager.InterstitialAdListener {

    /**
     * Static accessor the wrappers use to take over this loader's bid info.
     */
    public static NativeAdItem getAdInfo(KsInterstitialLoader loader) {
        return loader.bidInfo;
    }

    @Override
    public void loadAd(Context context) {
        long slot = 0;
        try {
            slot = Long.parseLong(bidInfo.getAdCode());
        }catch(NumberFormatException e) {
            onLoadFailed(-2, "slot id err");
            return;
        }
        KsScene ks = new KsScene.Builder(slot).build();
        reportLoadRequest();
        KsAdSDK.getLoadManager().loadInterstitialAd(ks, this);
    }

    /**
     * Always the bid's ecpm; each wrapper reads its own ad's price.
     */
    @Override
    public int getECPM() {
        return bidInfo.getEcpm();
    }


    /**
     * Three returned ads, for example, become wrappers with sequence 0, 1 and 2, all sharing this
     * loader's bid info and tracking id.
     */
    @Override
	public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
		if(adList != null && adList.size() > 0) {
			List<BaseInterstitialAd> adInfos = new ArrayList<>();
			for(int i = 0; i < adList.size(); ++i) {
				KsInterstitialAdWrapper ad = new KsInterstitialAdWrapper(this, adList.get(i), i);
				adInfos.add(ad);
			}
			loaded = true;
			onLoadSuccess(adInfos);
		}else {
			onLoadFailed(-1, "ks interstitial result 0");
		}
	}

	@Override
	public void onRequestResult(int adNumber) {
	}
	
}
