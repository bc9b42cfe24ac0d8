/*
 * Adapts the SDK's FullScreenVideoAd to BaseInterstitialAd. loadAd creates the SDK ad with the
 * bid's ad code and this object as listener, reports the request, then loads. A video download
 * success marks the ad loaded and calls onLoaded. An ad failure reports code 100 and a download
 * failure code 101, both through onLoadFailed. Closing posts InterstitialCloseTask only when a
 * listener is set.
 */
package cn.zaldario.evih.adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.Date;

public final class BaiduFullScreenAd extends BaseInterstitialAd implements FullScreenVideoAd.FullScreenVideoAdListener {
    public FullScreenVideoAd fullScreenAd;

    @Override
    public boolean isExpired(Date now) {
        // The ad counts as expired whenever the SDK no longer reports it ready; the date argument
        // is not used.
        return !fullScreenAd.isReady();
    }

    @Override
    public void onAdClose(float playScale) {
        if(listener!=null){
            AdManager.instance.runOnMainThread(new InterstitialCloseTask(this));
        }
    }

    @Override
    public void onAdSkip(float playScale) {
    }

    @Override
    public void onAdFailed(String reason) {
        onLoadFailed(100, reason);
    }

    @Override
    public void onVideoDownloadSuccess() {
        loaded = true;
        onLoaded();
    }

    @Override
    public void onVideoDownloadFailed() {
        onLoadFailed(101, "baidu fullscreen ad cache fail");
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void playCompletion() {
    }

    @Override
    public void show(Activity activity) {
        showing = true;
        reportShow();
        fullScreenAd.show();
    }

    @Override
    public void loadAd(Context context) {
        fullScreenAd = new FullScreenVideoAd(context, bidInfo.getAdCode(), this);
        fullScreenAd.setAppSid(SdkInfo.appSid);
        reportLoadRequest();
        fullScreenAd.load();
    }

    @Override
    public void sendLoss(int winEcpm) {
        // The loss is passed to the SDK only when an ad exists and the winning price is positive.
        if(fullScreenAd!=null && winEcpm > 0) {
            fullScreenAd.biddingFail(Integer.toString(winEcpm));
        }
    }

    /**
     * Once loaded, the SDK's ECPM level parsed as an integer is preferred. A non-numeric string or
     * a value of 0 or less falls back to the bid, so "abc" or "0" both return bidInfo.getEcpm().
     */
    @Override
    public int getECPM() {
        if(loaded) {
            try {
                int price = Integer.parseInt(fullScreenAd.getECPMLevel());
                if(price > 0) return price;
            }catch(Exception e) {
            }
        }
        return bidInfo.getEcpm();
    }
}
