/*
 * Shows each OrderListData entry as a user_order_item row with its time, a fixed title and its
 * amount. BaseRvAdapter inflates the layout and calls convert for each row.
 */
package com.tv.drama.play.ui.adapter

import android.annotation.SuppressLint
import com.tv.drama.common.data.entites.OrderListData
import com.tv.drama.play.R
import com.tv.drama.play.databinding.UserOrderItemBinding

class RechargeListAdapter: BaseRvAdapter<OrderListData>() {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseRvHolder, data: OrderListData) {
        // Binds the item view through the generated binding's static bind(View)
        val binding = holder.viewHolderBinding<UserOrderItemBinding>().value
        binding.apply {
            tvTime.text = data.time
            // Every row gets this same title, whatever the order holds.
            tvTitle.text = "开通VIP"
            // The amount is followed by 元, e.g. amount 30 shows "30元".
            tvMoney.text = "${data.amount}元"
        }
    }

    override fun getItemLayoutId(): Int = R.layout.user_order_item
}
