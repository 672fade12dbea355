/*
 * Shows two ranking pages in a ViewPager2 linked to a sliding tab strip. Each page passes its
 * index plus one to RockRankGenderVP.newInstance, so page 0 gets 1 and page 1 gets 2, matching the
 * order of the two tab titles.
 */
package com.project.nduyuanyuzhou.ui.rock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityRockRankBinding

class RockRankActivity : BaseVMActivity<RockRankViewModel, ActivityRockRankBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager2()
        binding.imgBack.clickWithTrigger {
            finish()
        }
    }

    private fun initViewPager2() = with(binding) {
        // A limit of 2 with only 2 pages keeps both fragments created, so switching tabs does not
        // rebuild either page.
        vpOrder.offscreenPageLimit = 2
        vpOrder.adapter = object : FragmentStateAdapter(this@RockRankActivity) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return RockRankGenderVP.newInstance(position + 1)
            }
        }
        slidingTabLayout.setViewPager2(
            vpOrder,
            arrayListOf<String>(
                "男榜单", "女榜单"
            )
        )
    }

    override fun initData() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .titleBarMarginTop(binding.titleBar)
            .init()
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            val intent = Intent(context, RockRankActivity::class.java)
            context.startActivity(intent)
        }
    }
}
