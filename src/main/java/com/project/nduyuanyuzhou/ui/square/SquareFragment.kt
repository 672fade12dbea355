/*
 * Shows a four-page tab pager for following, discovery, nearby people and nearby dynamics, with
 * header controls for city, online state, messages and a badge. initData builds the child
 * fragments in a fixed order and attaches them to the pager and tab strip. It also wires the
 * header clicks and stores the selected page index in num98. The public methods send refresh,
 * restart and position calls to the follow or recommend child based on that index. setData and
 * setData2 fill the header fields whose values are passed on to the settings screen.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.config.Config
import com.project.nduyuanyuzhou.databinding.FragmentSquareBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.home.NearbyDynamicsFragment
import com.project.nduyuanyuzhou.ui.home.NearbyFragment
import com.project.nduyuanyuzhou.ui.message.MessageListActivity
import com.project.nduyuanyuzhou.ui.mine.CityStateActivity
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils

class SquareFragment : BaseFragment<SquareViewModel, FragmentSquareBinding>() {

    var fm: FollowListFragment? = null

    private  var mFragments = ArrayList<Fragment>()

    var fm2: RecommendFragment? = null
    var fm3: NearbyFragment? = null
    var fm4: NearbyDynamicsFragment? = null

    var bean9: MineBean? = null
    var online_status:String=""
    var city:String=""
    /**
     * Index of the selected page; it starts at 1 to match the default current item, and the page
     * callback overwrites it.
     */
    var num98:Int=1


    override  fun initData() {

        binding.llSetting.clickWithTrigger {
            val intent = Intent(activity, CityStateActivity::class.java)
                .fillIntentArguments("online_status" to online_status, "city" to city)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivSetting.clickWithTrigger {
            val intent = Intent(activity, CityStateActivity::class.java)
                .fillIntentArguments("online_status" to online_status, "city" to city)
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)

        }
        // The cast throws if the fragment is hosted by any activity other than MainActivity; act
        // is used later by the ivXZ click.
        var act=activity as MainActivity
        fm = FollowListFragment()
        fm2 = RecommendFragment()

        // Insertion order sets the page index: 0 follow, 1 recommend, 2 nearby people, 3 nearby
        // dynamics, and the tab titles below must keep the same order.
        fm?.let { mFragments.add(it) }
        fm2?.let { mFragments.add(it) }

        fm3 = NearbyFragment()
        fm4 = NearbyDynamicsFragment()

        fm3?.let { mFragments.add(it) }
        fm4?.let { mFragments.add(it) }

        binding.vpOrder.adapter =
            ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
        binding.slidingTabLayout.setViewPager2(
            binding.vpOrder, ArrayList<String>().apply {
                add("关注")
                add("发现")
                add("附近的人")
                add("附近动态")
            })

        // A limit equal to the page count keeps every child alive, so switching tabs does not
        // recreate them.
        binding.vpOrder.offscreenPageLimit = mFragments.size
        // Pages change only through the tab strip, not by swiping.
        binding.vpOrder.isUserInputEnabled = false
        binding.vpOrder.currentItem=1//默认
        binding.ivXZ2.clickWithTrigger {
            val intent = Intent(activity, MessageListActivity::class.java).fillIntentArguments()
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.ivXZ.clickWithTrigger {
            act.showHb()
        }
        // Keeps num98 in step with the pager, and refreshes the follow list each time its page is
        // selected.
        binding.vpOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 滑动页面函数
                Config.controllerRockShowOrHide(position,1)

                num98=position
                if(num98==0){
                    fm?.updata()
                }
            }
        })
    }
    /**
     * Re-applies the Config visibility rule for the stored page without needing a page change.
     */
    fun checkIsShow(){

        Config.controllerRockShowOrHide(num98,1)
    }
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun startObserve() {
    }

    /**
     * Page 1 restarts the recommend list; every other page, including both nearby pages, restarts
     * the follow list.
     */
    fun onRestart1() {
        if(num98==1){
            fm2?.onRestart1()
        }else{
            fm?.onRestart1()
        }
    }

    fun setRed(redNum: Int) {
        var redCount = redNum + 0
        try {
            // A count of zero or less hides the badge.
            if (redCount > 0) {
                binding.ivXZ3.visible()
            } else {
                binding.ivXZ3.gone()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * City is only replaced when non-blank, so the previous value stays. An online_status of "1"
     * shows online; any other value, including empty, shows hidden. Exceptions, such as
     * requireContext on a detached fragment, are swallowed and leave the header as it was.
     */
    fun setData(it: MineBean) {
        bean9=it
        try {
            if(binding.tvState!=null) {
                online_status=it.online_status
                if (!it.city.isNullOrBlank()) {
                    city=it.city
                    binding.tvCity.text = it.city
                }
                if (it.online_status == "1") {
                    binding.tvState.text = "在线"
                    DrawableUtils.setTextImage(requireContext(), R.drawable.bg_round8, binding.tvState, 0)
                } else {
                    DrawableUtils.setTextImage(requireContext(), R.drawable.bg_roundh, binding.tvState, 0)
                    binding.tvState.text = "隐身"
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the follow and recommend pages are refreshed; on either nearby page this does nothing.
     */
    fun updata(){
        if(num98==0){
            fm?.updata()
        }else if(num98==1){
            fm2?.updata()
        }
    }

    fun tz(layoutPosition: Int) {
        fm?.tz(layoutPosition)
    }

    fun tz2(layoutPosition: Int) {
        fm2?.tz(layoutPosition)
    }

    /**
     * Unlike setData, the city is taken as given even if blank, and then the current page is
     * refreshed in the same way as updata.
     */
    fun setData2(city2: String) {
        this.city=city2
        binding.tvCity.text = this.city
        if(num98==0){
            fm?.updata()
        }else if(num98==1){
            fm2?.updata()
        }
    }

}
