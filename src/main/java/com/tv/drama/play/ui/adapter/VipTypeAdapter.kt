/*
 * Renders VIP recharge options and highlights the row whose id equals selectedId with a selected
 * background and a visible gold badge. setSelectedId only stores the id, so rows change only when
 * convert runs for them again.
 */
package com.tv.drama.play.ui.adapter

import android.graphics.Paint
import com.tv.drama.common.data.entites.VipRechargeItem
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.R
import com.tv.drama.play.databinding.VipTypeItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class VipTypeAdapter : BaseRvAdapter<VipRechargeItem>() {

    private var selectedId: Int = 0

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    override fun getItemLayoutId(): Int {
        return R.layout.vip_type_item
    }

    override fun convert(holder: BaseRvHolder, data: VipRechargeItem) {
        // 通过反射调用生成的 bind(View) 绑定条目视图
        val binding by holder.viewHolderBinding<VipTypeItemBinding>()
        if (data.id == selectedId) {
            binding.vipTypeItem.setBackgroundResource(R.drawable.shape_vip_type_selected_bg)
            UIUtils.beVisible(binding.goldBg)
        } else {
            binding.vipTypeItem.setBackgroundResource(R.drawable.shape_white_radius8)
            UIUtils.beGone(binding.goldBg)
        }

        val ext = data.ext
        binding.vipType.text = ext?.type
        binding.vipTitle.text = ext?.title
        binding.price.text = data.money.toString()
        binding.vipOPrice.text = ext?.oPrice.toString()
        val decimalFormat = DecimalFormat("#.#")
        // FLOOR with one decimal never rounds up: 30 over 7 days is 4.2857…, which shows 4.2.
        decimalFormat.roundingMode = RoundingMode.FLOOR

        // money and vipDay must be non-null, and money becomes a Double first so the division
        // keeps its fraction.
        binding.priceDay.text =
            "低至" + decimalFormat.format(data.money!!.toDouble() / data.vipDay!!) + "元/天"
        // 设置原价的删除线
        binding.vipOPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // 原价删除线开启抗锯齿
        binding.vipOPrice.paint.isAntiAlias = true
    }
}
