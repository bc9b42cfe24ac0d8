/*
 * Gathers device identifiers and hardware and software facts, caching identifiers in fields and in
 * the MMKV file "device_inf". The OAID, IMEI and Android ID getters each check memory, then
 * storage, then the system source, and write the result back. getDeviceId chains these into one
 * ID, falling back to a derived hardware ID and finally a random UUID, and persists whatever it
 * picks so later launches reuse it. getDeviceInfo refreshes the three stored raw IDs but leaves
 * the in-memory fields untouched.
 */
package com.tv.drama.common.data.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.tv.drama.common.CommonApp
import com.tendcloud.tenddata.TalkingDataSDK
import com.tv.drama.common.utils.MMKVUtils
import java.util.UUID

class DeviceUtils private constructor() {

    private var mDeviceId: String? = null

    private var mAndroidId: String? = null

    private var mIMEI: String? = null

    private var mOaId: String? = null

    fun getOaId(): String {
        // Checks only for null, so a stored empty string is kept and the SDK is not queried again.
        if (mOaId == null) {
            mOaId = MMKVUtils.getString("KEY_OA_ID", KEY_DEVICE_INF)
        }
        if (mOaId == null) {
            mOaId = TalkingDataSDK.getOAID(CommonApp.getAppContext())
        }
        if (mOaId == null) {
            mOaId = ""
        }

        // Writes back on every call, even when the value was just read from storage.
        MMKVUtils.put("KEY_OA_ID", mOaId, KEY_DEVICE_INF)
        return mOaId!!
    }

    /**
     * 获取设备手机码
     *
     * @return 手机码
     */
    fun getIMEI(): String {
        if (mIMEI == null) {
            mIMEI = MMKVUtils.getString("KEY_IMEI", KEY_DEVICE_INF)
        }
        // Once an IMEI is stored, the stored value wins over whatever IMEIUtils would now return.
        if (mIMEI == null) {
            mIMEI = IMEIUtils.getIMEI(CommonApp.getAppContext())

        }

        MMKVUtils.put("KEY_IMEI", mIMEI, KEY_DEVICE_INF)
        return mIMEI!!
    }


    /**
     * 获取设备唯一识别码
     *
     * @return 设备唯一识别码
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        if (mAndroidId == null) {
            mAndroidId = MMKVUtils.getString(KEY_ANDROID_ID, KEY_DEVICE_INF)
        }
        // Read from system settings only when nothing was cached or stored; an empty result from
        // the fallback below is persisted and reused.
        if (mAndroidId == null) {
            mAndroidId = Settings.Secure.getString(
                CommonApp.getAppContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        if (mAndroidId == null) {
            mAndroidId = ""
        }
        MMKVUtils.put(KEY_ANDROID_ID, mAndroidId, KEY_DEVICE_INF)
        return mAndroidId!!
    }

    /**
     * 获取设备品牌
     *
     * @return 设备品牌
     */
    fun getMobileBrand(): String {
        return Build.BRAND
    }
    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    fun getMobileModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机 Android 版本（字符串）
     *
     * @return Android 版本
     */
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取手机 Android 版本（int）
     *
     * @return Android 版本
     */
    fun getAndroidVersion(): String {
        return Build.VERSION.SDK_INT.toString() + ""
    }

