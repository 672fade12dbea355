/*
 * Edits the user's city and online or invisible status, and holds the message-bubble, bell-sound,
 * super do-not-disturb and hot-chat-value settings. initView wires each control to a ViewModel
 * call, and initData seeds the screen from intent extras and server fetches and sets up the
 * geocoder. Picking a city opens CityActivity; the returned name is geocoded so that lat and lng
 * fill in later, asynchronously. Save sends both the location and the status, and only getUpdata's
 * success closes the screen. Every ViewModel result goes through buildResult into observers that
 * update the switches and the App.instance flags.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.databinding.ActivityCityStateBinding
import com.project.nduyuanyuzhou.ui.dialog.CloseBellDialog
import com.project.nduyuanyuzhou.ui.dialog.showBuyPackage
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import androidx.lifecycle.Observer

/**
 *
 * description:城市和状态修改
 */
class CityStateActivity : BaseVMActivity<CityStateViewModel, ActivityCityStateBinding>() {

    /**
     * Replaced by the intent extra in initData, changed by the two status rows and sent unchanged
     * on save.
     */
    var online_status = "1"  //1在线  2隐身
    var city: String = ""
    /**
     * lat and lng stay empty strings until a geocode result with a location arrives, so saving
     * before picking a city sends empty coordinates.
     */
    var lat = ""
    var lng = ""

    /**
     * Created in initData; onActivityResult geocodes with it, and onDestroy checks isInitialized
     * before releasing it.
     */
    lateinit var mSearch: GeoCoder

    override fun initView(savedInstanceState: Bundle?) {
        // Gender 1 hides the hot-chat row, and initData skips the hot-chat fetches for the same
        // value.
        binding.hotChatLL.visibility = if (AccountUtils.getGender() == 1) View.GONE else View.VISIBLE
        binding.titleBar.tvTitle.text = "状态"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.text = "保存"
        vm.getBellStatus()

        val isShowMsgBubble = App.instance.isOpenNotice
        binding.switchItem.isChecked = isShowMsgBubble
        // The listener inverts the stored flag instead of reading isChecked; the two agree only
        // because the switch was seeded from that same flag just above.
        binding.switchItem.setOnCheckedChangeListener { buttonView, isChecked ->
            App.instance.isOpenNotice = App.instance.isOpenNotice.not()
            vm.setMute()
        }

        binding.hotChatLL.clickWithTrigger {
            // The chosen item goes to setHotChatValue, and shieldValueTv is handed to the picker
            // for display.
            TimeCheckUtils.newInstance()
                .Choose(this, vm.hotChatValues as ArrayList<Pick>, binding.shieldValueTv,{ item ->
                    vm.setHotChatValue(item)
                }, "热聊值")
        }
        //来消息的声音
        binding.bellView.clickWithTrigger {
            val isOpenBell = App.instance.isOpenBell
            // close is 1 when the bell is currently off and 0 when it is on. For example,
            // isOpenBell true gives close 0, so turning the sound off first asks for confirmation
            // in CloseBellDialog, while turning it on sends the update directly.
            val close = if (!isOpenBell) 1 else 0
            if (close == 0) {
                XPopup.Builder(this)
                    .asCustom(CloseBellDialog(this, {
                        vm.updateBellStatus(close)
                    }))
                    .show()
            } else {
                vm.updateBellStatus(close)
            }
        }

        //超级免打扰
        binding.superLikeView.clickWithTrigger {
            vm.getIsOpenSuperMute(true)
        }
        //保存
        binding.titleBar.tvRight.clickWithTrigger {
            // Save fires two requests; only getUpdata is observed here, and its success is what
            // finishes the activity.
            vm.getData8(
                "lat" to lat,
                "lng" to lng,
                "city" to city
            )
            vm.getUpdata("city" to city, "online_status" to online_status)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun initData() {
        if (AccountUtils.getGender() != 1) {
            vm.getHotChatValueOptions()
            vm.getCurrentHotChatValue()
        }
        vm.getSuperMuteStatue()
        // A missing extra becomes the text "null" through toString rather than an empty string.
        city = intent.getStringExtra("city").toString()
        mSearch = GeoCoder.newInstance()
        //百度地图*******************************************************************************************
        mSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener{
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                // The failure branch has no body, so execution falls through; lat and lng change
                // only when the result carries a non-null location.
                if (geoCodeResult == null
                    || geoCodeResult.error !== SearchResult.ERRORNO.NO_ERROR
                ) {
                    //未查询到
                }
                Log.e("mSearch", "onGetGeoCodeResult=${geoCodeResult?.location?.latitude}")
                geoCodeResult?.location?.let {
                    lat = it.latitude.toString()
                    lng = it.longitude.toString()
                }
                //在此可以获取经纬度
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result == null
                    || result.error !== SearchResult.ERRORNO.NO_ERROR
                ) {
                    //未查询到
                }
            }

        })
        binding.tvCs.text = city

