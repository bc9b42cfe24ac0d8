/*
 * Shows the user's orders in a list that is refreshed by pulling down. Both the refresh listener
 * and the first load call fetchOrderList. The view model's loading state drives the refresh
 * spinner, and each order result replaces the whole adapter list. The observers are registered
 * before the first fetch, so its result reaches the adapter.
 */
package com.tv.drama.play.ui

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.tv.drama.play.databinding.ActivityRechargeListBinding
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.adapter.RechargeListAdapter

/** The user's paid orders, newest first; pulling down loads them again. */
@Route(path = "/personal/recharge_records")
class RechargeListActivity : BaseActivity<ActivityRechargeListBinding>() {
    private val viewModel: MainViewModel by viewModels()
    private val adapter = RechargeListAdapter()

    override fun createBinding() = ActivityRechargeListBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rechargeList.adapter = adapter
        binding.smartLayout.setOnRefreshListener { viewModel.fetchOrderList() }
        viewModel.loadingState.observe(this) { binding.smartLayout.isRefreshing = it }
        // A null result passes null to replaceData.
        viewModel.orderListLiveData.observe(this) { adapter.replaceData(it?.list) }
        viewModel.fetchOrderList()
    }
}
