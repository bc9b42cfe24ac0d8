package cn.zaldario.evih.adapter;

public abstract class SdkInfo {

    /**
     * Shared static value. It stays null until something assigns it.
     */
    public static String version;
}
