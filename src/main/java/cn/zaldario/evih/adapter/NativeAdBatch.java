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

    public NativeAdBatch(long nativeHandle, AdMaterialSet config, int mode) {
        this.nativeHandle = nativeHandle;
        this.config = config;
        this.mode = mode;
        this.cursor = 0;
        this.offset = 0;
        // The item count is read from the native side once, at construction.
        this.count = (int) LibProxy.callA(327680, nativeHandle, new Object[0]);
    }

    /**
     * Single-item view onto another batch: offset selects the native index, and count is 1.
     */
    public NativeAdBatch(NativeAdBatch batch, int offset) {
        this.nativeHandle = batch.nativeHandle;
        this.config = batch.config;
        this.mode = batch.mode;
        this.cursor = 0;
        this.offset = offset;
        this.count = 1;
    }

    /**
     * Returns the item at cursor+offset, or null when the batch is exhausted or the lookup returns
     * 0. In non-zero mode the item's eCPM must exceed ecpmFloor. The cursor advances only on a returned
     * item, so a rejected item is not skipped.
     */
    public final NativeAdItem nextAd(int ecpmFloor) {
        long itemHandle;
        if (this.cursor >= this.count || (itemHandle = LibProxy.callA(327681, this.nativeHandle, new Object[]{new int[]{cursor + offset}})) == 0) {
            return null;
        }
        NativeAdItem item = new NativeAdItem(itemHandle);
        item.mode = this.mode;
        item.batch = this;
        if (item.mode == 0 || item.getEcpm() > ecpmFloor) {
            this.cursor++;
            return item;
        }
        return null;
    }
}
