/*
 * Main-thread runnable that tells the banner container's listener the banner was closed; it does
 * nothing when the container has no listener.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.ad.EvihBannerView;

public final class BannerCloseTask implements Runnable {
    public final AbstractBannerAd banner;

    public BannerCloseTask(AbstractBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        EvihBannerContainer container = banner.container;
        EvihBannerView.EvihBannerListener listener = container.listener;
        if(listener != null) {
            listener.onBannerClose();
        }
    }

}
