/*
 * Connects screens to the common repository: each public method sends one request through
 * BaseViewModel.request with a ShowLoading or HideLoading callback. That callback's onSuccess or
 * onError writes the outcome into one of the LiveData fields that views observe. Results are only
 * published, never returned. heartbeat keeps itself running by rescheduling after each success.
 * fetchUserInfo stores server-supplied free-play settings in MMKV before publishing the user.
 */
package com.tv.drama.play.state

import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.pay.ToastUtils
import cn.zaldario.evih.ad.EvihRewardAd
import com.tv.drama.base.http.exceptiion.ApiErrorModel
import com.tv.drama.base.state.BaseViewModel
import com.tv.drama.common.data.body.AppStatusBody
import com.tv.drama.common.data.body.BindWxBody
import com.tv.drama.common.data.body.PayBody
import com.tv.drama.common.data.body.TakeRewardBody
import com.tv.drama.common.data.entites.OrderListEntity
import com.tv.drama.common.data.entites.PayOrderEntity
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.data.entites.UserInfoEntity
import com.tv.drama.common.data.entites.VipInfoEntity
import com.tv.drama.common.data.entites.VipRechargeEntity
import com.tv.drama.common.data.http.ParamsFactory
import com.tv.drama.common.data.repository.CommonRepositoryImpl
import com.tv.drama.common.utils.MMKVUtils

class MainViewModel : BaseViewModel() {
    private val repository = CommonRepositoryImpl.getInstance()

    /**
     * Holds null after a failed fetchUserInfo, otherwise the server's UserInfo, which may itself
     * be null.
     */
    val userInfoLiveData = MutableLiveData<UserInfo?>()
    val userInfoEntityLiveData = MutableLiveData<UserInfoEntity?>()
    val logoutLiveData = MutableLiveData<Boolean?>()
    val rewardLiveData = MutableLiveData<Boolean?>()
    /**
     * Shared by postUnlockTv and postWatchTv, so an observer cannot tell which request succeeded.
     */
    var unlockLiveData = MutableLiveData<Boolean?>()


    val orderListLiveData = MutableLiveData<OrderListEntity?>()
    var vipRechargeLiveData: MutableLiveData<VipRechargeEntity?> = MutableLiveData()
    var payOrderLiveData: MutableLiveData<PayOrderEntity?> = MutableLiveData()
    var vipInfoLiveData: MutableLiveData<VipInfoEntity?> = MutableLiveData()
    val appStatusLiveData = MutableLiveData<Boolean?>()

    /**
     * Only success is published here. Nothing in this class sets logoutLiveData to false.
     */
    fun logOut() {
        request(
            repository.logOut(),
            object : ShowLoading<Any> {
                override fun onSuccess(data: Any?, msg: String?) {
                    logoutLiveData.value = true
                }
            },
        )
    }

    /**
     * Each success schedules the next call 60,000 ms (1000 * 60) later, so one call starts a chain
     * that runs until the first failure. The failure posts false and schedules nothing. Calling
     * heartbeat again while a chain is running starts a second, independent chain.
     */
    fun heartbeat() {
        request(
            repository.reportAppStatus(AppStatusBody()),
            object : HideLoading<Any> {
                override fun onError(errorModel: ApiErrorModel) {
                    Log.e("isAppStatus", "心跳失败： " + errorModel.message)
                    appStatusLiveData.value = false
                }

                override fun onSuccess(data: Any?, msg: String?) {
                    Log.e("isAppStatus", "心跳成功")
                    //隔一段时间再次检测是否在线
                    Handler().postDelayed({ heartbeat() }, (1000 * 60).toLong())
                }
            })
    }


    fun postUnlockTv() {
        request(repository.postUnlockTv(),
            object : ShowLoading<Any> {
                override fun onSuccess(data: Any?, msg: String?) {
                    unlockLiveData.value = true

                }
            })
    }
    /**
     * Same effect on success as postUnlockTv: it also posts true to unlockLiveData.
     */
    fun postWatchTv() {
        Log.e("onDPVideoOver REPORT", "postWatchTv: >>>>>>>>>>>>>>>>" )
        request(repository.postWatchTv(),
            object : ShowLoading<Any> {
                override fun onSuccess(data: Any?, msg: String?) {
                    unlockLiveData.value = true

                }
            })
    }


    /**
     * goodsId (the plan's id) and payType (1 Alipay, 0 WeChat Pay) are passed unchanged into
     * PayBody; the returned order is posted as is, even when null.
     */
    fun prePay(goodsId: Int, payType: Int) {
        request(repository.prePay(PayBody(goodsId, payType)),
            object : ShowLoading<PayOrderEntity> {
                override fun onSuccess(data: PayOrderEntity?, msg: String?) {
                    payOrderLiveData.value = data
                }

            }
        )
    }

