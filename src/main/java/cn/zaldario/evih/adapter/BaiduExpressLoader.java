/*
 * Loader for Baidu express ads: loadAd requests ads for the bid's ad code. onNativeLoad wraps each
 * response as a BaiduExpressAd and hands the list to onLoadSuccess, or reports a failure.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.ArrayList;
import java.util.List;

public final class BaiduExpressLoader extends BaseAd implements BaiduNativeManager.ExpressAdListener {

    public BaiduNativeManager nativeManager;

    /**
     * Static accessor used by BaiduExpressAd to copy this loader's bid info.
     */
    public static NativeAdItem getParams(BaiduExpressLoader loader) {
        return loader.bidInfo;
    }

    @Override
    public final void loadAd(Context context) {
        nativeManager = new BaiduNativeManager(context.getApplicationContext(), bidInfo.getAdCode());
        reportLoadRequest();
        nativeManager.loadExpressAd(new RequestParameters.Builder().build(), this);
    }

    @Override
    public final void onLpClosed() {

    }

    @Override
    public final void onNativeLoad(List<ExpressResponse> list) {
        if (list != null && list.size() > 0) {
            ArrayList resList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ExpressResponse item = list.get(i);
                resList.add(new BaiduExpressAd(this, item, i));
            }
            onLoadSuccess(resList);
        } else {
            onLoadFailed(100, "baidu feed ad list empty");
        }
    }

    @Override
    public final void onVideoDownloadSuccess() {

    }

    @Override
    public final void onVideoDownloadFailed() {

    }
}
