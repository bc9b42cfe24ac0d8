/*
 * Main-thread task that takes the current provider's views out of a banner container and asks the
 * container for a new ad.
 */
package cn.zaldario.evih.adapter;

import android.widget.FrameLayout;

public final class BannerClearTask implements Runnable {

    public final AbstractBannerAd host;

    public BannerClearTask(AbstractBannerAd ad) {
        host = ad;
    }

    @Override
    public final void run() {
        // The clearing and the layout reset run only while a provider is attached. requestAd runs
        // in every case.
        if (host.container.adProvider != null) {
            host.container.removeAllViews();
            host.container.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ));
            host.container.adProvider = null;
        }
        host.container.requestAd();
    }
}
