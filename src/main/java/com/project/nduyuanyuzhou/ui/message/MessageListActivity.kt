/*
 * Hosts four message fragments in a ViewPager2, with tabs labelled by position. It records the
 * selected page in num9. When the activity restarts, it calls updata on the fragment at that
 * index, so only the visible tab reloads. The order of mFragments, titles and the onRestart
 * branches must stay the same.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityMessageListBinding
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter

class MessageListActivity : BaseActivity<MessageListViewModel, ActivityMessageListBinding>() {
    /**
     * Kept as fields so onRestart can call updata on the same instances the pager shows.
     */
    val fm = MessageFragment()
    val fm2 = RewardMessageFragment()
    val fm1 = FabulousFragment()
    val fm3 = SystemNotificationFragment()
    /**
     * Index of the selected page, set by onPageSelected and 0 before any page change.
     */
    var num9 = 0
    private val mFragments = ArrayList<Fragment>()// 定义一个ArrayList 来存放Fragment 界面
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "消息"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        // The list order sets each page's index: fm1 at 1 and fm2 at 2, matching the titles and
        // onRestart.
        mFragments.add(fm)
        mFragments.add(fm1)
        mFragments.add(fm2)
        mFragments.add(fm3)
        var adapter = ViewPagerAdapter(
            supportFragmentManager, lifecycle, mFragments
        )
        binding.vpOrder.adapter = adapter
        val titles: ArrayList<String> = ArrayList()
        titles.add("评论")
        titles.add("点赞")
        titles.add("打赏")
        titles.add("系统通知")
        binding.slidingTabLayout.setViewPager2(binding.vpOrder, titles)
        // A limit of 4 covers the other three pages, so every fragment stays created and its
        // updata works.
        binding.vpOrder.offscreenPageLimit = 4
        binding.vpOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                num9 = position
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // Only the current tab reloads; for example, returning on tab 2 refreshes fm2 and leaves
        // the others unchanged.
        when (num9) {
            0 -> {
                fm.updata()
            }
            1 -> {
                fm1.updata()
            }
            2 -> {
                fm2.updata()
            }
            3 -> {
                fm3.updata()
            }
        }
    }

    override fun startObserve() {
    }

    //沉浸式状态栏
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }
}
