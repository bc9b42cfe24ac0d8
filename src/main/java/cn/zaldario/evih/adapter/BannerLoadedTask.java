/*
 * Runnable that passes a banner's loaded event to the listener on the banner's container, read
 * when it runs and skipped if null.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihBannerView;

public final class BannerLoadedTask implements Runnable {
    public final AbstractBannerAd bannerHolder;

    public BannerLoadedTask(AbstractBannerAd ad) {
        this.bannerHolder = ad;
    }

    @Override
    public final void run() {
        EvihBannerView.EvihBannerListener listener = this.bannerHolder.container.listener;
        if (listener != null) {
            listener.onBannerLoaded();
        }
    }
}
