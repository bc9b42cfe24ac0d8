/*
 * Declares the Retrofit endpoints used by the common layer. Each is a POST suspend function
 * returning a BaseResponse wrapper. All but logOut pass product_id and uuid as query parameters.
 * Those that take a request object also send a bodyStr string as the "body" query parameter in the
 * same request, alongside the serialized object. Paths are relative and resolve against the base
 * URL of whichever Retrofit instance creates this service.
 */
package com.tv.drama.common.data.http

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
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {
    /**
     * The typed body goes in the request body while bodyStr goes in the query string, so callers
     * must supply both.
     */
    @POST("register")
    suspend fun getUserInfo(
        @Body body: CommonRequestEntity,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ): BaseResponse<UserInfo>

    @POST("upload_device_info")
    suspend fun uploadAppInfo(
        @Body body: UploadAppInfoBody,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ):BaseResponse<Any>

    /**
     * Has no request body; the user is identified only by the two query parameters.
     */
    @POST("user_info")
    suspend fun getVipInfo(
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
    ):BaseResponse<VipInfoEntity>

    @POST("bind_wechat")
    suspend fun bindWx(
        @Body body: BindWxBody,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ): BaseResponse<UserInfoEntity>

    /**
     * Same query-only shape as getVipInfo, returning recharge options.
     */
    @POST("pay_conf")
    suspend fun getPayConfig(
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
    ): BaseResponse<VipRechargeEntity>



    /**
     * Returns a PayOrderEntity for the order built from PayBody; the bodyStr query parameter
     * accompanies it as with the other body-carrying calls.
     */
    @POST("prepay")
    suspend fun prepay(
        @Body body: PayBody,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ): BaseResponse<PayOrderEntity>

    @POST("order_list")
    suspend fun getOrderList(
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
    ):BaseResponse<OrderListEntity>

    /**
     * Sends neither product_id nor uuid, unlike every other endpoint here.
     */
    @POST("logout")
    suspend fun logOut():BaseResponse<Any>

    /**
     * Returns BaseResponse<Any>, so callers can rely only on the wrapper fields, not a typed
     * payload.
     */
    @POST("adcallback")
    suspend fun takeReward(
        @Body body:TakeRewardBody,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ):BaseResponse<Any>



    /**
     * Query-only reports: postWatchTv and postUnlockTv carry no episode data, only product_id and
     * uuid.
     */
    @POST("watch_tv")
    suspend fun postWatchTv(
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
    ):BaseResponse<Any>

    @POST("unlock_tv")
    suspend fun postUnlockTv(
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
    ):BaseResponse<Any>


    /**
     * The only multi-segment path here; it is still relative, so it is appended to the base URL's
     * path.
     */
    @POST("re/api/hb")
    suspend fun reportAppStatus(
        @Body body:AppStatusBody,
        @Query("product_id") product_id:String,
        @Query("uuid") uuid:String,
        @Query("body") bodyStr:String
    ):BaseResponse<Any>


}
