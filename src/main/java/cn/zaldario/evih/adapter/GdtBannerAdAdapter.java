/*
 * Receives GDT unified banner callbacks for one container. Receipt marks the banner rendered and
 * reports the show, a close posts a BannerCloseTask, and no-ad reports the SDK's error code and
 * message. getPrice uses the view's eCPM once rendered, and finalize destroys the view.
 */
package cn.zaldario.evih.adapter;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public final class GdtBannerAdAdapter extends AbstractBannerAd implements UnifiedBannerADListener {
    /**
     * Set by EvihBannerContainer right after construction, before loadAD is called.
     */
    public UnifiedBannerView bannerView;

    public GdtBannerAdAdapter(EvihBannerContainer container, NativeAdItem adInfo) {
        super(container, adInfo);
    }

    @Override
    public void onADReceive() {
        rendered = true;
        reportShow();
    }

    @Override
    public void onADClosed() {
        AdManager.instance.runOnMainThread(new BannerCloseTask(this));
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onNoAD(AdError adError) {
        reportFailure(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override public int getPrice() {
        if (rendered) {
            int ecpm = bannerView.getECPM();
            // Unlike the CSJ adapters, zero is accepted here; only a negative value falls back to
            // adInfo.
            if (ecpm >= 0)
                return ecpm;
        }
        return adInfo.getEcpm();
    }

    @Override public final void finalize() throws Throwable {
        super.finalize();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