    /**
     * 获取已安装的非系统应用列表
     *
     * @return 包名:应用名 列表
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getAppList(): List<String> {
        val mCurrentContext = CommonApp.getAppContext()
        val apps = arrayListOf<String>()

        val manager = mCurrentContext.packageManager
        var applications = manager.getInstalledApplications(0)

        applications.forEach {

            // Masks both system flags; zero means the app is neither preinstalled nor an updated
            // system app. For example, flags 0x81 give 0x81 & 0x81 = 0x81, so the app is skipped.
            val systemFlags = it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)

            if(systemFlags == 0){
                // Each entry has the form "package:label".
                apps.add("${it.packageName}:${it.loadLabel(manager)}" )
            }

        }
        return apps
    }

    /**
     * 获取应用版本号
     *
     * @return 版本号
     */
    fun getAppVersion(): String {
        // Stays "0.0.0" if the package lookup throws NameNotFoundException.
        var version = "0.0.0"
        try {
            val mCurrentContext = CommonApp.getAppContext()
            version = mCurrentContext.packageManager
                .getPackageInfo(mCurrentContext.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    @SuppressLint("HardwareIds")
    fun getDeviceInfo(){
        val context = CommonApp.getAppContext()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val imei = IMEIUtils.getIMEI(context)
        val oaId = TalkingDataSDK.getOAID(context)
        MMKVUtils.put(KEY_ANDROID_ID, androidId?:"", KEY_DEVICE_INF)
        MMKVUtils.put("KEY_IMEI", imei, KEY_DEVICE_INF)
        MMKVUtils.put("KEY_OA_ID", oaId?:"", KEY_DEVICE_INF)
    }

    /**
     * 唯一设备ID：
     * GUID + SERIAL 号
     * 如：38AA640F-CEE5-725E-FFFF-FFFFDEBB6237
     * ＠return 设备id
     */
    @SuppressLint("HardwareIds")
    fun jointId() : String{
        try {
            // Appends one digit per Build field, that field's string length mod 10, after a fixed
            // prefix; for example, a BRAND of length 6 contributes "6".
            val fingerprint = "4538345" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.DEVICE.length % 10 + Build.HARDWARE.length % 10 + Build.ID.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.SERIAL.length % 10
            // Each UUID half comes from a 32-bit hashCode widened to Long, so only 32 bits of
            // variation reach each 64-bit half.
            return UUID(fingerprint.hashCode().toLong(), Build.SERIAL.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // Any exception, such as reading Build.SERIAL, yields "", which getDeviceId treats as
            // a miss and moves on.
            return ""
        }
    }
    /**
     * 是否存在Sim卡
     */
    fun hasSimCard(): Boolean {
        val telephonyManager: TelephonyManager =
            CommonApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        var result = true
        // Only ABSENT and UNKNOWN count as no SIM; every other state, including locked states,
        // returns true.
        when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> result = false

            TelephonyManager.SIM_STATE_UNKNOWN -> result = false
        }
        return result
    }

    /**
     * 设备ID(缓存 -> androidId -> jointId -> oaId -> uuid)
     *
     * @return 设备ID
     */
    fun getDeviceId(): String {
        // Uses isNullOrEmpty, unlike the other getters, so a stored empty ID triggers
        // regeneration.
        if (mDeviceId.isNullOrEmpty()) {
            mDeviceId = MMKVUtils.getString(KEY_DEVICE_ID, KEY_DEVICE_INF)
        }
        if (mDeviceId.isNullOrEmpty()) {
            val androidId = getAndroidId()
            // Accepts the Android ID only if it is at least 15 characters and not the excluded
            // value. It becomes a name-based UUID, so the same Android ID always maps to the same
            // device ID.
            if (androidId != "9774d56d682e549c" && androidId.length >= 15) {
                mDeviceId = UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
            }
        }

        if (mDeviceId.isNullOrEmpty()) {
            mDeviceId = jointId()
        }
        if (mDeviceId.isNullOrEmpty()) {
            // Reached only if jointId returned ""; an empty OAID falls through to the random UUID.
            mDeviceId = getOaId()
        }
        if (mDeviceId.isNullOrEmpty()) {
            mDeviceId =  UUID.randomUUID().toString()
        }
        // Persisting here keeps even a random fallback ID stable across later calls and launches.
        MMKVUtils.put(KEY_DEVICE_ID, mDeviceId, KEY_DEVICE_INF)
        return mDeviceId!!
    }

    fun getChannel() :String {
        // Returns a fixed value regardless of device or build settings.
        return "DEV"
    }

    companion object {

        @JvmStatic
        val instance: DeviceUtils by lazy {
            DeviceUtils()
        }

        private const val KEY_ANDROID_ID = "ANDROID_ID"
        private const val KEY_DEVICE_INF = "device_inf"
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    }

}
