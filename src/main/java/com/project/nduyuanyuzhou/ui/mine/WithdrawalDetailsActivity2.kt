/*
 * Shows a paged list of wallet entries with a slide-in filter panel (tvDailog) for direction
 * (income/expense), a category chosen from a horizontal list, and a date range. Click handlers
 * only change the filter fields. Confirm, pull-to-refresh and load-more set the page and call
 * getNet, which sends the current filters to vm.getData. startObserve routes the results into
 * list: page 1 replaces it and later pages append. The category list is loaded once through
 * vm.getData2 into list0.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.bean.Z2Bean
import com.project.nduyuanyuzhou.bean.ZjBean
import com.project.nduyuanyuzhou.databinding.ActivityWithdrawalDetails2Binding
import com.project.nduyuanyuzhou.ui.mine.adapter.WalletAdapter
import com.project.nduyuanyuzhou.ui.mine.adapter.ZjAdapter
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Fields hold filter and paging state shared by the click handlers, getNet and the observers in
 * startObserve.
 */
class WithdrawalDetailsActivity2 : BaseActivity<WithdrawalDetailsViewModel2, ActivityWithdrawalDetails2Binding>() {
    lateinit var adapter: WalletAdapter
    lateinit var adapter2: ZjAdapter
    /**
     * 0 means no direction filter, 1 is set by tvSr and 2 by tvZc; getNet leaves the key out when
     * it is 0.
     */
    var inout = 0
    /**
     * shoye and shoye2 are the toggle flags for tvSr and tvZc; selecting one clears the other, so
     * at most one of them is 1.
     */
    var shoye = 0
    var shoye2 = 0
    var list: ArrayList<PriceBean> = arrayListOf()
    /**
     * Current page, starting at 1; load-more increments it and a failed request decrements it.
     */
    var p = 1
    var type = ""
    /**
     * start_time and end_time are seconds since the epoch as strings; empty means unset.
     */
    var start_time = ""
    var end_time = ""
    var list0: ArrayList<Z2Bean> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "全部明细"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.ivRight.setImageResource(R.mipmap.mbmx_icon_list)
        binding.titleBar.ivRight.visible()
        binding.titleBar.ivRight.clickWithTrigger {
            binding.tvDailog.visible()
        }
    }

    override fun initData() {
        binding.tvDailog.clickWithTrigger {
            binding.tvDailog.gone()
        }
        // Reset clears the filter fields and highlighting but fetches nothing; the list keeps its
        // old contents until tvQd is pressed.
        binding.tvCz.clickWithTrigger {
            inout = 0
            shoye = 0
            shoye2 = 0
            start_time = ""
            end_time = ""
            type = ""
            binding.tvKs.text = ""
            binding.tvJs.text = ""
            binding.tvZc.setBackgroundResource(R.drawable.bg_4h)
            binding.tvSr.setBackgroundResource(R.drawable.bg_4h)
            binding.tvSr.setTextColor(Color.parseColor("#333333"))
            binding.tvZc.setTextColor(Color.parseColor("#333333"))
            for (x in list0) {
                x.isCheck = 0
            }
            adapter2.notifyDataSetChanged()
        }
        binding.tvQd.clickWithTrigger {
            p = 1
            getNet()
            binding.tvDailog.gone()
        }
        // Tapping tvSr toggles it. Example: tap tvSr gives inout=1; tap tvZc gives inout=2 and
        // shoye=0; tap tvZc again gives inout=0 and no direction filter.
        binding.tvSr.clickWithTrigger {
            if (shoye == 0) {
                inout = 1
                shoye = 1
                shoye2 = 0
                binding.tvZc.setBackgroundResource(R.drawable.bg_4h)
                binding.tvSr.setBackgroundResource(R.drawable.bg_4l)
                binding.tvSr.setTextColor(Color.parseColor("#ffffff"))
                binding.tvZc.setTextColor(Color.parseColor("#333333"))
            } else {
                inout = 0
                binding.tvSr.setBackgroundResource(R.drawable.bg_4h)
                binding.tvSr.setTextColor(Color.parseColor("#333333"))
                shoye = 0
            }

        }
        binding.tvZc.clickWithTrigger {
            if (shoye2 == 0) {
                inout = 2
                shoye2 = 1
                shoye = 0
                binding.tvSr.setBackgroundResource(R.drawable.bg_4h)
                binding.tvZc.setBackgroundResource(R.drawable.bg_4l)
                binding.tvSr.setTextColor(Color.parseColor("#333333"))
                binding.tvZc.setTextColor(Color.parseColor("#ffffff"))
            } else {
                inout = 0
                binding.tvZc.setBackgroundResource(R.drawable.bg_4h)
                binding.tvZc.setTextColor(Color.parseColor("#333333"))
                shoye2 = 0
            }
        }
        binding.tvKs.clickWithTrigger {
            val timeCheckUtils = TimeCheckUtils.newInstance()
            // Date.time is in milliseconds, so dividing by 1000 keeps whole seconds; for example
            // 1234567 ms is sent as "1234".
            timeCheckUtils.getTime2(this){
                binding.tvKs.text = getTime2(it)
                start_time = (it.time / 1000).toString()
            }

        }
        binding.tvJs.clickWithTrigger {
            val timeCheckUtils = TimeCheckUtils.newInstance()
            timeCheckUtils.getTime2(this){
                binding.tvJs.text = getTime2(it)
                end_time = (it.time / 1000).toString()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        val lay0 = LinearLayoutManager(this)
        lay0.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvList0.layoutManager = lay0
        adapter = WalletAdapter(list)
        adapter2 = ZjAdapter(list0)
        // Single selection: all items are cleared and then the tapped one is marked, and its name
        // becomes the type filter. Tapping the same item again keeps it selected.
        adapter2.setOnItemClick { view, position ->
            for (x in list0) {
                x.isCheck = 0
            }
            list0[position].isCheck = 1
            type = list0[position].name
            adapter2.notifyDataSetChanged()
        }
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        binding.rvList0.adapter = adapter2
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()//下拉刷新数据
            binding.refreshLayout.finishRefresh(2000)
            //恢复加载更多功能
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // This checks the size of the whole loaded list. Under 10 entries, load-more is turned off
        // without a request; otherwise the next page is fetched.
        binding.refreshLayout.setOnLoadMoreListener {
            //上拉加载数据
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        // The first load asks for page 1 with empty filters and also requests the category list.
        p = 1
        getNet()
        vm.getData2()
    }

    /**
     * Formats the date as yyyy-MM-dd using the default locale and time zone.
     */
    private fun getTime2(date: Date): String {
        val format2 = SimpleDateFormat("yyyy-MM-dd")
        val s2: String = format2.format(date)

        return s2
    }

    /**
     * The only difference between the branches is the inout key. page, type and both times are
     * always sent, even as empty strings.
     */
    private fun getNet() {
        if (inout == 0) {
            vm.getData(
                "page" to p, "type" to type,
                "start_time" to start_time, "end_time" to end_time
            )
        } else {
            vm.getData(
                "page" to p, "type" to type, "inout" to inout,
                "start_time" to start_time, "end_time" to end_time
            )

        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.tm).init()
    }


    override fun startObserve() {
        val getData2: LiveData<StateData<ZjBean>> = vm.getData2
        val builder = ResultBuilder<ZjBean>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        builder.onSuccess = {
            dismissLoading()
            if (it != null) {
                // Each category name is wrapped unselected (isCheck 0) and appended to list0,
                // which the category adapter displays.
                for (x in it.list) {
                    list0.add(Z2Bean(0, x))
                }
                adapter2.notifyDataSetChanged()
            }
        }
        // Maps each StateData state to the matching builder callback; any other state is ignored.
        getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
                else -> {}
            }
        })
        val getData: LiveData<StateData<ArrayList<PriceBean>>> = vm.getData
        val builder1 = ResultBuilder<ArrayList<PriceBean>>()
        builder1.onLoading = {
            showLoading()
        }
        // A failed page is rolled back so that the next load-more asks for it again; for example,
        // p=3 fails, p becomes 2, and load-more requests 3.
        builder1.onError = { code, msg ->
            dismissLoading()
            if (p > 1) p--
            toast(msg)
        }
        builder1.onSuccess = {
            dismissLoading()
            if (it != null) {
                // Page 1 replaces the list (refresh or a new filter); later pages append to it.
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it)
                // A page of 10 or more entries keeps load-more enabled; a shorter page marks the
                // end of the data.
                binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                adapter.notifyDataSetChanged()
            }
        }
        getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder1.onLoading()
                is StateData.Success -> builder1.onSuccess(data.data)
                is StateData.Error -> builder1.onError(data.code, data.msg)
                else -> {}
            }
        })
    }
}
