/*
 * Drives each MainViewModel request against a local ApiServer started fresh for each test on the
 * api_base_url port, waiting on the LiveData each request fills. Tests that need a user register a
 * guest first; the server's answers then decide what is stored in MMKV or posted. Before a
 * repeated request a LiveData is set back to null, so that await waits for the new answer rather
 * than returning the old one.
 */
package com.tv.drama.play.state

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import com.tv.drama.base.R
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.TestKit
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each job of MainViewModel against the API stand-in, started fresh on the api_base_url setting's port. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val baseUrl = CommonApp.getAppContext().getString(R.string.api_base_url)
    private val server = ApiServer()
    private val viewModel = MainViewModel()

    @Before
    fun startServer() = server.start(URL(baseUrl).port)

    @After
    fun stopServer() = server.stop()

    /** Idles the main looper while OkHttp answers, until the LiveData holds a value. */
    private fun <T> await(liveData: LiveData<T>): T? {
        TestKit.idleUntil { liveData.value != null }
        return liveData.value
    }

    private fun register(): UserInfo {
        // Cleared first so await cannot return the previous registration.
        viewModel.userInfoLiveData.value = null
        viewModel.fetchUserInfo()
        return await(viewModel.userInfoLiveData)!!
    }

    @Test
    fun guestRegistrationStoresTheFreeConfig() {
        val guest = register()
        // A first registration is new and stores the free config from the answer: ad level 7, free
        // count 5, the recommend list and twelve director-selection entries.
        assertEquals(1, guest.is_new)
        assertEquals(7, MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG"))
        assertEquals(5, MMKVUtils.getInt("FREE_CONFIG_FREE_COUNT", "MMKV_DRAMA_FREE_CONFIG"))
        assertEquals("1,4,9,16,25", MMKVUtils.getString("BIG_MAP_RECOMMEND_LIST", "MMKV_DRAMA_FREE_CONFIG"))
        assertEquals(12, MMKVUtils.getString("FREE_CONFIG_DIRECTOR_SELECTION", "MMKV_DRAMA_FREE_CONFIG")!!.split(",").size)
        assertNotNull(MMKVUtils.getString("FREE_CONFIG_VAGUE_LIST", "MMKV_DRAMA_FREE_CONFIG"))
        assertNotNull(MMKVUtils.getString("DRAMA_SEARCH_HOT_LIST", "MMKV_DRAMA_FREE_CONFIG"))

        // Registering again returns the same user_id, now with is_new 0.
        val again = register()
        assertEquals(guest.user_id, again.user_id)
        assertEquals(0, again.is_new)

        // an answer without the free config stores the floors
        server.route("register") { _, _ -> ApiServer.ok(mapOf("user_id" to guest.user_id)) }
        register()
        assertEquals(0, MMKVUtils.getInt("FREE_CONFIG_AD_LEVEL", "MMKV_DRAMA_FREE_CONFIG"))
        assertEquals(3, MMKVUtils.getInt("FREE_CONFIG_FREE_COUNT", "MMKV_DRAMA_FREE_CONFIG"))
    }

    @Test
    fun payConfigAndPrepayGiveAnUnpaidOrderForBothPayClients() {
        register()
        viewModel.fetchVipPayConfig()
        // Picks the first pay config whose ext.auto is 1.
        val auto = await(viewModel.vipRechargeLiveData)!!.conf!!.first { it.ext?.auto == 1 }

        viewModel.prePay(auto.id!!, 1)
        val order = await(viewModel.payOrderLiveData)!!
        // The prepay answer carries the order number inside its response string, the packageValue
        // "Sign=WXPay" and a sign.
        assertTrue(order.response!!.contains(order.order_no!!))
        assertEquals("Sign=WXPay", order.packageValue)
        assertNotNull(order.sign)
    }

    @Test
    fun vipInfoAndOrderListFollowThePaidOrders() {
        register()
        viewModel.fetchVipInfo()
        assertEquals(0, await(viewModel.vipInfoLiveData)!!.vip)
        viewModel.prePay(2, 0)
        val order = await(viewModel.payOrderLiveData)!!
        viewModel.fetchOrderList()
        // Before payment, vip is 0 and the order list is empty, so an unpaid order is not listed.
        assertTrue(await(viewModel.orderListLiveData)!!.list!!.isEmpty())

        // the payment provider's notice settles the order
        val notice = URL("${baseUrl}pay_notify?out_trade_no=${order.order_no}").openConnection() as HttpURLConnection
        // POSTing to pay_notify with the order number marks it paid on the server; afterwards vip
        // is 1 with an end day, and the list holds one order of 39.9.
        notice.requestMethod = "POST"
        assertEquals(200, notice.responseCode)

        viewModel.vipInfoLiveData.value = null
        viewModel.fetchVipInfo()
        val vip = await(viewModel.vipInfoLiveData)!!
        assertEquals(1, vip.vip)
        assertNotNull(vip.vipEndDay)
        viewModel.orderListLiveData.value = null
        viewModel.fetchOrderList()
        assertEquals(listOf("39.9"), await(viewModel.orderListLiveData)!!.list!!.map { it.amount.toString() })
    }

    @Test
    fun bindWechatAttachesTheAccountOfTheCode() {
        register()
        viewModel.bindWechat("code-0815")
        val wechat = await(viewModel.userInfoEntityLiveData)!!
        // The bound name ends with the code's last four characters, 0815 from code-0815.
        assertEquals("微信用户0815", wechat.wx_name)
        assertNotNull(wechat.wx_head)
    }

    @Test
    fun rewardIsAcceptedOnceThenRefused() {
        register()
        viewModel.reportRewardResult("reward-1", null)
        // The same reward id reported twice gives true, then false.
        assertEquals(true, await(viewModel.rewardLiveData))

        viewModel.rewardLiveData.value = null
        viewModel.reportRewardResult("reward-1", null)
        assertEquals(false, await(viewModel.rewardLiveData))
    }

    @Test
    fun watchAndUnlockReportsAreAnswered() {
        register()
        viewModel.postWatchTv()
        // Both the watch and the unlock report post true to the same unlockLiveData.
        assertEquals(true, await(viewModel.unlockLiveData))
        viewModel.unlockLiveData.value = null
        viewModel.postUnlockTv()
        assertEquals(true, await(viewModel.unlockLiveData))
    }

    @Test
    fun heartbeatRefusedEndsOfflineAcceptedComesBackInAMinute() {
        // the server answers an error for a device it has not registered
        viewModel.heartbeat()
        // Before any registration the heartbeat answers false.
        assertEquals(false, await(viewModel.appStatusLiveData))

        register()
        viewModel.appStatusLiveData.value = null
        viewModel.heartbeat()
        val looper = shadowOf(Looper.getMainLooper())
        // Idles up to 250 rounds until the accepted heartbeat leaves a scheduled task on the main
        // looper.
        for (i in 1..250) {
            looper.idle()
            if (looper.nextScheduledTaskTime != Duration.ZERO) break
            Thread.sleep(20)
        }
        // The next task is due 60000 ms from now, and no status value is posted for the accepted
        // heartbeat.
        assertEquals(SystemClock.uptimeMillis() + 60_000, looper.nextScheduledTaskTime.toMillis())
        assertNull(viewModel.appStatusLiveData.value)
    }

    @Test
    fun logoutIsAnswered() {
        viewModel.logOut()
        // logOut answers true even with no registered user.
        assertEquals(true, await(viewModel.logoutLiveData))
    }
}
