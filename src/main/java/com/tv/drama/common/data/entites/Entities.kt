package com.tv.drama.common.data.entites

import java.math.BigDecimal

/**
 * The account and, on registration, the free-episode config: adLevel is the promoted drama's id,
 * freeCount the free episodes, and the four lists are comma-separated drama ids or words.
 */
data class UserInfo(
    var user_id: String? = null,
    var token: String? = null,
    var vip: Int? = null,
    var vip_end_day: String? = null,
    var wx_name: String? = null,
    var wx_head: String? = null,
    var is_new: Int? = null,
    var adLevel: Int? = null,
    var freeCount: Int? = null,
    var bigRecommend: String? = null,
    var directorSelection: String? = null,
    var vagueList: String? = null,
    var hotSearch: String? = null,
)

/** The WeChat account bound to the user. */
data class UserInfoEntity(var wx_name: String? = null, var wx_head: String? = null)

data class VipInfoEntity(var vip: Int? = null, var vipEndDay: String? = null)

data class VipRechargeEntity(var conf: MutableList<VipRechargeItem>? = null)

data class VipRechargeItem(
    var id: Int? = null,
    var money: BigDecimal? = null,
    var vipDay: Int? = null,
    var ext: Ext? = null,
) {
    /** auto == 1 is an auto-renew plan; oPrice is the price before the discount. */
    data class Ext(var type: String? = null, var title: String? = null, var oPrice: BigDecimal? = null, var auto: Int? = null)
}

/**
 * A created order: response is the Alipay order string; the other fields are WeChat Pay's request.
 */
data class PayOrderEntity(
    var order_no: String? = null,
    var response: String? = null,
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var packageValue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
)

data class OrderListEntity(var list: MutableList<OrderListData>? = null)

data class OrderListData(var time: String? = null, var amount: BigDecimal? = null)

/** The app config as the server last sent it. */
class AppConfigEntity
