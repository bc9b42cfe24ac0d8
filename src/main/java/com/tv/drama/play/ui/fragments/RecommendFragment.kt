/*
 * Hosts two swipeable pages, the small-video feed and drama recommendations, under a TabLayout.
 * initViews builds the page list, a FragmentStateAdapter that serves those same instances, and a
 * TabLayoutMediator that gives each tab a custom title view. A page-change callback then enlarges
 * and bolds the selected tab's title. The screen opens on the second page, and onDestroy detaches
 * the mediator and removes the callback that initViews registered.
 */
package com.tv.drama.play.ui.fragments

import android.content.res.ColorStateList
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
import com.tv.drama.play.databinding.FragmentRecommendBinding

class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {
    /**
     * The size of this array sets the page count, so fragments must hold at least as many entries,
     * in the same order.
     */
    private val tabTitles = arrayOf("小视频", "推荐")
    private val fragments = mutableListOf<Fragment>()
    private var currentPage = 1
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getPageTag(): String = javaClass.simpleName

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        fragments.add(SmallVideoFragment())
        fragments.add(DramaRecommendFragment())
        viewPager = binding.viewPager
        tabLayout = binding.tabLayout
        // A transparent ripple colour removes the visible press highlight on the tabs.
        tabLayout!!.tabRippleColor = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
        viewPager!!.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // create adapter
        viewPager!!.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }



        }
        // The mediator is attached before setCurrentItem so that the tabs and their custom title
        // views exist when the callback styles them.
        tabMediator = TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position ->
            configureTab(tab,position)
        }
        tabMediator!!.attach()
        // With only two pages, a limit of 2 keeps both pages created, and this overrides the
        // default set above.
        viewPager!!.offscreenPageLimit = 2
        viewPager!!.registerOnPageChangeCallback(pageChangeCallback)
        // Moving from page 0 to page 1 fires onPageSelected, so the second tab starts large and
        // bold without any swipe.
        viewPager!!.setCurrentItem(1, false)
    }

     /**
      * The mediator calls this once per tab, and the title comes from tabTitles at the same
      * position.
      */
     fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabItemView = LayoutInflater.from(context)
            .inflate(R.layout.tab_recommend_item_layout, null)
        tabItemView.findViewById<TextView>(R.id.tab_name).text =
            tabTitles[position]
        tab.setCustomView(tabItemView)
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
        viewPager!!.unregisterOnPageChangeCallback(pageChangeCallback)
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            // Walks every tab, giving the selected one 20sp bold and the others 18sp normal. Tabs
            // without the custom title view are left unchanged.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab: TabLayout.Tab = binding.tabLayout.getTabAt(i)!!
                val text = tab.customView?.findViewById<TextView>(R.id.tab_name)
                if (tab.position == position) {
                    if (text != null) {
                        text.textSize = 20f
                        text.setTypeface(null, Typeface.BOLD)
                    }
                } else if (text != null) {
                    text.textSize = 18f
                    text.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}
