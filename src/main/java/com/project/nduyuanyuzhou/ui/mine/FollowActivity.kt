/*
 * Shows three fragments in a ViewPager2 that is linked to a sliding tab layout with three fixed
 * titles. The fragment list and the title list are matched by index, so both must keep the same
 * order. All three pages stay alive once built, so switching tabs does not recreate them.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityFollowBinding
import com.project.nduyuanyuzhou.ui.mine.fragment.FansFragment
import com.project.nduyuanyuzhou.ui.mine.fragment.FollowFragment
import com.project.nduyuanyuzhou.ui.mine.fragment.FriendsFragment
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter

class FollowActivity : BaseVMActivity<FollowViewModel, ActivityFollowBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的关注"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    /**
     * Created together with the activity and added to mFragments once in initData, which the pager
     * adapter then reads.
     */
    val fm = FansFragment()
    val fm2 = FollowFragment()
    val fm3 = FriendsFragment()
    private val mFragments = ArrayList<Fragment>()

    /**
     * Dark status bar icons over the R.color.tm status bar colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initData() {
        // The order here must match the tab titles below: friends (FansFragment loads
        // User/myFriend), then follows, then fans (FriendsFragment loads User/myFans).
        mFragments.add(fm)
        mFragments.add(fm2)
        mFragments.add(fm3)
        val adapter = ViewPagerAdapter(
            supportFragmentManager, lifecycle, mFragments
        )
        binding.vpOrder.adapter = adapter
        // The counts inside the titles are fixed text and are not updated from loaded data in this
        // code.
        binding.slidingTabLayout.setViewPager2(
            binding.vpOrder,
            arrayListOf("好友(0)", "关注(20)", "粉丝(32)")
        )
        // A limit of 3 covers every page, so each fragment keeps its view and loaded data once it
        // has been shown.
        binding.vpOrder.offscreenPageLimit = 3

        binding.vpOrder.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun startObserve() {
    }
}
