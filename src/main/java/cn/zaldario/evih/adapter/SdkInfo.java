package cn.zaldario.evih.adapter;

public abstract class SdkInfo {

    /**
     * Shared static value. It stays null until something assigns it.
     */
    public static String version;

    /**
     * Baidu app sid from the applied config; null until a config names one.
     */
    public static String appSid;
}
