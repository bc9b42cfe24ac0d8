/*
 * Builds the welfare page. initView fills three avatars from a shuffled copy of RandomUser.mUsers,
 * attaches a text banner over all users, and creates the task and drama list adapters. onResume
 * then animates the gold and cash counters, reloads the task list, routes drama taps to
 * DramaClickAction and asks DPSdk for recommended dramas, whose result replaces the drama list.
 * onResume and the SDK callback reach the adapters through the fields initView stores, and any
 * call on a null field is skipped. The banner flips from onStart and stops in onDestroy.
 */
package com.tv.drama.play.ui.fragments

import android.animation.ValueAnimator
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.model.RandomUser
import com.tv.drama.play.databinding.FragmentWelfareBinding
import com.tv.drama.play.ui.adapter.TaskAdapter
import com.tv.drama.play.ui.adapter.UserCollectAdapter
import com.tv.drama.play.ui.adapter.data.TaskEntity
import java.text.DecimalFormat
import support.TextBannerAdapter

@Route(path = "/welfare/fragment/page")
class WelfareFragment : BaseFragment<FragmentWelfareBinding>() {
    private var bannerAdapter: TextBannerAdapter? = null
    private var goldAnimator: ValueAnimator? = null
    private var cashAnimator: ValueAnimator? = null
    private var taskAdapter: TaskAdapter? = null
    private var userCollectAdapter: UserCollectAdapter? = null

    override fun getPageTag(): String {
        return javaClass.simpleName
    }

    override fun initView() {
        // shuffled returns a new list, so mUsers keeps its order. take(3) yields fewer than three
        // items when there are fewer users, which the size check below guards against.
        val randomUsers = RandomUser.mUsers.shuffled().take(3)
        val users = RandomUser.mUsers

        // 给前三个设置头像
        if (randomUsers.size >= 3) {
            binding.userIcon1.setImageResource(randomUsers[0].avatar)
            binding.userIcon2.setImageResource(randomUsers[1].avatar)
            binding.userIcon3.setImageResource(randomUsers[2].avatar)
        }
        val adapter = TextBannerAdapter(CommonApp.getAppContext(), users)
        bannerAdapter = adapter
        binding.textBanner.setAdapter(adapter)
        bannerAdapter!!.setItemClickListener(object : TextBannerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

        })
        val taskAdapter = TaskAdapter()
        this.taskAdapter = taskAdapter
        binding.taskList.adapter = taskAdapter

        val userCollectAdapter = UserCollectAdapter()
        this.userCollectAdapter = userCollectAdapter
        binding.dramaList.adapter = userCollectAdapter
    }

    override fun setupListeners() {

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.textBanner.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        // The animators are built once per fragment instance and restarted on every resume, so
        // both counters count up from 0 again each time the page returns.
        if (goldAnimator == null) {
            // Counts from 0 to 1000 over 1200 ms and writes each int value straight into the gold
            // text.
            goldAnimator = ValueAnimator.ofInt(0, 1000).apply {
                duration = 1200
                addUpdateListener { binding.gold.text = it.animatedValue.toString() }
            }
        }

        if (cashAnimator == null) {
            cashAnimator = ValueAnimator.ofFloat(0f, 3.52f).apply {
                duration = 1200
                // The pattern "#0.00" keeps two decimals and at least one integer digit, so 0.5
                // shows as "0.50" and the end value shows as "3.52".
                val format = DecimalFormat("#0.00")
                addUpdateListener { binding.cash.text = format.format(it.animatedValue) }
            }
        }
        goldAnimator?.start()
        cashAnimator?.start()

        taskAdapter?.replaceData(TaskEntity.getTaskList())
        // This runs on every resume, and the same singleton object is passed each time.
        userCollectAdapter?.setOnItemClickAction(DramaClickAction)
        requestHotDramas()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so flipping resumes each time the fragment becomes started
        // again.
        binding.textBanner.startFlipping()
    }

    fun requestHotDramas() {
        // Only a success with a non-null list replaces the drama list. On error the list keeps its
        // previous data and only a log line is written.
        DPSdk.factory().requestAllDramaByRecommend(1, 3, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramas: List<DPDrama>?, map: Map<String, Any>?) {
                dramas?.let {
                    userCollectAdapter?.replaceData(it)
                }
            }

            override fun onError(code: Int, msg: String?) {
                Log.e("DPSdk--", "$code--$msg---getHotDramaListOnError")
            }

        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWelfareBinding {
        return FragmentWelfareBinding.inflate(inflater, container, false)
    }
}
