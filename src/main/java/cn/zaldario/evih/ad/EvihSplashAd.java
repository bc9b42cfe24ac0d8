/*
 * Splash ad placed into an app container. Its lifecycle events go to EvihSplashAdListener.
 */
package cn.zaldario.evih.ad;

import android.view.ViewGroup;

/**
 * @Description 开屏广告
 */
public interface EvihSplashAd extends EvihAd {

    /**
     * @Description 开屏广告生命周期
     */
    interface EvihSplashAdListener {

        void onSplashAdExposure(EvihSplashAd ad);

        void onSplashAdFail(EvihSplashAd ad, Error error);

        void onSplashAdClick(EvihSplashAd ad);

        void onSplashAdClose(EvihSplashAd ad);
    }

    void setListener(EvihSplashAdListener listener);

    /**
     * 将广告添加到container内
     */
    void showInContainer(ViewGroup container);
}
