/*
 * Wraps one loaded KsRewardVideoAd for RewardAdBase, taking the bid info and tracking id from the
 * KsRewardVideoAdapter that loaded it and keeping that loader for getRewardCode. It starts loaded,
 * with the current time as load time, and counts as expired once the SDK reports the ad no longer
 * enabled. show registers this as interaction listener, reports the show and plays the ad. Play
 * start reports exposure, and clicks and play errors are reported too. Each of these, plus dismiss
 * and play end, is passed on as a main-thread reward task only when a listener is set.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;

import cn.zaldario.evih.proxy.LibProxy;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Date;

public final class KsRewardVideoAdWrapper extends RewardAdBase implements KsRewardVideoAd.RewardAdInteractionListener {
	public final KsRewardVideoAd rewardAd;
	public final KsRewardVideoAdapter loader;
	
	public KsRewardVideoAdWrapper(KsRewardVideoAdapter loader, KsRewardVideoAd ad, int idx) {
		this.loader = loader;
		rewardAd = ad;
		this.sequence = idx;
        bidInfo = KsRewardVideoAdapter.getAdConfig(loader);
		this.trackingId = loader.trackingId;
		loaded = true;
		loadTime = new Date();
	}

	/**
	 * Uses the SDK's price when it is positive; otherwise the bid's ecpm.
	 */
	@Override
	public int getECPM() {
		int price = rewardAd.getECPM();
		if(price > 0) return price;
		else return bidInfo.getEcpm();
	}

    @Override
    public boolean isExpired(Date now) {
        return !rewardAd.isAdEnable();
    }

    @Override
	public void onAdClicked() {
        reportClick();
        if(listener!=null) {
            AdManager.instance.runOnMainThread(new RewardClickTask(this));
        }
    }

	@Override
	public void onPageDismiss() {
		if(listener != null) {
			AdManager.instance.runOnMainThread(new RewardAdCloseRunnable(this));
		}
	}

	@Override
	public void onVideoPlayEnd() {
		if(listener != null) {
			AdManager.instance.runOnMainThread(new RewardPlayFinishTask(this));
		}
	}

	@Override
	public void onVideoPlayError(int what, int extra) {
		String err = "ks play err " + what + " " + extra;
		Error error = new Error(err);
		reportError(err);
		if(listener != null) {
			AdManager.instance.runOnMainThread(new RewardFailTask(this, error));
		}
	}

	@Override
	public void onVideoPlayStart() {
        reportExposure();
        if(listener != null) {
            AdManager.instance.runOnMainThread(new RewardAdExposureRunnable(this));
        }
	}

	@Override
	public void show(Activity activity) {
		// 设置播放状态监听器
		rewardAd.setRewardAdInteractionListener(this);
		// The listener is set before showRewardVideoAd, so the play-start callback that reports
		// exposure is received.
		reportShow();
		showing = true;
		rewardAd.showRewardVideoAd(activity, null);
	}

	@Override
	public void onExtraRewardVerify(int rewardType) {
	}

	/**
	 * Returns null when the loader's native handle is 0; otherwise it asks LibProxy for a string
	 * using that handle and this ad.
	 */
	@Override
	public String getRewardCode() {
		return loader.nativeHandle != 0 ? (String)LibProxy.callB(458754, loader.nativeHandle, new Object[]{this}) : null;
	}

	@Override
	public void onVideoSkipToEnd(long skipDurationMs) {
	}

	@Override
	public void onRewardStepVerify(int taskType, int currentTaskStatus) {
	}

    /**
     * Code 2 carries a positive winning price with adnType 2 and adnName "other"; a price of zero
     * or less sends code 3 with an empty reason.
     */
    @Override
    public void sendLoss(int winEcpm) {
        if(rewardAd != null) {
            if(winEcpm > 0) {
                AdExposureFailedReason rs = new AdExposureFailedReason();
                rs.winEcpm = winEcpm;
                rs.adnType = 2;
                rs.adnName = "other";
                rewardAd.reportAdExposureFailed(2, rs);

            }else {
                AdExposureFailedReason rs = new AdExposureFailedReason();
                rewardAd.reportAdExposureFailed(3, rs);
            }
        }
    }
}
