/*
 * Bridge to a native library: both static methods take an integer code, a handle and an argument
 * array. callA returns a long and callB returns an Object. The static block loads the library when
 * the class is initialized, before either call can run.
 */
package cn.zaldario.evih.proxy;

public class LibProxy {

    public static native long callA(int code, long param, Object[] objs);

    public static native Object callB(int code, long param, Object[] objs);

    static {
        System.loadLibrary("unity");
    }

}
