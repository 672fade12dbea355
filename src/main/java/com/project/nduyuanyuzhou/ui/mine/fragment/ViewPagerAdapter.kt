/*
 * Serves a fixed list of fragments from the caller to ViewPager2, one page for each entry in list
 * order.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance from the list rather than building one, so page 0 shows
        // fragments[0].
        return fragments[position]
    }

}
