/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, fetched through
 * FriendsListViewModel. The page counter p is shared by the listeners and the success handler.
 * Setting it to 1 before a request makes the next success clear the list, so a refresh replaces
 * the rows instead of extending them. initData wires the adapter and sends the first request, and
 * startObserve routes each LiveData state to its loading, error or success handler.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ActivityFriendsListBinding
import com.project.nduyuanyuzhou.ui.message.adapter.FriendsListAdapter

class FriendsListActivity : BaseActivity<FriendsListViewModel, ActivityFriendsListBinding>() {
    /**
     * Page number sent as "page" with each request; the value 1 also tells onSuccess to drop the
     * rows it already holds.
     */
    var p = 1
    /**
     * Rows gathered across pages; it is handed to the adapter and changed in place by onSuccess.
     */
    var list: ArrayList<HyBean.Data> = arrayListOf()
    lateinit var adapter: FriendsListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text="我关注的"
        binding.titleBar.imgBack.clickWithTrigger { finish() }


    }

    override fun initData() {
        with(binding) {
            adapter = FriendsListAdapter(list)
            rv.layoutManager = LinearLayoutManager(this@FriendsListActivity)
            rv.adapter = adapter
            adapter.setEmptyView(R.layout.no_data)
            // A refresh goes back to page 1 and turns load-more back on, since the load-more
            // listener may have turned it off.
            refreshLayout.setOnRefreshListener {
                p = 1
                getNet()
                refreshLayout.finishRefresh(2000)
                refreshLayout.setEnableLoadMore(true)
            }
            // The check counts every row held, not only the last page, so once ten or more rows
            // are loaded each load-more asks for the next page.
            refreshLayout.setOnLoadMoreListener {
                // fewer than one page loaded: nothing more to fetch
                if (list.size < 10) {
                    refreshLayout.setEnableLoadMore(false)

                } else {
                    p++
                    getNet()
                }
                // The loading indicator closes after a fixed delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(2000)
            }
        }
        p = 1
        getNet()
    }

    private fun getNet() {
        vm.getData("page" to p)
    }

    override fun initImmersionBar() {
        immersionBar {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
        }
    }

    override fun startObserve() {
        val result = ResultBuilder<HyBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = {
                code, msg ->
                dismissLoading()

                toast(msg)

            }
            onSuccess = {
                dismissLoading()

                it?.let {
                    // A refresh sets p to 1, so the old rows are cleared and replaced; a load-more
                    // with p at 2 appends after the first page.
                    if (p==1){
                        list.clear()
                    }
                    list.addAll(it.data)

                    adapter.notifyDataSetChanged()

                }
            }
        }
        // The ResultBuilder handlers only run from this observer; each StateData type maps to
        // exactly one of them.
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }
}
