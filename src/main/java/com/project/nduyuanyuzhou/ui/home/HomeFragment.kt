/*
 * Hosts a two-page tab pager, with NearbyFragment first and NearbyDynamicsFragment second, under a
 * header showing the user's city and online state. initData builds both children and wires the
 * header buttons to CityStateActivity. It also wires the filter button to a TjDialog whose
 * callback stores ten filter strings and pushes them to both children. startObserve caches the
 * SaiXuan result of vm.getData into bean, which the dialog receives. num98 tracks the selected
 * page, so most outside calls forward to a child only when that child's page is showing.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.SaiXuan
import com.project.nduyuanyuzhou.config.Config
import com.project.nduyuanyuzhou.databinding.FragmentHomeBinding
import com.project.nduyuanyuzhou.ui.mine.CityStateActivity
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(), OnRefreshListener, OnLoadMoreListener {

    /*************************初始化*****************************/
    var bean: SaiXuan?=null
    /**
     * Index of the selected page: 0 is the nearby-people page and 1 is the dynamics page. It
     * starts at 0 to match the pager's first page and is updated in onPageSelected.
     */
    var num98=0
    var fm: NearbyFragment?=null
    var fm2: NearbyDynamicsFragment?=null
    override fun initData() {
        vm.getData()
        binding.llSetting.clickWithTrigger {
            val intent = Intent(activity, CityStateActivity::class.java).fillIntentArguments(
                "online_status" to online_status,"city" to city
            )
            // Started from a fragment, not an activity, so the new-task flag is always set
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.ivSetting.clickWithTrigger {
            val intent = Intent(activity, CityStateActivity::class.java).fillIntentArguments(
                "online_status" to online_status,"city" to city
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        fm= NearbyFragment()
        fm2= NearbyDynamicsFragment()

        // The order of insertion fixes the page order, which must match the tab titles given to
        // slidingTabLayout.
        fm?.let { mFragments.add(it) }
        fm2?.let { mFragments.add(it) }

        // The dialog is seeded with the current filter fields and with bean, which stays null
        // until a success result from startObserve arrives.
        binding.ivXZ.clickWithTrigger {
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .autoOpenSoftInput(false)
                .isLightStatusBar(true)
                .moveUpToKeyboard(false)
                .asCustom(
                    TjDialog(requireContext(), bean,min_distance8,max_distance8,
                        online_status8,min_age8,max_age8,min_height8,max_height8,min_price8,max_price8,gender8
                    ) { it9,it10,it6,it2,it3,it4,it5,it7,it8,it1 ->
                        min_distance8=it9
                        max_distance8=it10
                        online_status8=it6
                        min_age8=it2
                        max_age8=it3
                        min_height8=it4
                        max_height8=it5
                        min_price8=it7
                        max_price8=it8
                        gender8=it1
                        // Both children get the same ten values, so switching tabs keeps the
                        // filters consistent.
                        fm?.setData(min_distance8,max_distance8, online_status8,min_age8,max_age8,min_height8,max_height8,min_price8,max_price8,gender8)
                        fm2?.setData(min_distance8,max_distance8, online_status8,min_age8,max_age8,min_height8,max_height8,min_price8,max_price8,gender8)

                    }
                ).show()
        }
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
        // 设置适配器
        binding.vpOrder.adapter = adapter
        binding.slidingTabLayout.setViewPager2(
            binding.vpOrder,
            arrayListOf("附近的人","附近动态" )
        )
        // With only two pages, this keeps both children retained while the other page is showing.
        binding.vpOrder.offscreenPageLimit=2
        // Swiping is off, so pages change only through the tab layout or in code.
        binding.vpOrder.isUserInputEnabled=false
        binding.vpOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs with the new position on every page change; checkIsShow repeats this call
                // for the remembered position.
                Config.controllerRockShowOrHide(position,0)
                num98=position
                // Moving to the dynamics page makes fm2 refresh each time it is selected.
                if (num98==1){
                    fm2?.updata2()
                }
            }
        })
    }

    fun checkIsShow(){
        Config.controllerRockShowOrHide(num98,0)
    }
    /**
     * Filter defaults: online status "-1", gender "0", and empty strings for every range bound.
     * TjDialog receives them unchanged until its callback replaces them.
     */
    var online_status8: String ="-1"
    var gender8: String ="0"
    var min_distance8: String =""
    var max_distance8: String =""
    var min_age8: String =""
    var max_age8: String =""
    var min_height8: String =""
    var max_height8: String =""
    var min_price8: String =""
    var max_price8: String =""
    private val mFragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun startObserve() {
        val builder = ResultBuilder<SaiXuan>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { _, msg->
            dismissLoading()
            msg.toast()
        }
        builder.onSuccess = {
            dismissLoading()
            it?.let {
                // A null success payload leaves the previously cached bean in place.
                bean=it
            }
        }
        // Observed with the fragment as lifecycle owner, so each StateData is routed to the
        // matching builder callback.
        vm.getData.observe(this) { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
 /**
  * Filled by setData and setCity2, and sent as the "online_status" and "city" extras to
  * CityStateActivity.
  */
 var online_status: String =""
 var city: String =""
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Any exception here is caught and ignored, so a failure leaves the header partly or wholly
     * unchanged.
     */
    fun setData(it: MineBean) {
        try {
            if (binding.tvState != null){
                online_status=it.online_status
                // A null or blank city keeps the previous city and skips the refresh of fm.
                if (!it.city.isNullOrBlank()){
                    city=it.city
                    binding.tvCity?.text=city
                    if (num98==0){
                        fm?.updata2()
                    }
                }

                // Only the exact value "1" gives the 在线 label with bg_round8; every other value
                // gives 隐身 with bg_roundh.
                if (it?.online_status=="1"){
                    binding.tvState?.text="在线"
                    DrawableUtils.setTextImage(requireContext(),R.drawable.bg_round8,binding.tvState,0)
                }else{
                    DrawableUtils.setTextImage(requireContext(),R.drawable.bg_roundh,binding.tvState,0)
                    binding.tvState?.text="隐身"
                }
            }
        }catch (e:Exception){}
    }
    fun setCity2(city2: String?) {
        try {
            // A null argument keeps the current city, but tvCity is still rewritten with it.
            if (city2 != null) city = city2
            binding.tvCity?.text = city
        }catch (e:Exception){}
    }
    fun onRestart1() {
        // Ignored unless the dynamics page is the one showing.
        if (num98==1){
            fm2?.onRestart1()
        }
    }

    fun tz(layoutPosition: Int) {
        // Forwarded to fm2 whichever page is selected.
        fm2?.tz(layoutPosition)
    }
    fun updata() {
        if (num98==0){
            fm?.updata2()
        }
    }
}
