/*
 * Shows a paged list of MessageBean items in a RecyclerView with pull-to-refresh and load-more.
 * The page number p is sent to the view model's getData, and the observer either replaces the list
 * (page 1) or appends to it (later pages). Tapping an avatar opens MyHomeActivity for that user,
 * and tapping a row opens SquareDetailActivity and sends the item's id with read_type 1 to
 * getData2. updata reloads from page 1.
 */
package com.project.nduyuanyuzhou.ui.message

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.FragmentMessageBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.Message1Adapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity

class MessageFragment : BaseVMFragment<MessageViewModel2, FragmentMessageBinding>() {
    /**
     * The adapter wraps this same list, so each change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    var list: ArrayList<MessageBean> = ArrayList()
    /**
     * Current 1-based page: reset to 1 by refresh and updata, raised by load-more, lowered again
     * on error.
     */
    var p = 1
    var adapter: Message1Adapter? = null
    override fun startObserve() {
        vm.getData.observe(this) {
            when (it) {
                is StateData.Loading -> {}
                is StateData.Success -> {
                    val data = it.data
                    if (null != data) {
                        // Page 1 replaces the list and later pages append, so a refresh that
                        // returns 10 items leaves exactly those 10.
                        if (p == 1) {
                            list.clear()
                        }
                        list.addAll(data)
                        // A page with fewer than 10 items counts as the last page; for example, 7
                        // items turn load-more off.
                        binding.refreshLayout.setEnableLoadMore(data.size >= 10)
                    }
                    adapter?.notifyDataSetChanged()
                }
                is StateData.Error -> {
                    // Rolls the page back so the next load-more asks for the same page again; for
                    // example, page 3 fails, p returns to 2, and the retry asks for 3. Page 1 is
                    // never lowered.
                    if (p > 1) p--
                    toast(it.msg)
                }
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun lazyLoadData() {
        adapter = Message1Adapter(list)
        // The avatar id must be registered here, or the child click listener below never fires for
        // it.
        adapter!!.addChildClickViewIds(R.id.ivHead)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to list.get(position).user_id.toString(),
                "ids2" to "0"
            )
            // Started from outside an activity, so a new task is requested
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        adapter?.setOnItemClick { v, position ->
            val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                "article_id" to list.get(position).article_id.toString(),
                "live" to "no"
            )
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            // Called after the detail screen starts; its result is not observed in this fragment.
            vm.getData2("item_id" to list.get(position).id, "read_type" to 1)
        }
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.no_data)
        binding.refreshLayout.setOnRefreshListener {
            // The spinner stops after 2000 ms whether or not the request has finished. Load-more
            // is turned on again, and the observer may turn it off.
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Checks the whole list, not the last page, so a first page under 10 items stops any
            // further paging.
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

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun getNet() {
        vm.getData("page" to p)
    }

    /**
     * Public reload from page 1, called by MessageListActivity when it restarts on this tab.
     */
    fun updata() {
        p = 1
        getNet()
    }
}
