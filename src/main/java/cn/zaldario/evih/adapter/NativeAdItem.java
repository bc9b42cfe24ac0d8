/*
 * Wraps a native item handle and reads its eCPM, ad code, kind and sub-kind through LibProxy
 * calls, each with its own id. Nothing is cached, so each getter call goes through LibProxy again.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.proxy.LibProxy;

public final class NativeAdItem {
    public final long handle;
    /**
     * Both set by NativeAdBatch.nextAd when it creates the item; mode is copied from the batch.
     */
    public NativeAdBatch batch;
    public int mode;

    public NativeAdItem(long handle) {
        this.handle = handle;
    }

    public final int getEcpm() {
        return (int) LibProxy.callA(393219, this.handle, new Object[0]);
    }

    public final String getAdCode() {
        return (String) LibProxy.callB(393216, this.handle, new Object[0]);
    }

    public final int getAdKind() {
        return (int) LibProxy.callA(393217, this.handle, new Object[0]);
    }

    public final int getAdSubKind() {
        return (int) LibProxy.callA(393218, this.handle, new Object[0]);
    }
}
