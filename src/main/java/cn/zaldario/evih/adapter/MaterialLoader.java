package cn.zaldario.evih.adapter;

import cn.zaldario.evih.proxy.LibProxy;

/**
 * The applied ad config on the native side. Every slot's AdMaterialSet holds it, so the native
 * config is released only once no slot, batch or item of it is in use.
 */
public final class MaterialLoader {
    public long nativeHandle;

    public MaterialLoader(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        if (nativeHandle != 0) {
            LibProxy.callB(196608, nativeHandle, new Object[0]);
            nativeHandle = 0;
        }
    }
}
