/*
 * Hosts two pages, favourites and watch history, in a ViewPager2 linked to a TabLayout with custom
 * tab views. initViews rebuilds the page list and installs an adapter that hands out those
 * instances. It then attaches the mediator that labels each tab from titles, and registers
 * pageChangeCallback, which bolds the selected tab's text. The mediator is detached and the
 * callback unregistered in onDestroy.
 */
package com.tv.drama.play.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tv.drama.play.R
import com.tv.drama.play.databinding.FragmentColleactBinding

class CollectFragment : BaseFragment<FragmentColleactBinding>() {
    private var pager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null
    private val titles = arrayOf("我的收藏", "观看历史")
    /**
     * Indexed by page position. It must hold one fragment per entry in titles, because
     * getItemCount returns titles.size (2) and createFragment reads this list directly.
     */
    private val fragments = mutableListOf<Fragment>()
    private var tabLayout: TabLayout? = null
    /**
     * Overwritten with the selected position on every page change.
     */
    private var currentPage = 1
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentColleactBinding {
        return FragmentColleactBinding.inflate(inflater, container, false)
    }

    override fun getPageTag(): String {
        return javaClass.simpleName
    }

    override fun initViews() {
        // A recreated view gets new pages; the old ones were added with the old view.
        fragments.clear()
        fragments.add(DramaLikeFragment()) // 剧集收藏
        fragments.add(HistoryFragment())     // 观看历史
        pager = binding.collectPager
        tabLayout = binding.tabLayout

        // 禁用 tab 的点击波纹效果
        tabLayout?.tabRippleColor =
            ColorStateList.valueOf(resources.getColor(android.R.color.transparent))

        pager!!.apply {
            // The limit ends up as 2, because it is set again after the mediator is attached.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                // Returns the stored instance rather than a new one, so position 0 is always the
                // DramaLikeFragment added in initViews.
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
        }

        tabMediator = TabLayoutMediator(
            tabLayout!!,
            pager!!
        ) { tab, position ->
            val customView =
                LayoutInflater.from(context).inflate(R.layout.tab_recommend_item_layout, null)
            // Each tab gets a freshly inflated item layout. Its tab_name text shows
            // titles[position] in black at 16sp, and pageChangeCallback later finds the same view
            // by that id.
            val text = customView.findViewById<TextView>(R.id.tab_name)
            text.setTextColor(Color.BLACK)
            text.setTextSize(16f)
            text.text = titles[position]
            tab.customView = customView
        }
        tabMediator?.attach()

        // 添加页面切换监听器
        pager!!.apply {
            // 设置页面缓存数量
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(0, false) // false表示不需要动画
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            // 更新tab样式
            for (i in 0 until binding.tabLayout.tabCount) {
                // getTabAt is non-null here because i stays below tabCount.
                val tab = binding.tabLayout.getTabAt(i)!!
                val tabView = tab.customView
                val tabText = tabView?.findViewById<TextView>(R.id.tab_name)

                // Only the typeface weight differs between the selected and unselected tabs; both
                // branches set the same 16sp black text.
                if (tab.position == position) {
                    // 选中状态
                    tabText?.apply {
                        textSize = 16f
                        setTextColor(Color.BLACK)
                        setTypeface(null, Typeface.BOLD)
                    }
                } else {
                    tabText?.apply {
                        textSize = 16f
                        setTextColor(Color.BLACK)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup happens when the fragment is destroyed, not when its view is. Unregistering
        // works because the same callback object that was registered is passed in.
        tabMediator?.detach()
        pager!!.unregisterOnPageChangeCallback(pageChangeCallback)
    }

}
