/*
 * Adapts the SDK's SplashAd to SplashAdBase. loadAd creates and loads the ad; a cache success
 * marks it loaded, and failures report code 100 or 101. showInContainer reports the show before
 * placing the ad in the given ViewGroup. Presentation and clicks are reported first, then passed
 * to splashListener on the main thread when it is set. Dismissal or finalization destroys the SDK
 * ad and nulls the field, after which sendLoss and finalize skip it.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.util.Date;

public final class BaiduSplashAd extends SplashAdBase implements SplashInteractionListener {
    public SplashAd splashAd;

    @Override
    public boolean isExpired(Date now) {
        // Expired means the SDK no longer reports the ad ready; the date argument is ignored.
        return !splashAd.isReady();
    }

    @Override
    public void onAdPresent() {
        reportExposure();
        if(splashListener!=null) {
            AdManager.instance.runOnMainThread(new SplashExposureTask(this));
        }
    }

    @Override
    public void onAdDismissed() {
        if(splashListener!=null){
            AdManager.instance.runOnMainThread(new SplashCloseTask(this));
        }
        // A dismissed splash is done with, so the SDK ad and its views are released now.
        if(splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }


    @Override
    public void onLpClosed() {

    }

    @Override
    public void onAdFailed(String reason) {
        onLoadFailed(100, reason);
    }

    @Override
    public void onAdCacheSuccess() {
        loaded = true;
        onLoaded();
    }

    @Override
    public void onAdClick() {
        reportClick();
        if(splashListener!=null) {
            AdManager.instance.runOnMainThread(new SplashAdClickTask(this));
        }
    }

    @Override
    public void onADLoaded() {
    }

    @Override
    public void onAdCacheFailed() {
        onLoadFailed(101, "baidu spalsh ad cache fail");
    }

    @Override
	public void loadAd(Context context) {
		splashAd = new SplashAd(context, bidInfo.getAdCode(), this);
		reportLoadRequest();
		splashAd.load();
	}

    /**
     * Reports the loss only when the ad still exists and the winning price is positive.
     */
    @Override
    public void sendLoss(int winEcpm) {
        if(splashAd != null && winEcpm > 0) {
            String msg = Integer.toString(winEcpm);
            splashAd.biddingFail(msg);
        }
    }

	@Override
    public void showInContainer(ViewGroup container) {
        showing = true;
        reportShow();
		splashAd.show(container);
	}

    /**
     * Destroys the ad only if dismissal has not already done so. Nulling the field stops destroy
     * from running twice.
     */
    @Override
    public void finalize() {
        if(splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    /**
     * Once loaded, a positive parsed ECPM level is used; a parse error or a value of 0 or less
     * falls back to the bid's ecpm.
     */
    @Override
    public int getECPM() {
        if(loaded) {
            try {
                int price = Integer.parseInt(splashAd.getECPMLevel());
                if(price > 0) return price;
            }catch(Exception e) {
            }
        }
        return bidInfo.getEcpm();
    }
}
