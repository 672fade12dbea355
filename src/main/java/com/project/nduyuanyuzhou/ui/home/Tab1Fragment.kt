/*
 * Lists HomeBean2 items for the user id held by MyHomeActivity, page by page, and opens
 * SquareDetailActivity for a tapped item. Requests go through Tab1ViewModel.getData with user_id
 * and page. startObserve routes the LiveData states to loading, success and error handlers, which
 * fill the shared list and notify the adapter. The first page is fetched only when updata is
 * called. Further pages come from the scroll listener, which flags the bottom in onScrolled and
 * asks for the next page when scrolling stops.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.FragmentTab1Binding
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity

class Tab1Fragment : BaseFragment<Tab1ViewModel, FragmentTab1Binding>() {

    /**
     * Backing list shared with the adapter; page 1 replaces its contents, and later pages append
     * to it.
     */
    var list = arrayListOf<HomeBean2>()
    var adapter: HomeInfoAdapter? = null
    /**
     * Set when a downward scroll reaches the bottom. loadData consumes it, so one stop triggers at
     * most one request.
     */
    var isLoadEnd: Boolean = false
    /**
     * Current page number, starting at 1. It is raised before a next-page request and lowered
     * again if that request fails.
     */
    var p = 1
    var act: MyHomeActivity? = null
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }


    override fun initData() {
        // Plain cast, so hosting this fragment in any other activity throws ClassCastException
        // here.
        act = activity as MyHomeActivity
        adapter = HomeInfoAdapter(list)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.no_data)

        adapter?.setOnItemClick { _, i->
            val intent = Intent(requireActivity(), SquareDetailActivity::class.java)
            // Index i points into list, the same list the adapter draws, so the id matches the
            // tapped row.
            intent.putExtra("article_id",list[i].id.toString())
            intent.putExtra("live","main")
            startActivityForResult(intent,100)
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    // canScrollVertically(1) returning false means the bottom is reached. Upward
                    // scrolls (dy <= 0) leave the flag as it was.
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true
                    } else {
                        isLoadEnd = false
                    }
                }
            }
        })
    }

    private fun getNet() {
        getVm().getData(Pair("user_id", act?.ids3), Pair("page", p))
    }

    private fun loadData() {
        if (isLoadEnd) {
            isLoadEnd = false
            // More than 10 loaded items counts as a sign that more may follow. For example, 20
            // items at p 1 requests page 2, while 8 items only shows a toast.
            if (list.size > 10) {
                p++
                getNet()
            } else {
                toast("没有更多数据")
            }
        }
    }


    override fun startObserve() {
        val builder = ResultBuilder<ArrayList<HomeBean2>>()
        builder.onLoading = {
            showLoading()
        }
        // Rolling back p means the failed page is requested again at the next bottom-of-list stop;
        // page 1 is never lowered.
        builder.onError = { _, msg ->
            if (p > 1) p--
            dismissLoading()
            toast(msg)
            act?.setTingz()
        }
        builder.onSuccess = {
            dismissLoading()
            act?.setTingz()
            if (it != null) {
                // Clearing only on page 1 lets updata replace the list, while later pages append.
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it)
                adapter?.notifyDataSetChanged()
            }
        }
        // Dispatch each state change to the matching callback
        (getVm()).getData.observe(this@Tab1Fragment, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }


    /**
     * 刷新
     */
    fun updata(){
        // Resets paging to the first page, so onSuccess clears the list before adding the fresh
        // results.
        p=1
        getNet()
    }

    fun tiaoz(layoutPosition: Int) {
        // Opens the same detail screen as an item tap, for a position given by the caller. An
        // out-of-range position throws inside the try and is caught, so nothing starts.
        try {
            val intent = Intent(requireActivity(), SquareDetailActivity::class.java)
            intent.putExtra("article_id", list[layoutPosition].id.toString())
            intent.putExtra("live", "main")
            startActivityForResult(intent, 100)
        }catch (e:Exception){

        }
    }
}
