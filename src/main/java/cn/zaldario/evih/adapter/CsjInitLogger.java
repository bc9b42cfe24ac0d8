/*
 * Logs the CSJ SDK init result at error level under tag EVIH, adding the error code and message on
 * failure.
 */
package cn.zaldario.evih.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class CsjInitLogger implements TTAdSdk.Callback {
    @Override
    public final void fail(int code, String msg) {
        Log.e("EVIH", "CSJ初始化失败 " + ("错误:" + code + " " + msg));
    }

    @Override
    public final void success() {
        Log.e("EVIH", "CSJ初始化成功");
    }
}
