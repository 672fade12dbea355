/*
 * Shows a paged list of PriceBean records for withdrawals or top-ups, chosen by the "bt" intent
 * extra, with pull-to-refresh and load-more. initData picks the type, wires the adapter and
 * listeners and fetches page 1. getNet sends p and type to the view model, and startObserve routes
 * its states into a ResultBuilder. The listeners set p before a request, and the callbacks read it
 * when the result arrives.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.databinding.ActivityWithdrawalDetailsBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.WalletAdapter

class WithdrawalDetailsActivity : BaseActivity<WithdrawalDetailsViewModel, ActivityWithdrawalDetailsBinding>() {
    var list = ArrayList<PriceBean>()
    lateinit var adapter: WalletAdapter
    /**
     * Page number of the latest request, starting at 1.
     */
    var p = 1
    /**
     * Replaced in initData before the first fetch.
     */
    var type = "提现"
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "提现明细"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        val bt = intent.getStringExtra("bt")
        // Any other value, including a missing extra, selects "充值".
        if (bt == "提现明细"){
            type = "提现"
        }else{
            type = "充值"
        }
        // Replaces the title set in initView with the extra as given.
        binding.titleBar.tvTitle.text = bt
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = WalletAdapter(list as MutableList<PriceBean>)
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        binding.refreshLayout.setOnRefreshListener {

            p =1
            getNet()

            // Closes after a fixed 2000 ms, not when the response arrives; load-more is switched
            // back on so a refreshed list can page again.
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Checks the whole list, not the last page: with under 10 rows in total, load-more is
            // switched off and no request is sent.
            if (list.size<10){
                binding.refreshLayout.setEnableLoadMore(false)
            }else{
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()

    }

    private fun getNet() {
        vm.getData("page" to p,"type" to type)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun startObserve() {

        val result = ResultBuilder<ArrayList<PriceBean>>().apply {
            onLoading = {
                showLoading()
            }
            // After page 3 fails, p drops back to 2, so the next load-more asks for page 3 again;
            // page 1 is never decremented.
            onError = { code, msg ->
                dismissLoading()
                if (p > 1) p--
                msg.toast()
            }
            onSuccess = { data ->
                dismissLoading()
                data?.let {
                    // A page-1 result replaces the rows, whether it came from the first load or a
                    // refresh.
                    if (p ==1){
                        list.clear()
                    }
                    // fewer than a full page means there is nothing more to load
                    if (it.size<10){
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    list.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // dispatch each state to the matching callback of the builder
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })

    }
}
