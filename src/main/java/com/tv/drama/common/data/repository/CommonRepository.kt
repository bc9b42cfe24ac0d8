package com.tv.drama.common.data.repository

import com.tv.drama.base.data.BaseResponse
import com.tv.drama.common.data.body.AppStatusBody
import com.tv.drama.common.data.body.BindWxBody
import com.tv.drama.common.data.body.CommonRequestEntity
import com.tv.drama.common.data.body.PayBody
import com.tv.drama.common.data.body.TakeRewardBody
import com.tv.drama.common.data.body.UploadAppInfoBody
import com.tv.drama.common.data.entites.OrderListEntity
import com.tv.drama.common.data.entites.PayOrderEntity
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.data.entites.UserInfoEntity
import com.tv.drama.common.data.entites.VipInfoEntity
import com.tv.drama.common.data.entites.VipRechargeEntity
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow wrapping BaseResponse, so callers get the server's envelope rather than
 * the bare entity. Calls with nothing to read back use BaseResponse<Any>. Only prePay, bindWx and
 * getOrderList return payment, account and order data.
 */
interface CommonRepository {

    /**
     * use case: 获取用户信息
     */
    fun getUserInfo(body: CommonRequestEntity): Flow<BaseResponse<UserInfo>>

    /**
     * use case: 退出登录
     */
    fun logOut(): Flow<BaseResponse<Any>>

    /**
     * use case: 观看小视频
     */
    fun postWatchTv(): Flow<BaseResponse<Any>>

    /**
     * use case: 解锁小视频
     */
    fun postUnlockTv(): Flow<BaseResponse<Any>>

    /**
     * use case: 获取vip信息
     */
    fun getVipInfo(): Flow<BaseResponse<VipInfoEntity>>

    /**
     * use case: 获取vip配置
     */
    fun getVipPayConfig(): Flow<BaseResponse<VipRechargeEntity>>

    /**
     * use case: 支付预下单
     */
    fun prePay(body: PayBody): Flow<BaseResponse<PayOrderEntity>>

    /**
     * use case: 上报应用状态
     */
    fun reportAppStatus(body: AppStatusBody): Flow<BaseResponse<Any>>

    /**
     * use case: 上报应用列表
     */
    fun uploadInstallList(body: UploadAppInfoBody): Flow<BaseResponse<Any>>

    /**
     * use case: 绑定微信
     */
    fun bindWx(body: BindWxBody): Flow<BaseResponse<UserInfoEntity>>

    /**
     * use case: 领取任务奖励
     */
    fun takeReward(body: TakeRewardBody): Flow<BaseResponse<Any>>

    /**
     * use case: 获取订单记录
     */
    fun getOrderList(): Flow<BaseResponse<OrderListEntity>>
}
