/*
 * Shows system notices as a paged list with pull-to-refresh and load-more. Row taps branch on the
 * notice's type and then report the notice as read with read_type 4. The fields p and list are
 * shared by the listeners set up in lazyLoadData and by the observer in startObserve. The observer
 * clears list when a page-1 result arrives and appends any later page. Load-more is turned on only
 * after a full page of 10 items.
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
import com.project.nduyuanyuzhou.bean.SysBean
import com.project.nduyuanyuzhou.databinding.FragmentSystemNotificationBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.Message3Adapter

// 系统通知
class SystemNotificationFragment : BaseFragment<SystemNotificationViewModel, FragmentSystemNotificationBinding>() {

    /**
     * Page number sent as "page"; while it is 1 the next successful result replaces list.
     */
    var p = 1
    /**
     * Indexed by adapter position in the click handler, so its order must match the rows shown.
     */
    var list = arrayListOf<SysBean>()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    var adapter : Message3Adapter?= null

    override fun lazyLoadData() {
        adapter = Message3Adapter(list).apply {
            setOnItemClick { _, position ->

                if(list[position].type==0){
                    val intent = Intent(activity, WebActivity::class.java).fillIntentArguments(
                        "bt" to list[position].title,
                        "url" to "${list[position].id}"
                    )
                    if ((this@SystemNotificationFragment as Any) !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }else{
                    val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                        "ids" to list[position].item_id.toString(),
                        "ids2" to "0"
                    )
                    if ((this@SystemNotificationFragment as Any) !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }
                // Marks the notice as read after either screen is started, using read_type 4.
                vm.getData2("item_id" to list[position].id, "read_type" to 4)
            }
        }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SystemNotificationFragment.adapter
        }
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            // The refresh indicator closes after a fixed 2000 ms whatever happens to the request.
            binding.refreshLayout.finishRefresh(2000)
            // Re-enables load-more, which onSuccess switches off again if the fresh page is short.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Fewer than 10 items means only a short first page exists. For example, 4 items turns
            // load-more off without changing p.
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
        val result = ResultBuilder<ArrayList<SysBean>>().apply {
            onLoading = {}
            // Undoes the page step so retrying fetches the same page. For example, p goes from 2
            // to 3 on load-more, the request fails and p returns to 2.
            onError = { code, msg ->
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = {
                if (it != null) {
                    // Page 1 replaces the list, so a refresh does not duplicate rows.
                    if(p==1)list.clear()
                    list.addAll(it)
                    // A page of exactly 10 keeps load-more on, and 9 or fewer turns it off.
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
     * Reloads from page 1, replacing the list once the response succeeds.
     */
    fun updata() {
        p = 1
        getNet()
    }
}
