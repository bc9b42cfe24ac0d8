/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, one page per entry, in list order.
 */
package com.tv.drama.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonPagerAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment>

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) : super(
        fragmentManager,
        lifecycle
    ) {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance rather than a new fragment; valid positions run from
        // zero to size minus one.
        return this.fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
