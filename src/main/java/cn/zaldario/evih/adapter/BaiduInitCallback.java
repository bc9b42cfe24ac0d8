/*
 * Receives the Baidu SDK init result and ignores both success and failure.
 */
package cn.zaldario.evih.adapter;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduInitCallback implements BDAdConfig.BDAdInitListener {
    @Override
    public final void fail() {
    }

    @Override
    public final void success() {
    }
}
