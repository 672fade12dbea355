/*
 * Serves a fixed list of fragments to a ViewPager by index. mFragments must be non-null before the
 * pager asks for the count or an item, since both calls use !!.
 */
package com.project.nduyuanyuzhou.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 自定义FragmentPagerAdapter
 */
class CustomFragmentPagerAdapter(var mFragments: List<Fragment>?, var fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getCount(): Int {
        return mFragments!!.size
    }

}
