/*
 * Shows a paged list of HyBean.Data rows in a pull-to-refresh RecyclerView, fetching pages through
 * the view model's getData with page number p. initData builds the adapter, sends head taps to a
 * profile screen and row taps to chat, then requests page 1; startObserve turns each LiveData
 * state into a loading indicator, a toast or a list update. The list is shared by the adapter and
 * the click handlers, and p decides whether a result replaces or extends it.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.FragmentFriendsBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity

class FriendsFragment :
    BaseFragment<FriendsViewModel, FragmentFriendsBinding>() {
    var list = ArrayList<HyBean.Data>()

    lateinit var adapter: FollowAdapter
    var p = 1

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        adapter = FollowAdapter(list)
        adapter.addChildClickViewIds(R.id.ivHead)
        // i indexes list directly, so list must remain the adapter's backing data.
        adapter.setOnItemChildClickListener { adapter1, view, i ->
            val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to "${list[i].user_id}",
                "ids2" to "${0}"
            )
            // Started from a fragment rather than an activity, so a new task flag is added
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        adapter.setOnItemClick { _, i ->
            ChatActivity.actionStart(requireActivity(), list[i].emchat_id, 1)
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {

            p = 1
            getNet()

            // Called right after the request is sent, not when the result arrives.
            binding.refreshLayout.finishRefresh(2000)
            // Turns load more back on after the branch below may have disabled it.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // list.size counts every loaded row: with 7 rows load more is switched off and nothing
            // is requested, with 10 rows p becomes 2.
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
        vm.getData("page" to p)
    }

    override fun lazyLoadData() {

    }

    override fun startObserve() {
        vm.getData.observe(this) {
            when (it) {
                is StateData.Loading -> {
                    showLoading()
                }
                is StateData.Error -> {
                    dismissLoading()
                    toast(it.msg)
                }
                is StateData.Success -> {
                    dismissLoading()
                    val response = it.data ?: return@observe
                    // Page 1 replaces the rows and later pages append; a Success with null data
                    // leaves the list unchanged.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(response.data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


}
