/*
 * Feed-style ad that the app places into its own ViewGroup. It reports exposure, click, error and
 * close through a listener set beforehand.
 */
package cn.zaldario.evih.ad;

import android.view.ViewGroup;

/**
 * @Description 信息流广告
 */
public interface EvihExpressAd extends EvihAd {

    interface EvihExpressAdListener {

        void onAdExposure(EvihExpressAd ad);

        void onAdClick(EvihExpressAd ad);

        void onAdError(EvihExpressAd ad, Error error);

        void onAdClose(EvihExpressAd ad);
    }

    void setListener(EvihExpressAdListener listener);

    /**
     * 将广告添加到container内
     */
    void showInContainer(ViewGroup container, ViewGroup.LayoutParams layoutParams);

    /**
     * Takes the ad back out of the view hierarchy it was shown in.
     */
    void removeFromParent();

}
