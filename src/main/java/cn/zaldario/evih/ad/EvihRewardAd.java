/*
 * Rewarded video ad shown from an Activity. The listener adds reward and playback-finished events
 * to the usual exposure, click, fail and close events.
 */
package cn.zaldario.evih.ad;

import android.app.Activity;

/**
 * @Description 激励视频广告
 */
public interface EvihRewardAd extends EvihAd {

    interface EvihRewardAdListener {

        void onRewardAdReward(EvihRewardAd ad);

        void onRewardAdExposure(EvihRewardAd ad);

        void onRewardAdFail(EvihRewardAd ad, Error error);

        void onRewardAdClick(EvihRewardAd ad);

        void onRewardAdClose(EvihRewardAd ad);

        void onRewardAdVideoPlayFinish(EvihRewardAd ad);

    }

    void setListener(EvihRewardAdListener listener);

    /**
     * 显示广告
     */
    void show(Activity activity);

    /**
     * 获取激励视频的发放凭证码
     */
    String getRewardCode();

}