    /**
     * An empty code never reaches the server. The toast is the only feedback, and
     * userInfoEntityLiveData keeps its old value.
     */
    fun bindWechat(code: String) {
        if (code.isEmpty()) {
            ToastUtils.show("微信绑定失败")
            return
        }
        request(repository.bindWx(BindWxBody(code)),
            object : ShowLoading<UserInfoEntity> {
                override fun onSuccess(data: UserInfoEntity?, msg: String?) {
                    userInfoEntityLiveData.value = data
                }
            }
        )
    }

    fun fetchOrderList() {
        request(repository.getOrderList(),
            object : ShowLoading<OrderListEntity?> {
                override fun onSuccess(data: OrderListEntity?, msg: String?) {
                    orderListLiveData.value = data
                }
            }
        )
    }

    /**
     * With a null ad, the body carries null ecpm and trackId and only the code. Errors call the
     * callback's default handling first and then post false, so observers see both outcomes.
     */
    fun reportRewardResult(code: String, ad: EvihRewardAd?) {
        Log.e("kkkkkkkkkkkkkk", "getRewardResult: " + ad?.trackId)

        request(
            repository.takeReward(
                TakeRewardBody(
                    ad?.ecpm,
                    ad?.trackId,
                    code,
                )
            ),
            object : ShowLoading<Any> {
                override fun onSuccess(data: Any?, msg: String?) {
                    rewardLiveData.value = true
                }

                override fun onError(errorModel: ApiErrorModel) {
                    super.onError(errorModel)
                    rewardLiveData.value = false
                }

            }
        )
    }


    /**
     * Uses HideLoading, unlike the other fetches here, and on error clears userInfoLiveData to
     * null.
     */
    fun fetchUserInfo() {
        request(
            repository.getUserInfo(ParamsFactory.requestParamsBody),
            object : HideLoading<UserInfo?> {

                override fun onError(errorModel: ApiErrorModel) {
                    super.onError(errorModel)
                    Log.e("guest_login", "error: $errorModel")
                    userInfoLiveData.value = null
                }

                override fun onSuccess(data: UserInfo?, msg: String?) {
                    Log.e("guest_login", "success: $data")
                    //如果大于保底 保底为 0， 如果小于保底 使用保底数据
                    val adLevelTemp = if ((data?.adLevel ?: 0) > 0) data?.adLevel else 0
                    //如果大于保底 保底为 3， 如果小于保底 使用保底数据
                    val freeCountTemp = if ((data?.freeCount ?: 0) > 3) data?.freeCount else 3

                    // All six settings go into the same MMKV store, MMKV_DRAMA_FREE_CONFIG. The
                    // four list values after the two counts are passed through as-is and are null
                    // when data is null.
                    MMKVUtils.put(
                        "FREE_CONFIG_AD_LEVEL",
                        adLevelTemp,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )
                    MMKVUtils.put(
                        "FREE_CONFIG_FREE_COUNT",
                        freeCountTemp,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )
                    MMKVUtils.put(
                        "BIG_MAP_RECOMMEND_LIST",
                        data?.bigRecommend,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )
                    MMKVUtils.put(
                        "FREE_CONFIG_DIRECTOR_SELECTION",
                        data?.directorSelection,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )
                    MMKVUtils.put(
                        "FREE_CONFIG_VAGUE_LIST",
                        data?.vagueList,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )
                    MMKVUtils.put(
                        "DRAMA_SEARCH_HOT_LIST",
                        data?.hotSearch,
                        "MMKV_DRAMA_FREE_CONFIG"
                    )

                    // Posted only after every MMKV write, so observers reacting to the user can
                    // read the stored settings.
                    userInfoLiveData.value = data
                }
            }
        )
    }

    /**
     * Publishes the server's VIP info as is, including null.
     */
    fun fetchVipInfo() {
        request(
            repository.getVipInfo(),
            object : ShowLoading<VipInfoEntity?> {
                override fun onSuccess(data: VipInfoEntity?, msg: String?) {
                    vipInfoLiveData.value = data
                }
            }
        )
    }

    /**
     * Publishes the recharge plans. Their ids are what prePay expects as goodsId.
     */
    fun fetchVipPayConfig() {
        request(
            repository.getVipPayConfig(),
            object : ShowLoading<VipRechargeEntity?> {
                override fun onSuccess(data: VipRechargeEntity?, msg: String?) {
                    vipRechargeLiveData.value = data
                }
            }
        )
    }

}
