/*
 * Adapts the SDK's RewardVideoAd to RewardAdBase. loadAd passes the base class's ad extra both as
 * the SDK extra info and as a custom request parameter under "bss", sets the manager's user id,
 * reports the request and loads. A video download success marks the ad loaded; failures go to
 * onLoadFailed with code 100 or 101. Playback callbacks report exposure and clicks, then post the
 * matching reward task to the main thread only when a listener is set. Reward verification either
 * grants the reward or reports a failure.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Date;

public final class BaiduRewardVideoAd extends RewardAdBase implements RewardVideoAd.RewardVideoAdListener {
	public RewardVideoAd rewardAd;

    @Override
    public boolean isExpired(Date now) {
		return !rewardAd.isReady();
	}
	
	/**
	 * Exposure is reported even when no listener is set; only the main-thread notification depends
	 * on one.
	 */
	@Override
	public void onAdShow() {
        reportExposure();
        if(listener!=null) {
            AdManager.instance.runOnMainThread(new RewardAdExposureRunnable(this));
        }
	}

    @Override
    public void onAdClose(float playScale) {
        if(listener!=null) {
            AdManager.instance.runOnMainThread(new RewardAdCloseRunnable(this));
        }
    }

	@Override
    public void onAdClick() {
        reportClick();
        if(listener!=null) {
            AdManager.instance.runOnMainThread(new RewardClickTask(this));
        }
    }

    @Override
    public void onRewardVerify(boolean success) {
        if(success) {
            notifyRewarded();
        }else {
            String msg = "baidu reward fail";
            Error err = new Error(msg);
            reportError(msg);
            if(listener!=null) {
				AdManager.instance.runOnMainThread(new RewardFailTask(this, err));
			}
        }
    }

    @Override
    public void playCompletion() {
        if(listener!=null) {
            AdManager.instance.runOnMainThread(new RewardPlayFinishTask(this));
        }
    }

    @Override
    public void onAdSkip(float playScale) {
	}

	@Override
    public void onVideoDownloadSuccess() {
		loaded = true;
		onLoaded();
	}

	@Override
    public void onVideoDownloadFailed() {
        onLoadFailed(101, "baidu reward cache fail");
	}

	@Override
    public void onAdLoaded() {
	}

	@Override
    public void onAdFailed(String reason) {
        onLoadFailed(100, reason);
	}
	
	@Override
    public void show(Activity activity) {
        showing = true;
        reportShow();
        rewardAd.show();
	}

	/**
	 * The custom parameter is set before load, so it is part of the request the SDK sends.
	 */
	@Override
    public void loadAd(Context context) {
		String ex = getAdExtra();
		RequestParameters rs = new RequestParameters.Builder().addCustExt("bss", ex).build();
		rewardAd = new RewardVideoAd(context, bidInfo.getAdCode(), this);
		rewardAd.setAppSid(SdkInfo.appSid);
		rewardAd.setExtraInfo(ex);
		rewardAd.setUserId(AdManager.instance.sdk.userId);
		reportLoadRequest();
		rewardAd.setRequestParameters(rs);
		rewardAd.load();
	}

    /**
     * Reports the loss only when an ad exists and the winning price is positive.
     */
    @Override
    public void sendLoss(int winEcpm) {
        if(rewardAd != null && winEcpm > 0) {
            String msg = Integer.toString(winEcpm);
            rewardAd.biddingFail(msg);
        }
    }

    /**
     * Once loaded, a positive parsed ECPM level is used; otherwise the bid's ecpm is returned.
     */
    @Override
    public int getECPM() {
        if(loaded) {
            try {
                int price = Integer.parseInt(rewardAd.getECPMLevel());
                if(price > 0) return price;
            }catch(Exception e) {
            }
        }
        return bidInfo.getEcpm();
    }
}
