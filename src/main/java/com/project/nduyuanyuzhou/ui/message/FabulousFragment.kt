/*
 * Shows a paged list of MessageBean items in a RecyclerView inside a pull-to-refresh layout and
 * fetches its pages through the view model. lazyLoadData wires the adapter, the click handlers and
 * the refresh listeners, then requests page 1, while startObserve turns each state emitted by
 * vm.getData into list updates. The page counter p is shared by both sides: it is reset to 1 for a
 * fresh load, raised before a next-page request and lowered again when a request fails. The
 * observer reads p to choose between replacing and appending, so p must be set before getNet is
 * called.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.FragmentFabulousBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.Message2Adapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity

class FabulousFragment :BaseFragment<FabulousViewModel,FragmentFabulousBinding>() {
    /**
     * The adapter is handed this list itself, and the list is changed in place, so every clear and
     * add is what the adapter shows.
     */
    var list = ArrayList<MessageBean>()
    var adapter: Message2Adapter? = null
    /**
     * Page number sent as "page"; page 1 means a fresh load.
     */
    var p = 1
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        adapter = Message2Adapter(list)
        adapter?.run {
            addChildClickViewIds(R.id.ivHead)
            setOnItemChildClickListener { _, _, position ->
                Intent(activity, MyHomeActivity::class.java).fillIntentArguments("ids" to list[position].user_id.toString(), "ids2" to "0")
                    .run {
                        // The starting component is a fragment, never an activity, so a new task flag is always set
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }
            }
            setOnItemClick { _, position ->
                Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                    "article_id" to list[position].article_id.toString(),
                    "live" to "no"
                )
                    .run {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                        // Also sends the opened item's id to the view model with read_type 2.
                        vm.getData2("item_id" to list[position].id, "read_type" to 2)
                    }
            }
        }



        binding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FabulousFragment.adapter
            this@FabulousFragment.adapter?.setEmptyView(R.layout.no_data)

        }
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Fewer than 10 items in total means the first page was short, so no next page is
            // requested.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                // Raised before the request so the observer appends instead of replacing.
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

    override fun startObserve() {
        val result = ResultBuilder<ArrayList<MessageBean>>().apply {
            onLoading = {}
            onError = { _, msg ->
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = { data ->
                data?.let {
                    // Page 1 replaces the list and later pages append, e.g. with p=2 another 10
                    // items follow the first 10.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    // A page of 10 or more items keeps load-more on; a shorter page is taken as
                    // the last one.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // Dispatch each state change to the matching callback
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }

    /**
     * Reloads from page 1, which replaces the current list once the result arrives.
     */
    fun updata() {
        p = 1
        getNet()
    }

}
