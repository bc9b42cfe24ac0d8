/*
 * Holds a native handle and the string array read through it at construction, and releases the
 * handle through LibProxy when finalized.
 */
package cn.zaldario.evih.adapter;

import cn.zaldario.evih.proxy.LibProxy;

public final class NativeParams {
    public long nativeHandle;
    public final String[] queryParams;

    public NativeParams(long nativeHandle) {
        this.nativeHandle = nativeHandle;
        queryParams = (String[]) LibProxy.callB(65539, nativeHandle, new Object[0]);
    }

    @Override public final void finalize() throws Throwable {
        super.finalize();
        // Zero means released or never set, and clearing it makes the release happen at most once.
        if (nativeHandle != 0) {
            LibProxy.callB(65536, nativeHandle, new Object[0]);
            nativeHandle = 0;
        }
    }

}
