/*
 * Shows a paged list of PriceBean records with pull-to-refresh and load-more, requesting pages by
 * number only. initData wires the adapter and listeners and fetches page 1. getNet sends p to the
 * view model, and startObserve turns its states into loading, error and success handling. The
 * listeners change p before a request, and the callbacks read it again when the result comes back.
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
import com.project.nduyuanyuzhou.ui.mine.adapter.WalletAdapter2

class WithdrawalDetailsActivity4 : BaseActivity<WithdrawalDetailsViewModel4, ActivityWithdrawalDetailsBinding>() {
    var list = ArrayList<PriceBean>()
    lateinit var adapter: WalletAdapter2
    /**
     * Page of the latest request; while it is 1, the next success replaces the list.
     */
    var p = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "金币明细"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = WalletAdapter2(list as MutableList<PriceBean>)
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        binding.refreshLayout.setOnRefreshListener {

            p =1
            getNet()

            // Closes after a fixed 2000 ms delay rather than on the response; re-enabling
            // load-more lets a refreshed list page again.
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Paging stops here when fewer than 10 items are loaded in total; a short later page
            // turns it off when it arrives.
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
        vm.getData("page" to p)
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
            // Stepping p back on failure keeps it on the last page that loaded, so the next
            // load-more retries the failed page.
            onError = { code, msg ->
                dismissLoading()
                if (p > 1) p--
                msg.toast()
            }
            onSuccess = { data ->
                dismissLoading()
                data?.let {
                    // A page-1 result clears the old rows first, so a refresh does not append
                    // duplicates.
                    if (p ==1){
                        list.clear()
                    }
                    list.addAll(it)
                    // Set again on every result: a full page of 10 keeps paging on. For example,
                    // pages of 10, 10 and 5 leave 25 rows, with load-more off after the third.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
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
