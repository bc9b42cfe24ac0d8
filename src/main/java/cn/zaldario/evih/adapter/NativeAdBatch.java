package cn.zaldario.evih.adapter;

import cn.zaldario.evih.proxy.LibProxy;

/**
 * Cursor over the ad items behind a native handle; each step queries LibProxy.
 */
public final class NativeAdBatch {
    public final long nativeHandle;
    public final AdMaterialSet config;
    public final int mode;
    public int cursor;
    public final int offset;
    public final int count;

    public NativeAdBatch(long j, AdMaterialSet adMaterialSet, int i) {
        this.nativeHandle = j;
        this.config = adMaterialSet;
        this.mode = i;
        this.cursor = 0;
        this.offset = 0;
        // The item count is read from the native side once, at construction.
        this.count = (int) LibProxy.callA(327680, j, new Object[0]);
    }

    /**
     * Single-item view onto another batch: offset selects the native index, and count is 1.
     */
    public NativeAdBatch(NativeAdBatch nativeAdBatch, int i) {
        this.nativeHandle = nativeAdBatch.nativeHandle;
        this.config = nativeAdBatch.config;
        this.mode = nativeAdBatch.mode;
        this.cursor = 0;
        this.offset = i;
        this.count = 1;
    }

    /**
     * Returns the item at cursor+offset, or null when the batch is exhausted or the lookup returns
     * 0. In non-zero mode the item's eCPM must exceed i. The cursor advances only on a returned
     * item, so a rejected item is not skipped.
     */
    public final NativeAdItem nextAd(int i) {
        long j;
        if (this.cursor >= this.count || (j = LibProxy.callA(327681, this.nativeHandle, new Object[]{new int[]{cursor + offset}})) == 0) {
            return null;
        }
        NativeAdItem item = new NativeAdItem(j);
        item.mode = this.mode;
        item.batch = this;
        if (item.mode == 0 || item.getEcpm() > i) {
            this.cursor++;
            return item;
        }
        return null;
    }
}
