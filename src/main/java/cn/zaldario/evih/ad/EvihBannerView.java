/*
 * FrameLayout that hosts a banner: loadAd looks up the zone's AdMaterialSet in the SDK's slot
 * configs and puts a new EvihBannerContainer inside itself. The four constructors only forward to
 * FrameLayout.
 */
package cn.zaldario.evih.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zaldario.evih.adapter.AdManager;
import cn.zaldario.evih.adapter.AdMaterialSet;
import cn.zaldario.evih.adapter.EvihBannerContainer;

/**
 * @Description banner广告组件
 */
public class EvihBannerView extends FrameLayout {

    public EvihBannerView(@NonNull Context context) {
        super(context);
    }

    public EvihBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EvihBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EvihBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * @Description banner广告生命周期
     */
    public interface EvihBannerListener {

        void onBannerLoaded();

        void onBannerExposure();

        void onBannerClick();

        void onBannerClose();

        void onBannerFail(Error error);
    }

    /**
     * width and height go to the container, while the container itself fills the width and wraps
     * its content. The listener is called with onBannerFail only when AdManager.instance is null
     * or the zone has no config. In every other case the container takes over the listener.
     */
    public void loadAd(String zoneId, int width, int height, EvihBannerListener listener) {

        AdManager manager = AdManager.instance;
        if (manager != null) {
            AdMaterialSet config = (AdMaterialSet) manager.sdk.slotConfigs.get(zoneId);

            if (config != null) {
                EvihBannerContainer container = new EvihBannerContainer(
                        getContext(), config, width, height, listener
                );
                // Clearing first means that a second loadAd call replaces the earlier banner
                // instead of stacking a second one.
                removeAllViews();
                addView(container, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ));
                return;
            }
        }
        if (listener != null) {
            listener.onBannerFail(new Error("加载banner失败，evih未初始化"));
        }
    }
}
