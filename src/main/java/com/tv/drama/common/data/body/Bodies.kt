package com.tv.drama.common.data.body

/** Heartbeat: the request itself says the app is online. */
class AppStatusBody

/** The code WeChat's sign-in returned. */
data class BindWxBody(val code: String)

/** Guest registration: who this device is. */
data class CommonRequestEntity(
    val device_id: String,
    val android_id: String,
    val oaid: String,
    val brand: String,
    val model: String,
    val os_version: String,
    val app_version: String,
    val channel: String,
)

/** An order for the plan goodsId (VipRechargeItem.id), paid by payType: 1 Alipay, 0 WeChat Pay. */
data class PayBody(val goodsId: Int, val payType: Int)

/** A reward the ad layer granted: its price, load id and voucher. */
data class TakeRewardBody(val ecpm: Int?, val trackId: String?, val code: String)

/** The installed apps, each "packageName:label". */
data class UploadAppInfoBody(val apps: List<String>)
