/*
 * Checks that a paid order shows up in RechargeListActivity. A guest is registered on the API
 * server, MainViewModel.prePay creates an order, and a direct HTTP request to pay_notify with that
 * order number marks it paid. The test then opens VipRechargeActivity and follows its order-list
 * button to RechargeListActivity, built from the started intent. It expects exactly one row,
 * showing 39.9元.
 */
package com.tv.drama.play.ui

import android.widget.TextView
import com.tv.drama.common.CommonApp
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.state.MainViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeListActivityTest {
    private val server = TestKit.startApi()

    @After
    fun stopApi() = server.stop()

    @Test
    fun theRecordsOfVipRechargeListTheUsersPaidOrders() {
        // a guest who paid for the month plan
        TestKit.registerGuest()
        val viewModel = MainViewModel()
        viewModel.prePay(2, 0)
        TestKit.idleUntil { viewModel.payOrderLiveData.value != null }
        val base = CommonApp.getAppContext().getString(com.tv.drama.base.R.string.api_base_url)
        // The notify URL carries the order number that prePay returned, and the test requires a
        // 200 response.
        val notice = URL("${base}pay_notify?out_trade_no=${viewModel.payOrderLiveData.value!!.order_no}").openConnection() as HttpURLConnection
        assertEquals(200, notice.responseCode)

        val recharge = Robolectric.buildActivity(VipRechargeActivity::class.java).setup().get()
        // Resets the shared click debounce before the direct performClick.
        lastClickTime = 0
        recharge.binding.orderList.performClick()
        val records = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RechargeListActivity::class.java.name, records.component!!.className)

        val list = Robolectric.buildActivity(RechargeListActivity::class.java, records).setup().get().binding.rechargeList
        // Waits until the list has laid out exactly one row.
        assertEquals(true, TestKit.idleUntil { list.childCount == 1 })
        assertEquals("39.9元", list.getChildAt(0).findViewById<TextView>(R.id.tv_money).text)
    }
}
