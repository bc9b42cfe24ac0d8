/*
 * Base contract for every ad type: its eCPM and the trackId of the load that produced it.
 */
package cn.zaldario.evih.ad;

/**
 * @Description 广告接口
 */
public interface EvihAd {

    int getECPM();

    String getTrackId();
}
