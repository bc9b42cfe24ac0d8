/*
 * Binds each HotListEntity to a row holding a nested list backed by its own HotAdapter. Only the
 * entity whose num is 1 shows rank icons, and tapping a drama stores it in
 * DramaApiDetailActivity.currentDrama before routing to /drama/details.
 */
package com.tv.drama.play.ui.adapter

import com.tv.drama.play.R
import com.tv.drama.play.databinding.RankHotListItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.data.HotListEntity
import app.pay.Router

class HotListAdapter : BaseRvAdapter<HotListEntity>() {
    private var hotAdapter: HotAdapter?= null
    override fun convert(holder: BaseRvHolder, data: HotListEntity) {
        // 通过反射调用 bind(View) 获取条目的 ViewBinding
        val binding = holder.viewHolderBinding<RankHotListItemBinding>().value
        // A new adapter is made on each bind, so the field holds only the most recently bound
        // row's adapter.
        hotAdapter = HotAdapter()
        val num = data.num
        binding.rankList.adapter = hotAdapter
        hotAdapter!!.rankVisible = num == 1 //第一个显示图标
        hotAdapter!!.setOnItemClickAction { _, dpDrama ->
            DramaApiDetailActivity.currentDrama = dpDrama
            Router.navigate("/drama/details")
        }
        hotAdapter?.addData(data.data)

    }

    override fun getItemLayoutId(): Int {
        return R.layout.rank_hot_list_item
    }
}
