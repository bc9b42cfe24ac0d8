/*
 * Wraps one native slot-config handle. Every query is answered by LibProxy using that handle, and
 * loadMaterials turns the handles that the native side returns into the NativeAdBatch list that
 * CoreEngine.load starts sessions for.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.proxy.LibProxy;

import java.util.ArrayList;

/**
 * @Description 广告配置
 */
public final class AdMaterialSet {

    public final long handle;

    public final MaterialLoader loader;

    public AdMaterialSet(MaterialLoader loader, long handle) {

        this.loader = loader;
        this.handle = handle;
    }

    /**
     * The handle is passed with an empty argument array, and the result comes back as a String.
     */
    public final String getSlotId() {
        return (String) LibProxy.callB(262144, handle, new Object[]{});
    }

    public final int getCount() {
        return (int) LibProxy.callA(262149, handle, new Object[]{});
    }

    /**
     * The first handle is split into count sub-batches, and each later handle becomes one batch
     * with its array index. For example, handles [h0, h1, h2] where h0 has count 3 give five
     * entries: sub 0, sub 1 and sub 2 of h0, then h1 at index 1 and h2 at index 2. The method
     * returns null when the native side returns null or an empty array.
     */
    public final ArrayList loadMaterials() {

        long[] list = (long[]) LibProxy.callB(262150, handle, new Object[]{});
        if (list != null && list.length > 0) {
            // 第一个句柄展开为多个子批次
            NativeAdBatch adBatch = new NativeAdBatch(list[0], this, 0);

            ArrayList adConfigList = new ArrayList();

            NativeAdBatch[] subBatches = new NativeAdBatch[adBatch.count];

            for (int j = 0; j < adBatch.count; j++) {
                subBatches[j] = new NativeAdBatch(adBatch, j);
            }

            for (NativeAdBatch subBatch : subBatches) {
                adConfigList.add(subBatch);
            }

            for (int i = 1; i < list.length; i++) {
                NativeAdBatch nativeAdBatch = new NativeAdBatch(list[i], this, i);
                adConfigList.add(nativeAdBatch);
            }
            return adConfigList;
        } else {
            return null;
        }
    }
}
