/*
 * Main-thread runnable that clears the banner's container, resets its size to full width and
 * wrap-content height, and asks it for a new ad.
 */
package cn.zaldario.evih.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BannerRefreshTask implements Runnable {
    public final AbstractBannerAd banner;
	public BannerRefreshTask(AbstractBannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		EvihBannerContainer container = banner.container;
		// Old views and the fixed height set by a previous render are cleared before requestAd, so
		// the next ad starts from an empty, wrap-content container.
		container.removeAllViews();
		FrameLayout.LayoutParams rs = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(rs);
		banner.container.requestAd();
	}
}
