/*
 * Callback that receives one flag saying whether a slot load produced ads.
 */
package cn.zaldario.evih.ad;

public interface EvihAdLoadListener {
    void onAdLoaded(boolean success);
}
