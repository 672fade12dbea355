/*
 * Shows a paged list of HyBean.Data users with pull-to-refresh and load-more. initData builds the
 * adapter over the shared list, wires clicks and requests page 1, and startObserve routes the view
 * model's getData states to a loading view, a toast or list updates. The page counter p is shared:
 * refresh resets it to 1 and load-more increments it. A success while p is 1 replaces the list,
 * and later pages append.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.FragmentFollowBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity

class FollowFragment : BaseFragment<FollowViewModel, FragmentFollowBinding>() {

    lateinit var adapter: FollowAdapter
    /**
     * Backing list handed to the adapter. Both click handlers index into it by position, so it
     * must stay in step with what the adapter shows.
     */
    var list = arrayListOf<HyBean.Data>()
    var p = 1
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        adapter = FollowAdapter(list)
        // Only the avatar registers for child clicks. A tap there opens the user's home page, and
        // a tap elsewhere on the row opens chat.
        adapter.addChildClickViewIds(R.id.ivHead)
        adapter.setOnItemChildClickListener { _, _, i ->
            val intent = Intent(activity,MyHomeActivity::class.java).fillIntentArguments("ids" to "${list[i].user_id}","ids2" to "0")
            // Started from a fragment, not an activity, so a new task flag is set
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        adapter.setOnItemClick { _, i ->
            ChatActivity.actionStart(requireActivity(),list[i].emchat_id,1)
        }
        getBinding().rvList.layoutManager = LinearLayoutManager(requireContext())
        getBinding().rvList.adapter=adapter
        getBinding().refreshLayout.setOnRefreshListener {
            p=1
            getNet()
            getBinding().refreshLayout.finishRefresh(2000)
            getBinding().refreshLayout.setEnableLoadMore(true)
        }
        getBinding().refreshLayout.setOnLoadMoreListener {
            // Fewer than 10 loaded items is taken to mean there is no further page, so load-more
            // is turned off until the next refresh turns it back on.
            if (list.size<10){
                getBinding().refreshLayout.setEnableLoadMore(false)
            }else{
                p++
                getNet()
            }
            getBinding().refreshLayout.finishLoadMore(2000)
        }
        p=1
        getNet()
    }
    private fun getNet() {
        getVm().getData("page" to p)
    }
    override fun startObserve() {
        getVm().getData.observe(this, ObserveStateObserver(ResultBuilder<HyBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    if (p==1){
                        list.clear()
                    }
                    list.addAll(it.data)
                    adapter.notifyDataSetChanged()
                }
            }
        }))
    }
}
