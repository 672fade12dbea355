/*
 * Shows a paged list of PpBean rows with pull-to-refresh, load-more and long-press deletion. The
 * page number p is sent to vm.getLogistics. Results come back through the observers set up in
 * startObserve: page 1 replaces the shared list, and later pages are added to its end. A confirmed
 * delete goes through vm.getLogistics2, and when it succeeds the list reloads from page 1. Tapping
 * a row opens ChatActivity, and tapping its ivHead view opens MyHomeActivity.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.PpBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityCjBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.CjAdapter

class CjActivity : BaseVMActivity<CjViewModel, ActivityCjBinding>() {
    /**
     * Built in initData over the same list instance, so changing list and then calling
     * notifyDataSetChanged updates the rows on screen.
     */
    lateinit var adapter: CjAdapter
    var list = ArrayList<PpBean>()
    /**
     * Page number sent with each list request. It is set to 1 for the first load, on refresh and
     * after a delete, raised by load-more, and lowered again when a later page fails.
     */
    var p = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.appBar.imgBack.clickWithTrigger { finish() }
        binding.appBar.tvTitle.text = "曾匹配对象"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏虚拟按键
            .transparentBar()//透明状态栏
            .init()//初始化
    }

    override fun startObserve() {
        val owner: LifecycleOwner = this

        val deleteResult = ResultBuilder<Any>()
        deleteResult.onLoading = {
            showLoading()
        }
        deleteResult.onError = { code, msg ->
            dismissLoading()
            if (code != "402") {
                toast(msg)
            }
        }
        deleteResult.onSuccess = { data ->
            dismissLoading()
            // 删除成功后从第一页重新加载
            p = 1
            getNet()
        }
        vm.getLogistics2.observe(owner, Observer { state ->
            when (state) {
                is StateData.Loading -> deleteResult.onLoading()
                is StateData.Success -> deleteResult.onSuccess(state.data)
                is StateData.Error -> deleteResult.onError(state.code, state.msg)
            }
        })

        val listResult = ResultBuilder<ArrayList<PpBean>>()
        listResult.onLoading = {
            showLoading()
        }
        listResult.onError = { code, msg ->
            dismissLoading()
            if (p > 1) p--
            if (code != "402") {
                toast(msg)
            }
        }
        listResult.onSuccess = { data ->
            dismissLoading()
            data?.let {
                // A null result leaves everything unchanged. Page 1 clears the old rows before
                // adding, so refreshing with 25 rows shown and getting 10 back leaves 10.
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it)
                // The size of the page just received decides whether more can load: 10 or more
                // keeps load-more on, while 7 turns it off and treats that page as the last.
                binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                adapter.notifyDataSetChanged()
            }
        }
        vm.getLogistics.observe(owner, Observer { state ->
            when (state) {
                is StateData.Loading -> listResult.onLoading()
                is StateData.Success -> listResult.onSuccess(state.data)
                is StateData.Error -> listResult.onError(state.code, state.msg)
            }
        })
    }

    override fun initData() {
        adapter = CjAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.setEmptyView(R.layout.no_data)

        // The position is used as an index into list, which holds the same rows the adapter shows.
        adapter.setOnItemClick { view, i ->
            ChatActivity.actionStart(this, list[i].user_emchat_name, 1)
        }
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // The delete request is sent only from the dialog's confirm callback, and it reads
                // the row id from list at that moment.
                XPopup.Builder(this@CjActivity).asCustom(TsDialog2(this@CjActivity, "确定要删除吗?") {
                    vm.getLogistics2("id" to list[position].id)
                }).show()
                return true
            }

        })
        adapter.addChildClickViewIds(R.id.ivHead)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val context: Context = this
            val intent = Intent(context, MyHomeActivity::class.java)
                .fillIntentArguments("ids" to list[i].to_user_id.toString(), "ids2" to "0")
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // Refresh turns load-more back on even if the last page was short. finishRefresh(2000)
        // ends the header animation after a fixed delay, not when the response arrives.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // This checks the total number of loaded rows. A last page with fewer than 10 rows
            // switches load-more off when it arrives; otherwise the next page is requested.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            // Like refresh, the footer animation ends after a fixed delay, whatever the request
            // does.
            binding.refreshLayout.finishLoadMore(2000)
        }
        // Loads the first page once the adapter and listeners are in place.
        p = 1
        getNet()
    }

    private fun getNet() {
        vm.getLogistics("page" to p)
    }
}
