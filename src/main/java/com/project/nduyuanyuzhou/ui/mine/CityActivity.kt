/*
 * Lets the user pick a city, either from a grid of popular cities shown as a list header or from
 * an alphabetical list, and hands the choice back to the caller. On start it requests the list
 * from the view model, and a keyboard search repeats the request with a keyword. startObserve
 * turns the view model's loading, success and error states into a spinner, a toast or a refill of
 * both lists. A pick in either list sets city, returns it under result code 16 and closes the
 * screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.CityListBean
import com.project.nduyuanyuzhou.databinding.ActivityCityBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.CityAdapter
import com.project.nduyuanyuzhou.ui.mine.adapter.CityHeadAdapter

class CityActivity() : BaseVMActivity<CityViewModel, ActivityCityBinding>() {
    lateinit var adapter: CityAdapter
    lateinit var adapter2: CityHeadAdapter
    var list = arrayListOf<String>()
    var list2 = arrayListOf<CityListBean.MyBean>()
    lateinit var mLocationClient: LocationClient
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "选择城市"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initData() {
        binding.etCity.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = binding.etCity.text.toString()
                if (s.isBlank()) {
                    toast("搜索内容不能为空")
                } else {
                    vm.getData("keyword"  to s )
                }
                // Returning true consumes the search action, even when the input is blank and only
                // a toast is shown; any other action returns false and gets default handling.
                true
            } else {
                false
            }
        }
        // The first request is sent with no keyword argument.
        vm.getData()
        // A missing city extra comes back as null, and toString turns that into the text "null",
        // which then shows in the label.
        city = intent.getStringExtra("city").toString()
        // The label is set only once here, so later changes to city do not update it.
        binding.tvDq.text = "当前城市:$city"
        adapter = CityAdapter(list2)
        adapter2 = CityHeadAdapter(list)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // adapter2 must already exist before getHead runs, because getHead wires the header grid
        // to it; calling getHead any earlier would throw on the uninitialised lateinit.
        adapter.addHeaderView(getHead())
        binding.rvList.adapter = adapter
        adapter.setOnItemClick {
            view, position ->
            city = list2[position].name
            // The caller receives the picked name under the key city, with result code 16.
            setResult(16, Intent().putExtra("city",city))
            finish()
        }

    }
    private fun getHead(): View {
        var view = View.inflate(this,R.layout.head_city,null)
        var rvList2 = view.findViewById<RecyclerView>(R.id.rvList2)
        // Lays the popular cities out four to a row.
        rvList2.layoutManager = GridLayoutManager(this,4)
        rvList2.adapter = adapter2
        adapter2.setOnItemClick {
            view, position ->
            city = list[position]
            setResult(16,Intent().putExtra("city",city))
            finish()
        }
        return view
    }

    override fun startObserve() {
        val builder = ResultBuilder<CityListBean>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        builder.onSuccess = { bean ->
            dismissLoading()
            if (bean != null) {
                // Both lists are cleared and refilled in place, so a search result replaces the
                // previous contents instead of adding to them.
                list.clear()
                list2.clear()
                list.addAll(bean.hot_city)
                // Each letter group gets a header item, followed by its cities
                for ((key, value) in bean.cityList) {
                    // Empty groups are skipped, so no letter header appears without cities; for
                    // example, group A with two cities and group B with none give list2 as the A
                    // header followed by those two cities, and nothing for B.
                    if (value.size > 0) {
                        list2.add(CityListBean.MyBean(key, "", ""))
                        list2.addAll(value)
                    }
                }
                // Both adapters are told to redraw after their lists have been refilled.
                adapter2.notifyDataSetChanged()
                adapter.notifyDataSetChanged()
            }
        }
        // Only the three handled states reach the builder callbacks; any other state is ignored.
        vm.getData.observe(this, Observer<StateData<CityListBean>> { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
                else -> {}
            }
        })
    }

    override fun initImmersionBar() {
        // Sets dark status-bar text, hides the navigation bar and makes the bars transparent.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }
    /**
     * Guards the location callback so that only the first fix updates city.
     */
    var isFirstLocate = true
    /**
     * 定位监听器
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            LatLng(location.latitude, location.longitude)
            if (isFirstLocate) {
                isFirstLocate = false
                city = location.city
                // Stopping the client after the first fix means later fixes are not requested.
                mLocationClient.stop()
            }
        }
    }
    /**
     * The current city, filled from the intent, from a pick in either list or from the first
     * location fix; picks return it to the caller.
     */
    var city = ""
}
