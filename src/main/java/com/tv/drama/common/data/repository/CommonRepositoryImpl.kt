/*
 * Turns each repository call into a one-value Flow over the matching service call. The Flow is
 * cold: nothing goes over the network until a collector starts it, and each new collection sends
 * the request again. The response envelope is emitted as it arrived, so checking isSuccess is left
 * to the collector. A network or parse exception is instead thrown out of the collection. The
 * single instance, together with its Retrofit service, is created on the first getInstance.
 */
package com.tv.drama.common.data.repository

import com.tv.drama.base.R
import com.tv.drama.base.data.BaseResponse
import com.tv.drama.base.http.serializer.BigDecimalAdapter
import com.tv.drama.common.CommonApp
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
import com.tv.drama.common.data.http.CommonService
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.common.data.manager.DeviceUtils
import com.tv.drama.common.utils.GSONUtils.getGSON
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.flow.Flow

/**
 * CommonRepository over Retrofit: the server's address is the api_base_url setting; each call
 * sends this app's product id and this device's id, and its body once more as JSON in "body".
 * Prices arrive as BigDecimal, so sums and differences stay exact.
 */
class CommonRepositoryImpl private constructor() : CommonRepository {
    /**
     * Built when the instance is created, so the app context must be ready by the first
     * getInstance. Retrofit rejects a base URL whose path does not end in a slash. The converter's
     * Gson is separate from getGSON, which has no BigDecimal adapter, so the JSON copy of each
     * body is written by default Gson rules.
     */
    private val service = Retrofit.Builder()
        .baseUrl(CommonApp.getAppContext().getString(R.string.api_base_url))
        .client(OkHttpClient())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapter(BigDecimal::class.java, BigDecimalAdapter()).create()
            )
        )
        .build()
        .create(CommonService::class.java)

    /**
     * These are getters, not stored values, so the project id and device id are read again for
     * every request.
     */
    private val productId get() = AppManager.instance.getProjectId()
    private val uuid get() = DeviceUtils.instance.getDeviceId()

    /**
     * block runs inside the collector's coroutine, and exactly one value is emitted per
     * collection.
     */
    private fun <T> call(block: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> = flow { emit(block()) }

    override fun getUserInfo(body: CommonRequestEntity) =
        call { service.getUserInfo(body, productId, uuid, getGSON().toJson(body)) }

    /**
     * Passes no body, project id or device id.
     */
    override fun logOut() = call { service.logOut() }

    override fun postWatchTv() = call { service.postWatchTv(productId, uuid) }

    override fun postUnlockTv() = call { service.postUnlockTv(productId, uuid) }

    override fun getVipInfo() = call { service.getVipInfo(productId, uuid) }

    override fun getVipPayConfig() = call { service.getPayConfig(productId, uuid) }

    override fun prePay(body: PayBody) = call { service.prepay(body, productId, uuid, getGSON().toJson(body)) }

    override fun reportAppStatus(body: AppStatusBody) =
        call { service.reportAppStatus(body, productId, uuid, getGSON().toJson(body)) }

    override fun uploadInstallList(body: UploadAppInfoBody) =
        call { service.uploadAppInfo(body, productId, uuid, getGSON().toJson(body)) }

    override fun bindWx(body: BindWxBody) = call { service.bindWx(body, productId, uuid, getGSON().toJson(body)) }

    override fun takeReward(body: TakeRewardBody) =
        call { service.takeReward(body, productId, uuid, getGSON().toJson(body)) }

    override fun getOrderList() = call { service.getOrderList(productId, uuid) }

    companion object {
        private val instance by lazy { CommonRepositoryImpl() }

        @JvmStatic
        fun getInstance(): CommonRepository = instance
    }
}
