/*
 * Shows a paged list of users in a RecyclerView with pull-to-refresh and load-more, fed by
 * FansViewModel. The page counter p goes into every request, and the success callback uses it to
 * decide whether to replace the list or append to it. Tapping a row's ivHead opens that user's
 * home page, and tapping the row opens a chat. startObserve routes each LiveData state to the
 * ResultBuilder callbacks.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.FragmentFansBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity

class FansFragment: BaseFragment<FansViewModel, FragmentFansBinding>() {

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    var list = ArrayList<HyBean.Data>()
    /**
     * The page number starts at 1; onSuccess clears the list only when it is 1.
     */
    var p = 1
    override fun initView(savedInstanceState: Bundle?) {

    }

    lateinit var adapter: FollowAdapter
    override fun initData() {
        adapter =  FollowAdapter(list)
        // Registering ivHead here lets the child-click listener below fire for that view.
        adapter.addChildClickViewIds(R.id.ivHead)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            // Open the tapped user's home page
            val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to list?.get(position)?.user_id.toString(), "ids2" to "0"
            )
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        adapter.setOnItemClick { _, p ->
            ChatActivity.actionStart(requireActivity(), list.get(p).emchat_id, 1)
        }

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter

        // A refresh goes back to page 1 and turns load-more back on, in case the load-more
        // listener turned it off.
        binding.refreshLayout.setOnRefreshListener {
            p=1
            getNet()
            // The refresh animation ends after 2000 ms whether or not the response has arrived.
            binding.refreshLayout.finishRefresh(2000);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With 7 rows loaded, load-more is turned off and p stays at 1; with 10 or more rows,
            // p goes up (say to 2) and the next page is requested.
            if (list.size<10){
                binding.refreshLayout.setEnableLoadMore(false);
            }else{
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000);
        }
        p=1
        getNet()
    }

    private fun getNet() {
        vm.getData("page" to p)
    }

    override fun startObserve() {
        val result = ResultBuilder<HyBean>()
        result.onLoading = {
            showLoading()
        }
        result.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        result.onSuccess = {
            dismissLoading()
            it?.let {
                // Page 1 replaces the old rows, while any later page is appended.
                if (p==1){
                    list?.clear()
                }
                // The !! throws if the response carries a null data field.
                list?.addAll(it.data!!)
                adapter.notifyDataSetChanged()
            }
        }
        // Dispatch each request state to the matching callback
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }

    override fun lazyLoadData() {

    }

}
