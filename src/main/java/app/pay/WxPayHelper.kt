/*
 * Turns a server-created order into a WeChat Pay request and sends it through the WeChat API; the
 * helper is a lazy singleton.
 */
package app.pay

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tv.drama.common.data.entites.PayOrderEntity

class WxPayHelper private constructor() {
    /** Hands a created order to WeChat Pay; WeChat answers through WXEntryActivity. */
    fun pay(order: PayOrderEntity) {
        val req = PayReq().apply {
            appId = order.appid
            partnerId = order.partnerid
            prepayId = order.prepayid
            packageValue = order.packageValue
            nonceStr = order.noncestr
            timeStamp = order.timestamp
            sign = order.sign
        }
        // Each call builds a new IWXAPI through WxApiProvider; the request's fields are copied
        // unchanged from the order.
        WxApiProvider.provide().sendReq(req)
    }

    companion object {
        private val helper by lazy { WxPayHelper() }

        fun getInstance(): WxPayHelper = helper
    }
}
