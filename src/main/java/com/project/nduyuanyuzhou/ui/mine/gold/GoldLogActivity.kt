/*
 * Shows a screen with a title bar and two swipeable tabs, each holding a GoldLogChildFragment for
 * one log page type. initView builds the title bar first and then the pager. The tab labels depend
 * on the account's gender value, but every account gets the same two fragments.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityGoldLogBinding
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import kotlin.jvm.JvmStatic

class GoldLogActivity : BaseVMActivity<GoldLogVM, ActivityGoldLogBinding>() {
    override fun initData() {
    }
    /**
     * Holds the pager pages in tab order. It is cleared on each setup so a repeated call does not
     * add duplicate pages.
     */
    private val mFragments = ArrayList<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initViewPager()
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        binding.titleTv.text = "金豆明细"
        binding.returnIv.clickWithTrigger { finish() }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initViewPager() {

        // Gender value 1 gets one pair of labels and any other value gets the other pair; label i
        // names page i.
        var list: ArrayList<String> = if (AccountUtils.getGender() == 1) {
            arrayListOf("金豆消费", " 充值历史记录")
        } else {
            arrayListOf("金豆收益", "提现历史记录")
        }

        mFragments.clear()
        mFragments.add(GoldLogChildFragment.instance())
        // Page 0 uses the default type 0 and page 1 uses type 1 (PAGE_TYPE_GOLD_WITH_LOG).
        mFragments.add(GoldLogChildFragment.instance(1))

        binding.vp2.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
        binding.slidingTabLayout2.setViewPager2(binding.vp2, list)
        // With two pages, a limit of 2 keeps both fragments created while the user switches tabs.
        binding.vp2.offscreenPageLimit = 2
        binding.vp2.currentItem = 0

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }
    companion object {
        @JvmStatic
        fun starter(mContext: Context) {
            mContext.startActivity(Intent(mContext, GoldLogActivity::class.java))
        }
    }

}
