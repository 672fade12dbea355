/*
 * Shows reward notices as a paged list with pull-to-refresh and load-more. lazyLoadData builds the
 * adapter and refresh listeners and asks for page 1, and startObserve turns the view model's
 * getData states into list updates. The fields p and list are shared by both paths: listeners move
 * p before each request, and the success handler uses p to choose between replacing and appending.
 * Tapping a row opens the article in SquareDetailActivity and reports it read, and tapping the
 * avatar opens the sender's MyHomeActivity.
 */
package com.project.nduyuanyuzhou.ui.message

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
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.FragmentRewardMessageBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.Message4Adapter
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity

// 打赏通知
class RewardMessageFragment : BaseFragment<RewardMessageViewModel, FragmentRewardMessageBinding>() {

    /**
     * Current page sent as "page"; while it is 1 a successful response replaces list instead of
     * appending to it.
     */
    var p = 1
    /**
     * Handed to the adapter and indexed by position in both click handlers, so it must stay in
     * step with the rows shown.
     */
    var list = arrayListOf<MessageBean>()

    override fun initView(savedInstanceState: Bundle?) {}

    var adapter: Message4Adapter? = null

    /**
     * Listeners read list and p at click time, so they see any pages loaded later.
     */
    override fun lazyLoadData() {
        adapter = Message4Adapter(list).apply {
            setOnItemClick { _, position ->
                val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                    "article_id" to "${list[position].article_id}",
                    "live" to "no"
                )
                if ((this@RewardMessageFragment as Any) !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                // Marks the tapped notice as read with read_type 3, after the detail screen is
                // started.
                vm.getData2("item_id" to list[position].id, "read_type" to 3)
            }
        }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RewardMessageFragment.adapter
        }
        adapter?.setEmptyView(R.layout.no_data)
        adapter?.addChildClickViewIds(R.id.ivHead)
        adapter?.setOnItemChildClickListener { _, _, position ->
            val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to "${list[position].user_id}",
                "ids2" to "0"
            )
            if ((this@RewardMessageFragment as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            // The refresh indicator is closed after a fixed delay whether or not the response has
            // arrived.
            binding.refreshLayout.finishRefresh(2000)
            // Load-more is re-enabled here; a short first page turns it off again in onSuccess.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // A list under 10 items means the last page was short, so there is nothing more to
            // fetch. For example, 7 items turns load-more off and p stays 1.
            if(list.size<10){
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

    override fun startObserve() {
        val result = ResultBuilder<ArrayList<MessageBean>>().apply {
            onLoading = {}
            // Rolls p back so a retry asks for the same page. For example, load-more moves p from
            // 2 to 3, the request fails and p returns to 2.
            onError = { code, msg ->
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = {
                if (it != null) {
                    if(p==1)list.clear()
                    list.addAll(it)
                    // A full page of 10 or more keeps load-more on, and a short page turns it off.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }

    /**
     * Restarts from page 1, so a successful response replaces the whole list.
     */
    fun updata() {
        p = 1
        getNet()
    }
}
