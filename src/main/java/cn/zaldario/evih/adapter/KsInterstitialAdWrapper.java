/*
 * Wraps one KsInterstitialAd returned by KsInterstitialLoader as an already-loaded
 * BaseInterstitialAd. The constructor copies the loader's bid info and tracking id, sets its
 * position in the result list as the sequence, and stamps the load time. show reports, registers
 * this as interaction listener, and plays the ad with a default play config. Of the SDK callbacks,
 * only closing is passed on, as an InterstitialCloseTask when a listener is set.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Date;

public final class KsInterstitialAdWrapper extends BaseInterstitialAd implements KsInterstitialAd.AdInteractionListener {
	public final KsInterstitialAd ksAd;
	
	public KsInterstitialAdWrapper(KsInterstitialLoader loader, KsInterstitialAd ad, int idx) {
        sequence = idx;
        bidInfo = KsInterstitialLoader.getAdInfo(loader);
        trackingId = loader.trackingId;

        loaded = true;
        ksAd = ad;
        loadTime = new Date();
    }

    @Override
    public void sendLoss(int winEcpm) {
        // A positive winning price is reported with code 2 and a reason holding the price, adnType
        // 2 and adnName "other". Zero or less sends code 3 with an empty reason.
        if(ksAd != null) {
            if(winEcpm > 0) {
                AdExposureFailedReason rs = new AdExposureFailedReason();
                rs.winEcpm = winEcpm;
                rs.adnType = 2;
                rs.adnName = "other";
                ksAd.reportAdExposureFailed(2, rs);

            }else {
                AdExposureFailedReason rs = new AdExposureFailedReason();
                ksAd.reportAdExposureFailed(3, rs);
            }
        }
    }

    /**
     * Uses the SDK's price when it is positive; otherwise the bid's ecpm.
     */
    @Override
    public int getECPM() {
        int price = ksAd.getECPM();
        if(price > 0) return price;
        else return bidInfo.getEcpm();
    }

	@Override
    public void onAdClosed() {
		if(listener!=null){
			AdManager.instance.runOnMainThread(new InterstitialCloseTask(this));
		}
	}

	@Override
    public void onSkippedAd() {
	}

	@Override
    public void onVideoPlayEnd() {
	}

	@Override
    public void onVideoPlayError(int code, int extra) {
	}

	@Override
    public void onVideoPlayStart() {
	}

	@Override
    public void show(Activity activity) {
		reportShow();
        showing = true;
        // The interaction listener is attached only at show time, so only shown ads deliver
        // callbacks here.
        ksAd.setAdInteractionListener(this);
        KsVideoPlayConfig.Builder bld = new KsVideoPlayConfig.Builder();
        ksAd.showInterstitialAd(activity, bld.build());
    }

	@Override
    public void onPageDismiss() {
	}
	
}