        binding.llCity.clickWithTrigger {
            val intent = Intent(this, CityActivity::class.java)
            intent.putExtra("city", city)
            // Request code 16 is the one onActivityResult matches.
            startActivityForResult(intent, 16)
        }
        // A missing extra yields "null", which is not "1", so the invisible indicator is shown.
        online_status = intent.getStringExtra("online_status").toString()
        if (online_status == "1") {
            binding.ivImage.visible()
            binding.ivImage2.gone()
        } else {
            binding.ivImage.gone()
            binding.ivImage2.visible()
        }
        binding.llZx.clickWithTrigger {
            online_status = "1"
            binding.ivImage.visible()
            binding.ivImage2.gone()
        }
        binding.llYs.clickWithTrigger {
            online_status = "2"
            binding.ivImage.gone()
            binding.ivImage2.visible()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return with data replaces the city. The name is passed
        // as both city and address, and coordinates land later in the geocode listener.
        if (requestCode == 16 && data != null) {
            city = data.getStringExtra("city").toString()
            binding.tvCs.text = city
            mSearch.geocode(
                GeoCodeOption()
                    .city(city)
                    .address(city)
            )
        }
    }


    override fun onDestroy() {
        // Guard needed because mSearch is lateinit and is only assigned in initData.
        if (::mSearch.isInitialized) {
            mSearch.destroy()
        }
        super.onDestroy()
    }

    override fun startObserve() {
        vm.hotChatData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { data ->
                dismissLoading()
            }
        })

        vm.currentHotChatValueData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { data ->
                dismissLoading()
                binding.shieldValueTv.text = String.format("%s", data)
            }
        })

        vm.superMuteStatusLiveData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { pair ->
                dismissLoading()
                pair?.let {
                    // Nothing happens unless second is true. If first is 1, super mute is set;
                    // otherwise the purchase dialog opens, and its callback re-fetches the status.
                    if (it.second) {
                        if (it.first == 1) {
                            vm.setSuperMute()
                        } else {
                            showBuyPackage(this@CityStateActivity, BuyPackage.MUTE) {
                                vm.getSuperMuteStatue()
                            }
                        }
                    }
                }
            }
        })

        vm.superMuteData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { data ->
                dismissLoading()
            }
        })

        vm.superMuteStatusData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { data ->
                dismissLoading()
                data?.apply {
                    // not_disturb 1 means checked, while bell_status 1 means the bell switch is
                    // unchecked. This is the opposite encoding from bellStatusLiveData, where 1
                    // means on.
                    binding.superLikeSwitch.isChecked = not_disturb == 1
                    binding.bellSwitch.isChecked =  bell_status !=  1
                }
            }
        })

        vm.getUpdata.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Posting true under the "Save" key notifies any LiveEventBus subscribers before the
            // screen closes.
            onSuccess = { data ->
                dismissLoading()
                toast("保存成功")
                LiveEventBus.get<Boolean>("Save").post(true)
                finish()
            }
        })

        vm.setBellStatusLiveData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("操作成功")
                App.instance.isOpenBell = !App.instance.isOpenBell
                binding.bellSwitch.isChecked = App.instance.isOpenBell
            }
        })
        vm.bellStatusLiveData.observe(this, buildResult {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                App.instance.isOpenBell = it == 1
                binding.bellSwitch.isChecked = App.instance.isOpenBell
            }
        })
    }

    // Routes each StateData emission to the matching ResultBuilder callback
    private fun <T> buildResult(init: ResultBuilder<T>.() -> Unit): Observer<StateData<T>> {
        // The builder is configured once per observer. Each emission then dispatches on its
        // StateData subtype: Loading, Success with its data, or Error with its code and message.
        val result = ResultBuilder<T>().apply(init)
        return Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading.invoke()
                is StateData.Success -> result.onSuccess.invoke(state.data)
                is StateData.Error -> result.onError.invoke(state.code, state.msg)
            }
        }
    }
}
