/*
 * Lists the viewing history kept by DramaManager and opens a drama's detail route when an entry is
 * clicked. The list is rebuilt on every resume, so coming back from the detail screen shows the
 * latest history.
 */
package com.tv.drama.play.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.databinding.RecomendHistoryBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.HistoryAdapter
import app.pay.DramaManager
import app.pay.Router

class HistoryFragment : BaseFragment<RecomendHistoryBinding>() {
    private var historyAdapter: HistoryAdapter? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):RecomendHistoryBinding{
        return RecomendHistoryBinding.inflate(inflater,container,false)
    }

    override fun initViews() {
        historyAdapter = HistoryAdapter()
        binding.historyList.setAdapter(historyAdapter!!)
        historyAdapter?.setOnItemClickAction { _, item ->
            DramaApiDetailActivity.currentDrama = item
            Router.navigate("/drama/details")
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared first because the empty branch of refreshList never calls
        // replaceData, so old rows would otherwise stay in the adapter.
        historyAdapter?.clearData()
        refreshList()
    }

    override fun getPageTag(): String = javaClass.simpleName

    fun refreshList(){

        val history: MutableList<DPDrama> = ArrayList()
        // Null entries are dropped. When none are left, the list root is hidden and the empty view
        // is shown instead.
        for (item in  DramaManager.instance.getHistoryList()){
            if (item != null) {
                history.add(item)
            }
        }
        if (history.size>0){
            historyAdapter?.replaceData(history)
            UIUtils.beGone(binding.emptyView)
            UIUtils.beVisible(binding.rootView)
        }else{
            UIUtils.beGone(binding.rootView)
            UIUtils.beVisible(binding.emptyView)
        }

    }


}
