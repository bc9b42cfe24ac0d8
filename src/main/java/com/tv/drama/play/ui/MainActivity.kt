/*
 * Builds the home screen from seven fragment pages in a ViewPager2, joined to a TabLayout whose
 * tabs use a custom view. Each tab takes its label from titles by position, so titles and pages
 * must stay the same length and in the same order. A page-change callback recolours the tab views,
 * and events on EVENT_HOME_CHANGE_PAGE from LiveBus let other screens switch the page. Once the
 * view is built, initData sends the view model's heartbeat.
 */
package com.tv.drama.play.ui

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pay.LiveBus
import com.google.android.material.tabs.TabLayoutMediator
import com.tv.drama.common.adapter.CommonPagerAdapter
import com.tv.drama.common.livebus.AppLiveEvent
import com.tv.drama.common.utils.resColor
import com.tv.drama.play.R
import com.tv.drama.play.databinding.ActivityMainBinding
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.fragments.CollectFragment
import com.tv.drama.play.ui.fragments.DramaCategoryFragment
import com.tv.drama.play.ui.fragments.DramaFragment
import com.tv.drama.play.ui.fragments.DramaRankFragment
import com.tv.drama.play.ui.fragments.MineFragment
import com.tv.drama.play.ui.fragments.RecommendFragment
import com.tv.drama.play.ui.fragments.WelfareFragment

/** The home screen: the main tabs at the bottom; Router.switchTab(index) shows one of them. */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val viewModel: MainViewModel by viewModels()
    /**
     * Labels are read by index in the mediator below, so entry i names page i; adding a page
     * without adding a title would throw ArrayIndexOutOfBoundsException.
     */
    private val titles = arrayOf("推荐", "剧场", "短剧", "分类", "收藏", "福利", "我的")

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        val pages = listOf(RecommendFragment(), DramaRankFragment(), DramaFragment(), DramaCategoryFragment(),
            CollectFragment(), WelfareFragment(), MineFragment())
        binding.viewPager.adapter = CommonPagerAdapter(supportFragmentManager, lifecycle, pages)
        // the feeds and pagers inside the tabs take the swipes
        binding.viewPager.isUserInputEnabled = false
        // a tab that leaves the window stays cached, so its fragment is never saved and built again by reflection
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(pages.size)
        // the chosen tab's name takes the theme colour and its mark shows
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    // Tabs whose custom view is not set yet are skipped, not treated as an error.
                    val item = binding.tabLayout.getTabAt(i)?.customView ?: continue
                    item.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(resColor(if (i == position) R.color.theme_color_dark else R.color.color_333333))
                    item.findViewById<View>(R.id.tv_index).visibility = if (i == position) View.VISIBLE else View.INVISIBLE
                }
            }
        })
        // The custom view is built for each tab when the mediator fills the TabLayout at attach.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = layoutInflater.inflate(R.layout.tab_item_layout, null).apply {
                findViewById<TextView>(R.id.tv_name).text = titles[position]
            }
        }.attach()
        LiveBus.get(AppLiveEvent.EVENT_HOME_CHANGE_PAGE).observe(this) {
            // The payload must be an Int page index, or the cast throws; passing false jumps
            // straight to the page with no scroll animation.
            binding.viewPager.setCurrentItem(it as Int, false)
        }
    }

    override fun initData() {
        viewModel.heartbeat()
    }
}
