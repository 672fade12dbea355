/*
 * Shows a paged list of Data rows, each with a delete action, and reloads the list from page 1
 * after each successful removal. initData binds the adapter to the shared list, wires
 * pull-to-refresh and load-more, and then loads page 1 through getNet. startObserve maps each view
 * model stream to loading, toast or list updates. The page counter p is shared by all of these, so
 * each path sets or adjusts it around its request.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.Data
import com.project.nduyuanyuzhou.bean.HmdBean
import com.project.nduyuanyuzhou.databinding.ActivityHmdBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.HmdAdapter

class Hmd2Activity : BaseVMActivity<Hmd2ViewModel, ActivityHmdBinding>() {
    lateinit var adapter: HmdAdapter
    /**
     * The adapter holds this same list, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the screen.
     */
    var list: ArrayList<Data> = arrayListOf()
    /**
     * One-based page number, sent to the view model as "page".
     */
    var p = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger { finish() }
        binding.titleBar.tvTitle.text = "不看ta"
    }

    override fun initImmersionBar() {
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        immersionBar
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initData() {
        adapter = HmdAdapter(list)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        adapter.addChildClickViewIds(R.id.tvDel)
        // Only a removal request for the tapped row's id is sent here; the row stays in the list
        // until the success handler reloads page 1.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            vm.getLogistics2(
                "id" to list.get(position).id
            )
        }


        binding.refreshLayout.setOnRefreshListener {
            p=1
            getNet()
            // The refresh animation ends after a fixed delay instead of waiting for the response.
            binding.refreshLayout.finishRefresh(2000)
            //防止刷新时禁用加载更多
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Fewer than 10 rows loaded is taken to mean there is nothing more to fetch, so paging
            // is turned off. For example, 7 rows stop paging, while 20 rows with p at 2 fetch page
            // 3.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()
    }

    private fun getNet() {
        vm.getLogistics(
            "page" to p
        )
    }

    override fun startObserve() {
        val removeResult = ResultBuilder<Any>()
        removeResult.onLoading = {
            showLoading()
        }
        removeResult.onError = { code, msg ->
            dismissLoading()

            if ("402" != code) {
                msg.toast()
            }
        }
        removeResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                // After a removal, the list is fetched again from page 1.
                p = 1
                getNet()
            }
        }
        vm.getLogistics2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> removeResult.onLoading()
                is StateData.Success -> removeResult.onSuccess(data.data)
                is StateData.Error -> removeResult.onError(data.code, data.msg)
            }
        })

        val listResult = ResultBuilder<HmdBean>()
        listResult.onLoading = {
            showLoading()
        }
        listResult.onError = { code, msg ->
            dismissLoading()
            if (p > 1) p--

            if ("402" != code) {
                msg.toast()
            }
        }
        listResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                // Page 1 replaces all rows, and later pages are appended.
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it.data)
                // Load-more stays enabled only when the page returned a full 10 or more rows.
                binding.refreshLayout.setEnableLoadMore(it.data.size >= 10)
                adapter.notifyDataSetChanged()
            }
        }
        vm.getLogistics.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> listResult.onLoading()
                is StateData.Success -> listResult.onSuccess(data.data)
                is StateData.Error -> listResult.onError(data.code, data.msg)
            }
        })
    }
}
