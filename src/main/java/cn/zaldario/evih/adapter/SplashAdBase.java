/*
 * Base for splash ads; it keeps the listener that the splash click and fail tasks call, unchecked.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihSplashAd;

public abstract class SplashAdBase extends BaseAd implements EvihSplashAd {
    public EvihSplashAd.EvihSplashAdListener splashListener;

    @Override
    public final void setListener(EvihSplashAd.EvihSplashAdListener listener) {
        this.splashListener = listener;
    }
}
