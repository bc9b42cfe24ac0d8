/*
 * Main-thread task that forwards a banner click to the container's listener, if one is set.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihBannerView;

public final class BannerClickTask implements Runnable {

    public final AbstractBannerAd host;

    public BannerClickTask(AbstractBannerAd ad) {
        host = ad;
    }

    @Override
    public final void run() {
        EvihBannerView.EvihBannerListener callback = host.container.listener;
        if (callback != null) {
            callback.onBannerClick();
        }
    }
}
