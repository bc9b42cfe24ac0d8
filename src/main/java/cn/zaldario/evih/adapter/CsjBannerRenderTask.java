/*
 * Renders a loaded express banner into its container. It registers the adapter as interaction and
 * dislike listener, then renders. If a view comes back, the container is sized to full width and
 * the container's height, the view is added filling it, the banner is marked rendered and the show
 * is reported. A null view is reported as failure -1, which also queues the clear task.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CsjBannerRenderTask implements Runnable {
    public final CsjBannerAdAdapter banner;

    public CsjBannerRenderTask(CsjBannerAdAdapter banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.expressAd.setExpressInteractionListener(banner);
        // The container's context is cast to Activity, so the container must belong to an Activity
        // or the cast throws.
        banner.expressAd.setDislikeCallback((Activity) banner.bannerContainer.getContext(), banner);
        banner.expressAd.render();
        View expressView = banner.expressAd.getExpressAdView();
        if(expressView != null) {
            FrameLayout.LayoutParams rs = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, banner.bannerContainer.height);
            banner.bannerContainer.setLayoutParams(rs);
            rs = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            banner.bannerContainer.addView(expressView, rs);
            banner.rendered = true;
            banner.reportShow();
        }else {
            banner.reportFailure(-1, "csj banner view is null");
        }
    }
}
