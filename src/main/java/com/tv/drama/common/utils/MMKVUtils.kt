/*
 * Wraps MMKV storage in static helpers that read, write and remove primitives and Parcelables by
 * key. Each call resolves its store through getMMKV, so reads and writes reach the same file only
 * when given the same fileName; null or empty selects the default store. All stores open in
 * multi-process mode.
 */
package com.tv.drama.common.utils

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * @param fileName 保存到哪个文件中 为null或空时 保存到默认文件
     */
    @JvmStatic
    fun getMMKV(fileName: String? = null) =
        if (fileName.isNullOrEmpty()) {
            // The !! turns a null store into a NullPointerException instead of returning null.
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, "")!!
        } else {
            MMKV.mmkvWithID(fileName, MMKV.MULTI_PROCESS_MODE)!!
        }

    @JvmStatic
    fun getString(key: String, fileName: String? = null, defaultValue: String? = null): String? {
        return getMMKV(fileName).decodeString(key, defaultValue)
    }

    @JvmStatic
    fun getInt(key: String, fileName: String? = null, defaultValue: Int = 0): Int {
        return getMMKV(fileName).decodeInt(key, defaultValue)
    }

    @JvmStatic
    fun getBoolean(key: String, fileName: String? = null, defaultValue: Boolean = false): Boolean {
        return getMMKV(fileName).decodeBool(key, defaultValue)
    }

    @JvmStatic
    fun getDouble(key: String, fileName: String? = null, defaultValue: Double = 0.0): Double {
        return getMMKV(fileName).decodeDouble(key, defaultValue)
    }

    @JvmStatic
    fun getFloat(key: String, fileName: String? = null, defaultValue: Float = 0f): Float {
        return getMMKV(fileName).decodeFloat(key, defaultValue)
    }

    @JvmStatic
    fun getLong(key: String, fileName: String? = null, defaultValue: Long = 0): Long {
        return getMMKV(fileName).decodeLong(key, defaultValue)
    }


    @JvmStatic
    fun put(key: String?, obj: Any?, fileName: String? = null) {
        // A null value writes nothing, so it neither stores nor clears an old entry; use remove to
        // clear.
        if (obj == null) return
        getMMKV(fileName).apply {
            // Types not listed here, such as Short or Parcelable, are ignored without error;
            // Parcelables go through save instead.
            when (obj) {
                is Int -> {
                    // An Int is stored as an Int, so read it back with getInt, not getLong.
                    encode(key, obj)
                }

                is String -> {
                    encode(key, obj)
                }

                is Double -> {
                    encode(key, obj)
                }

                is Float -> {
                    encode(key, obj)
                }

                is Long -> {
                    encode(key, obj)
                }

                is Boolean -> {
                    encode(key, obj)
                }
            }
        }

    }

    @JvmStatic
    fun remove(key: String, fileName: String? = null) {
        getMMKV(fileName).apply {
            removeValueForKey(key)
        }
    }

    /**
     * 通过key读取mmkv缓存的Parcelable实体对象
     */
    @JvmStatic
    fun <T : Parcelable> get(key: String, cls: Class<T>, fileName: String? = null): T? {
        // Returns null when nothing is stored under the key.
        return getMMKV(fileName).decodeParcelable(key, cls)
    }

    /**
     * 缓存一个Parcelable对象
     */
    @JvmStatic
    fun <T : Parcelable> save(key: String, data: T, fileName: String? = null) {
        getMMKV(fileName).encode(key, data)
    }
}
