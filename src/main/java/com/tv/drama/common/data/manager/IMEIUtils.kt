/*
 * Turns the phone's IMEI or MEID values into one device identifier string, choosing the source by
 * API level. getIMEI sends devices below O through getImeiAndMeid, which reads system properties
 * by reflection and falls back to TelephonyManager. It sends O through P through getIMEIforO,
 * which reads each SIM slot. Above P it returns an empty string. Both readers fill a map keyed
 * "imei1"/"imei2" that getTransform reduces to one string, and an exception thrown out of either
 * stage yields an empty string.
 */
package com.tv.drama.common.data.manager

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

object IMEIUtils {
    // Android O以上获取IMEI
    @TargetApi(Build.VERSION_CODES.O)
    private fun getIMEIforO(context: Context): Map<String, String> {
        // Empty slots never get a key, so the map holds only populated entries.
        val info: MutableMap<String, String> = HashMap()
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var imei1 = telephony.getImei(0)
        var imei2 = telephony.getImei(1)
        // 两个imei都为空
        if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
            // 返回meid
            val meid = telephony.meid
            // When neither slot reports an IMEI, imei1 carries the MEID or a fixed placeholder and
            // imei2 stays unset.
            if (null == meid) {
                imei1 = "imei_default_" + "000000"
            } else {
                imei1 = meid
            }
            info["imei1"] = imei1
            return info
        }
        // imei不为空
        if (!TextUtils.isEmpty(imei1)) {
            info["imei1"] = imei1!!
        }
        // imei2不为空
        if (!TextUtils.isEmpty(imei2)) {
            info["imei2"] = imei2!!
        }
        return info
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    @TargetApi(Build.VERSION_CODES.M)
    private fun getImeiAndMeid(context: Context): Map<String, String> {
        val info: MutableMap<String, String> = HashMap()
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A failing reflection call or TelephonyManager read lands in the catch below, so the
        // method returns whatever entries were already stored, possibly none.
        try {
            //反射调用，注意加上cdma
            val telephonyClass = Class.forName("android.os.SystemProperties")
            val get = telephonyClass.getMethod("get",
                    String::class.java,
                    String::class.java)
            // The property may list both slots comma-separated, e.g. "A,B" fills imei1 with A and
            // imei2 with B.
            val imei = get.invoke(null, "ril.gsm.imei", "") as String
            val meid = get.invoke(null, "ril.cdma.meid", "") as String
            // The meid entry is stored even when empty, and getTransform never reads it.
            info["meid"] = meid
            if (!TextUtils.isEmpty(imei)) {
                //根据逗号分割
                val rs = imei.split(",".toRegex())
                //去掉末尾的空元素
                val temp = rs.dropLastWhile { it.isEmpty() }.toTypedArray()
                if (temp.isNotEmpty()) {
                    info["imei1"] = temp[0]
                    if (temp.size > 1) {
                        info["imei2"] = temp[1]
                    } else {
                        // Only one value came from the property, so the second slot is asked of
                        // TelephonyManager, with null stored as "".
                        var imei2 = tm.getDeviceId(1)
                        if (imei2 == null) {
                            imei2 = ""
                        }
                        info["imei2"] = imei2
                    }
                } else {
                    var imei1: String? = tm.getDeviceId(0)
                    imei1 = imei1 ?: ""
                    info["imei1"] = imei1
                    var imei2: String? = tm.getDeviceId(1)
                    imei2 = imei2 ?: ""
                    info["imei2"] = imei2
                }
            } else {
                // With an empty property, both slots come from getDeviceId, and nulls become "".
                var imei1: String? = tm.getDeviceId(0)
                imei1 = imei1 ?: ""
                info["imei1"] = imei1
                var imei2: String? = tm.getDeviceId(1)
                imei2 = imei2 ?: ""
                info["imei2"] = imei2
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return info
    }

    private fun getTransform(map: Map<String, String>?): String {
        if (map != null) {
            // A missing key counts as empty, as a one-slot device or an MEID leaves imei2 unset.
            val imei1 = map["imei1"] ?: ""
            if (TextUtils.isEmpty(imei1)) {
                return ""
            }
            val imei2 = map["imei2"] ?: ""
            // 两个都是15位时按数值从小到大拼接
            if (imei1.trim { it <= ' ' }.length == 15 && imei2.trim { it <= ' ' }.length == 15) {
                // Ordering by numeric value makes the result independent of slot order: values
                // 300…0 and 100…0 both give "100…0;300…0". A 15-character value with non-digits
                // makes toLong throw, which getIMEI turns into "".
                return if (imei1.trim { it <= ' ' }.toLong() > imei2.trim { it <= ' ' }.toLong()) imei2 + ";" + imei1 else imei1 + ";" + imei2
            }
            // 否则优先返回15位的那个
            return if (imei1.trim { it <= ' ' }.length != 15 && imei2.trim { it <= ' ' }.length == 15) imei2 else imei1
        }
        return ""
    }

    fun getIMEI(ctx: Context): String {
        val map = try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return getTransform(getImeiAndMeid(ctx))
            }
            // Above P no read is attempted at all.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return ""
            }
            getIMEIforO(ctx)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
        // Parsing failures inside getTransform end here as an empty string rather than
        // propagating.
        return try {
            getTransform(map)
        } catch (ex: Exception) {
            ""
        }
    }
}
