/*
 * Lists the user's collected dramas from DramaManager in a refreshable list and switches to an
 * empty view when there are none. The list is cleared and rebuilt on every onResume and on each
 * pull-to-refresh. Tapping an item passes the drama to DramaApiDetailActivity through a static
 * field before routing to the details page.
 */
package com.tv.drama.play.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pay.DramaManager
import app.pay.Router
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DramaLikeFragmentBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.CollectAdapter

class DramaLikeFragment : BaseFragment<DramaLikeFragmentBinding>() {
    private var adapter: CollectAdapter? = null
    override fun initViews() {
        // 设置下拉刷新监听器
        binding.sRfs.setOnRefreshListener {
            //刷新
            adapter?.clearData()
            // Loading runs synchronously, so loadLikedDramas itself stops the refresh indicator
            // when it finishes.
            loadLikedDramas()
        }


        adapter = CollectAdapter()
        binding.collectList.setAdapter(adapter!!)

        //条目点击事件
        adapter?.setOnItemClickAction{ index, dpDrama ->
            DramaApiDetailActivity.currentDrama = dpDrama
            Router.navigate("/drama/details")
        }

        binding.toRank.clickNoRepeat {
            Router.switchTab(1)
        }

    }


    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, so changes made to the collection elsewhere
        // appear here.
        adapter?.clearData()

        loadLikedDramas()
    }

    /**
     * 加载收藏列表
     */
    private fun loadLikedDramas(){
        val collectList = DramaManager.instance.getCollectList()

        val dramas = mutableListOf<DPDrama>()
        // Null entries are dropped; for example, a collection of three entries with one null shows
        // two rows.
        collectList.forEach {
            if(it != null){
                dramas.add(it)
            }
        }

        // Only a non-empty result shows the list. Otherwise the refresh layout is hidden, so
        // pull-to-refresh cannot be used until the next onResume reload.
        if(dramas.size > 0){
            adapter?.replaceData(dramas)
            UIUtils.beGone(binding.emptyView)
            UIUtils.beVisible(binding.sRfs)
        }else{
            //显示
            UIUtils.beGone(binding.sRfs)
            UIUtils.beVisible(binding.emptyView)

        }
        finishRefreshing()
    }



    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DramaLikeFragmentBinding {
        return DramaLikeFragmentBinding.inflate(inflater, container, false)
    }

    override fun getPageTag(): String {
        return javaClass.simpleName
    }

    private fun finishRefreshing() {
        // 停止刷新，并隐藏加载动画
        binding.sRfs.finishRefresh()
        binding.sRfs.finishLoadMore()
    }

}
