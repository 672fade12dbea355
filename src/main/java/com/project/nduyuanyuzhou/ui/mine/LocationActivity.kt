/*
 * Lets the user pick a place on a Baidu map and hands it back to the calling screen. initData sets
 * up a keyword search box, the selection list and a location client. The first location fix
 * centres the map, fills lat, lng, city and province_code, seeds the list with nearby POIs, then
 * stops the client. A search result replaces the list contents, and tapping a row moves the single
 * check mark and copies that row into address, lat and lng. The "完成" button returns these fields
 * with result code 12.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.util.hideSoftInput
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.WzBean
import com.project.nduyuanyuzhou.databinding.ActivityLocationBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.LocationAdapter

/**
 * 位置
 */
class LocationActivity :
    BaseActivity<LocationViewModel, ActivityLocationBinding>(),
    OnGetSuggestionResultListener {

    //当前百度地图组件
    lateinit var mMapView: MapView

    //百度地图
    lateinit var mBaiduMap: BaiduMap

    //定位的客户端
    lateinit var mLocationClient: LocationClient

    lateinit var adapter: LocationAdapter

    /**
     * list backs the adapter and is changed in place, so each change must be followed by
     * notifyDataSetChanged; list3 holds a copy of the first POI list.
     */
    var list: ArrayList<WzBean> = arrayListOf()
    var list3: ArrayList<WzBean> = arrayListOf()
    var checkIndex = -1

    private lateinit var mSuggestionSearch: SuggestionSearch

    /**
     * The selected place, kept as strings. The first fix fills it, search results or row taps
     * overwrite it, and it is read only when the user taps done.
     */
    var lat = ""
    var lng = ""
    var city = ""
    var address = ""

    //省市区
    var province_code = ""

    //是否是第一次定位，初始化地图使用
    var isFirstLocate = true

    override fun initView(savedInstanceState: Bundle?) {
        //头部标题
        binding.titleBar.tvTitle.text = "位置"
        //返回
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun startObserve() {
    }

    override fun initData() {
        //搜索
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch.setOnGetSuggestionResultListener(this)
        // Any editor action runs a suggestion search limited to the city set by the first fix.
        // Returning true consumes the action, including when the blank-input toast is shown.
        binding.tvSs.setOnEditorActionListener { v, actionId, event ->
            var ss = binding.tvSs.text.toString()
            if (ss.isBlank()) {
                toast("搜索内容不能为空")
            } else {
                hideSoftInput()
                mSuggestionSearch.requestSuggestion(
                    SuggestionSearchOption().city(city)
                        .citylimit(true).keyword(ss)
                )
            }
            true
        }

        //完成
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.clickWithTrigger {
            // Only address gates the result. Done is refused until a POI or a suggestion has set
            // it, even though the first fix has already filled lat and lng.
            if (address.isNullOrBlank()) {
                toast("请选择位置")
            } else {
                val intent = Intent().apply {
                    putExtra("lat", lat)
                    putExtra("lng", lng)
                    putExtra("city", city)
                    putExtra("address", address)
                    putExtra("province_code", province_code)
                }
                // The result code is 12 rather than RESULT_OK, so the caller must check for 12 to
                // read these extras.
                setResult(12, intent)
                finish()
            }

        }


        //列表
        adapter = LocationAdapter(list)
        // Keeps a single selection, with exactly one row marked isCheck = 1. City and province_code
        // are not changed here.
        adapter.setOnItemClick { view, i ->
            list.onEach {
                it.isCheck = 0
            }
            list[i].isCheck = 1
            address = list[i].name
            lat = list[i].lat
            lng = list[i].lng
            // Redraws the whole list because two rows change state: the old check mark and the new
            // one.
            adapter.notifyDataSetChanged()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter


        //地图定位
        mMapView = binding!!.mMapView

        //获取地图控制器
        mBaiduMap = mMapView.map

        // 开启定位图层
        mBaiduMap.isMyLocationEnabled = true

        //定位初始化
        mLocationClient = LocationClient(this)

        //配置信息
        val option = LocationClientOption()
        option.setOpenGps(true) //打开GPS
        option.setCoorType("bd09ll") //设置坐标类型
        // A 1000 ms span makes the client report again and again. The listener acts only on the
        // first report and then stops the client.
        option.setScanSpan(1000) //设置发起定位请求的时间间隔
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        // This POI list is what onReceiveLocation uses to seed the selection list.
        option.setIsNeedLocationPoiList(true)
        mLocationClient.locOption = option

        //注册监听函数（定位请求回调接口）
        val myLocationListener = MyLocationListener()
        mLocationClient.registerLocationListener(myLocationListener)

        //开始定位
        mLocationClient.start()

        //定位图标修改
        val mCurrentMarker = BitmapDescriptorFactory
            .fromResource(R.mipmap.fj_icon_dw_1)
        //修改为自定义marker
        val config = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            false,
            mCurrentMarker,
            R.color.white,
            R.color.white
        )
        mBaiduMap.setMyLocationConfiguration(config)
    }

    override fun onResume() {
        super.onResume()
        binding!!.mMapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Accessing these lateinit fields throws if initData never ran, so this cleanup depends on
        // initData having completed.
        mLocationClient.stop()
        mSuggestionSearch.destroy()
        mBaiduMap.isMyLocationEnabled = false //不开启定位图层
        mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mMapView.onPause()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .apply {
                statusBarDarkFont(true)
                statusBarColor(R.color.tm)
            }
            .init()
    }

    /**
     * Receives location updates, but its body runs only while isFirstLocate is true, which means
     * once.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (mMapView == null) return //初始化布局后能获取到mMapView

            val latitude = location.latitude
            val longitude = location.longitude

            //接收位置点，LatLng是经纬度
            val lng = LatLng(latitude, longitude)

            //初始化地图的中心点，只初始化一次
            if (isFirstLocate) {
                //位置点居中
                isFirstLocate = false
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(lng))

                //设置定位数据
                val locData = MyLocationData.Builder()
                    .accuracy(location.radius) //此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.direction)
                    .latitude(location.latitude) //latitude纬度
                    .longitude(location.longitude) //longitude经度
                    .build()

                // Stores the coordinates as strings. The outer lng needs this@LocationActivity
                // because the local LatLng named lng shadows it.
                lat = location.latitude.toString()
                this@LocationActivity.lng = location.longitude.toString()
                // province and city come from the SDK as platform types. A null would throw on
                // assignment to these non-null fields, and the empty catch then keeps the earlier
                // values; if province throws, city is not set either.
                try {
                    province_code = location.province
                    city = location.city
                } catch (er: Exception) {
                }

                mBaiduMap.setMyLocationData(locData)

                //地址
                val poi = location.poiList
                // The list is seeded only while it is empty. Each POI row gets the device's own
                // lat and lng, not coordinates of its own. For example, three POIs give three rows
                // with identical coordinates, and the first row is checked.
                if (poi != null && poi!!.size > 0 && list.size == 0) {
                    poi.forEach {
                        list.add(WzBean(it.name, it.addr, lat, this@LocationActivity.lng, 0))
                    }
                    if (list.size > 0) {
                        list[0].isCheck = 1
                        address = list[0].name
                    }
                    list3.clear()
                    list3.addAll(list)
                    adapter.notifyDataSetChanged()
                    binding!!.vLine.visible()
                    binding!!.rvList.visible()
                }
                // Stops the client after the first fix, so no later updates reach the listener.
                mLocationClient.stop()

            }
        }
    }

    /**
     * 关键字搜索
     */
    override fun onGetSuggestionResult(res: SuggestionResult?) {
        // A null result or a null suggestion list leaves the current list and selection unchanged.
        if (res == null || res!!.allSuggestions == null) {
            return
        }
        try {
            // Only suggestions that have a point are kept. If 5 come back and 2 have no pt, the
            // list becomes 3 rows, and the first is checked and copied into address, lat and lng.
            // If none qualify, nothing changes. city and province_code are never updated here, and
            // any exception is swallowed.
            var sd = res!!.allSuggestions.filter { it.pt != null }
            if (sd.size > 0) {
                list.clear()
                sd.forEach {
                    val location = it.pt
                    list.add(
                        WzBean(
                            it.key, it.address,
                            location.latitude.toString(), location.longitude.toString(), 0
                        )
                    )
                }
                if (list.size > 0) {
                    list[0].isCheck = 1
                    address = list[0].name
                    lat = list[0].lat
                    lng = list[0].lng
                }
                adapter.notifyDataSetChanged()
            }
        } catch (er: Exception) {
        }
    }


}
