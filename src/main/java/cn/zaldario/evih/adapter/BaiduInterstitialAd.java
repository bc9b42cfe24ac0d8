/*
 * Adapts the SDK's ExpressInterstitialAd to BaseInterstitialAd. A cache success sets loaded and
 * calls onLoaded, and a cache failure goes to onLoadFailed with code 100. Closing and exposure
 * failure reach the listener as main-thread tasks only when one is set. show marks the ad as
 * showing and reports it before handing the activity to the SDK.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import java.util.Date;

public final class BaiduInterstitialAd extends BaseInterstitialAd implements ExpressInterstitialListener {
    public ExpressInterstitialAd expressAd;

    @Override
    public boolean isExpired(Date now) {
        return !expressAd.isReady();
    }

	@Override
    public void onADExposureFailed() {
        String msg = "baidu interstitial ad exposure fail";
        Error err = new Error(msg);
        reportError(msg);
        if(listener!=null) {
        	AdManager.instance.runOnMainThread(new InterstitialFailTask(this, err));
		}
	}

	@Override
    public void onAdClose() {
		if(listener!=null){
			AdManager.instance.runOnMainThread(new InterstitialCloseTask(this));
		}
	}

	@Override
    public void onADLoaded() {
	}
	
	@Override
    public void onAdCacheFailed() {
		onLoadFailed(100, "baidu interstitial ad cache fail");
	}

	@Override
    public void onAdCacheSuccess() {
		loaded = true;
		onLoaded();
	}

	@Override
    public void onLpClosed() {
	}

	@Override
    public void onVideoDownloadSuccess() {
	}

	@Override
    public void onVideoDownloadFailed() {
	}

	@Override
    public void show(Activity activity) {
        showing = true;
        reportShow();
		expressAd.show(activity);
	}

	/**
	 * The listener is registered before load is called, so cache callbacks from that load reach
	 * this object.
	 */
	@Override
    public void loadAd(Context context) {
		expressAd = new ExpressInterstitialAd(context, bidInfo.getAdCode());
    	expressAd.setAppSid(SdkInfo.appSid);
		expressAd.setLoadListener(this);
		reportLoadRequest();
		expressAd.load();
	}

    /**
     * Reports the loss to the SDK only when an ad exists and the winning price is positive.
     */
    @Override
    public void sendLoss(int winEcpm) {
        if(expressAd != null && winEcpm > 0) {
            expressAd.biddingFail(Integer.toString(winEcpm));
        }
    }

    /**
     * Once loaded, a positive parsed ECPM level from the SDK wins. A parse failure or a value of 0
     * or less returns the bid's ecpm.
     */
    @Override
    public int getECPM() {
        if(loaded) {
            try {
                int price = Integer.parseInt(expressAd.getECPMLevel());
                if(price > 0) return price;
            }catch(Exception e) {
            }
        }
        return bidInfo.getEcpm();
    }
}
