/*
 * Shows a search box with rotating hot words above a tabbed pager of drama lists, one page per
 * entry in tabTitles. initViews fills the search box, builds the list pages and wires the
 * ViewPager2 adapter to the TabLayout through a mediator. It also registers a page callback that
 * restyles the tab labels. The search box animation runs only between onStart and onStop, and a
 * tapped hot word reaches SearchActivity through a static field before the app routes to the
 * search screen.
 */
package com.tv.drama.play.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.pay.Router
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tv.drama.play.R
import com.tv.drama.play.databinding.FragmentDramaBinding
import com.tv.drama.play.ui.SearchActivity

class DramaFragment : BaseFragment<FragmentDramaBinding>() {
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    private val fragments = mutableListOf<Fragment>()
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        /**
         * This order sets both the tab labels and the page order, because getItemCount and
         * onConfigureTab both read this list by position.
         */
        private val tabTitles = listOf(
            "热播剧","新剧", "都市", "战神", "言情", "重生", "甜宠",
        )
    }

    private var currentPage = 0


    override fun initViews() {
        // 设置搜索框的提示词
        val hotWords = listOf("美女总裁爱上我", "外卖小哥的逆袭", "陆总的复仇小甜妻", "回到古代闯后宫", "道神出世")
        binding.edSearch.setDatas(hotWords)
        // The callback receives the tapped text and its index; performSearch uses only the text.
        binding.edSearch.setItemOnClickListener { content, position ->
            //进入剧集搜索结果
            performSearch(content, position)
        }

        // Builds one page per title in advance; page i always pairs with tabTitles[i], so both
        // lists must keep the same order. A recreated view gets new pages.
        fragments.clear()
        tabTitles.forEach {
            val fragment = DramaListFragment(it)
            fragments.add(fragment)
        }
        viewPager = binding.viewPager
        tabLayout = binding.tabLayout
        tabLayout?.setTabRippleColor(ColorStateList.valueOf(resources.getColor(android.R.color.transparent)))

        viewPager?.apply {
            // This value is replaced with 10 once the mediator is attached, so it holds only while
            // the adapter is being installed.
            offscreenPageLimit = -1
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabTitles.size
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }


        // Each tab gets an inflated custom label, and onPageSelected later looks up tv_name inside
        // it, so drama_type_item must keep that id.
        tabMediator = TabLayoutMediator(tabLayout!!, viewPager!!, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.drama_type_item, null)
                val tvName = view.findViewById<TextView>(R.id.tv_name)
                tvName.text = tabTitles[position]
                tab.setCustomView(view)

            }


        })

        tabMediator?.attach()
        // With seven tabs, a limit of 10 keeps every page's fragment alive once it is built, so
        // swiping between tabs does not recreate them.
        viewPager?.offscreenPageLimit = 10

        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        viewPager?.setCurrentItem(0,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
        // Removes the same callback instance that initViews registered.
        viewPager!!.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Stores the selected index and restyles every tab. The selected label becomes 17sp black and
     * the others 15sp grey. Tabs without a custom view are passed over by the safe calls.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            for (i in 0 until binding.tabLayout.tabCount) {
                val tabAt = binding.tabLayout.getTabAt(i)!!
                val tabName = tabAt.customView?.findViewById<TextView>(R.id.tv_name)
                if (tabAt.position == position) {
                    //选中
                    tabName?.setTextSize(17.0f)
                    tabName?.setTextColor(Color.BLACK)
                }else{
                    //未选中
                    tabName?.setTextSize(15.0f)
                    tabName?.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
    }


    override fun onStart() {
        super.onStart()
        // The hot-word rotation runs only while the fragment is started, and stopViewAnimator in
        // onStop ends it.
        binding.edSearch.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        binding.edSearch.stopViewAnimator()
    }

    private fun performSearch(keyword:String,index: Int){
        // The keyword travels through a static field on SearchActivity instead of the route, so it
        // must be set before navigate opens the screen.
        SearchActivity.lastKeyword = keyword
        Router.navigate("/drama/search")

    }
    override fun getPageTag(): String {
        return javaClass.simpleName
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaBinding {
        return FragmentDramaBinding.inflate(inflater, container, false)
    }
}
