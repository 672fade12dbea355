/*
 * Shows a paged list in a RecyclerView, filled by the view model's getLogistics request and
 * rendered through HmdAdapter. The field p holds the page to request, and list is the one
 * collection the adapter displays, so the observer edits it in place and then notifies the
 * adapter. Pull-to-refresh and removals restart at page 1, and load-more moves to the next page.
 * Tapping tvDel on a row sends that row's be_user_id through getLogistics2.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.Data
import com.project.nduyuanyuzhou.bean.HmdBean
import com.project.nduyuanyuzhou.databinding.ActivityHmdBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.HmdAdapter

class HmdActivity : BaseVMActivity<HmdViewModel, ActivityHmdBinding>() {
    lateinit var adapter: HmdAdapter
    /**
     * This same instance is passed to HmdAdapter in initData, so it must be modified in place
     * rather than replaced.
     */
    var list = java.util.ArrayList<Data>()
    /**
     * Page to request next, starting at 1; it goes up on load-more and back down when a later page
     * fails.
     */
    var p = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.tvTitle.setText("黑名单")


    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun initData() {
        adapter = HmdAdapter(list!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter!!.setEmptyView(R.layout.no_data)
        //子itemView 点击事件
        adapter!!.addChildClickViewIds(R.id.tvDel)//请先用addChildClickViewIds方法添加需要响应点击事件的子itemView id
        //监听子itemview点击事件
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            vm.getLogistics2("be_user_id" to list!!.get(position).be_user_id)
        }
        // finishRefresh(2000) closes the header after a fixed delay whatever the response.
        // Load-more is turned back on here because the observer may have turned it off.
        binding!!.refreshLayout.setOnRefreshListener { refreshlayout ->
            p = 1
            getNet()
            binding!!.refreshLayout.finishRefresh(2000)
            binding!!.refreshLayout.setEnableLoadMore(true)
        }
        binding!!.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            if (list!!.size < 10) {
                binding!!.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding!!.refreshLayout.finishLoadMore(2000)

        }

        p = 1
        getNet()
    }

    private fun getNet() {
        vm.getLogistics("page" to p)
    }


    override fun startObserve() {
        // Removing an entry reloads the list from page 1
        vm.getLogistics2.observe(
            this,
            Observer<StateData<Any>> {
                when (it) {
                    is StateData.Loading -> {
                        showLoading()
                    }
                    is StateData.Success -> {
                        dismissLoading()
                        // The list is reloaded only when the success result carries non-null data.
                        if (it.data != null) {
                            p = 1
                            getNet()
                        }
                    }
                    is StateData.Error -> {
                        dismissLoading()
                        if (it.code != "402") {
                            it.msg.toast()
                        }
                    }
                    else -> {}
                }
            })
        vm.getLogistics.observe(
            this,
            Observer<StateData<HmdBean>> {
                when (it) {
                    is StateData.Loading -> {
                        showLoading()
                    }
                    is StateData.Success -> {
                        dismissLoading()
                        val bean = it.data
                        if (bean != null) {
                            // Page 1 replaces the rows, and later pages are added to the end.
                            if (p == 1) {
                                list!!.clear()
                            }
                            list!!.addAll(bean.data)
                            // A full page of 10 keeps load-more on, while a page of 4 turns it
                            // off.
                            binding.refreshLayout.setEnableLoadMore(bean.data.size >= 10)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    is StateData.Error -> {
                        dismissLoading()
                        // Steps the page back so the next load-more asks for the same page again;
                        // if page 3 fails, p becomes 2 and the next load-more requests page 3.
                        if (p > 1) p--
                        if (it.code != "402") {
                            it.msg.toast()
                        }
                    }
                    else -> {}
                }
            })
    }


}
