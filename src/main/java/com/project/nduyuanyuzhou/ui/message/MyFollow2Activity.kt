/*
 * Shows the user's followed accounts in a paged list, with nickname search, unfollow, profile and
 * chat actions. initData sets up the refresh, load-more and search handlers and asks for page 1
 * through getNet. startObserve turns the view model's list and unfollow states into loading, toast
 * and list updates. Two lists are kept in step: list holds every loaded row, and list2, which
 * backs the adapter, holds the rows shown under the current keyword. The page number p, per_page
 * and keyword are shared between the handlers and the success callbacks.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityMyFollow2Binding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.FriendsListAdapter

class MyFollow2Activity : BaseActivity<MyFollow2ViewModel, ActivityMyFollow2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的关注"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
        }.init()
    }
    lateinit var adapter: FriendsListAdapter
    var list = arrayListOf<HyBean.Data>()
    /**
     * Rows actually displayed; adapter positions index this list, not list, so every click handler
     * reads list2[position].
     */
    var list2 = arrayListOf<HyBean.Data>()
    /**
     * Non-null only while a search matched something; the success callback uses it to filter newly
     * loaded pages the same way.
     */
    private var keyword:String?=null
    /**
     * 1-based page number sent by getNet; setting it to 1 makes the next success replace both
     * lists instead of appending.
     */
    var p = 1
    /**
     * Starts at 15 but is overwritten by per_page from each list response, which the load-more
     * check depends on.
     */
    var per_page=15
    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            // Runs right after the request is issued, so the indicator's end does not wait for the
            // response.
            binding.refreshLayout.finishRefresh(2000)
            // Re-enables paging that the load-more handler may have switched off once the last
            // page came back short.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Fewer rows held than p full pages means the last page came back short, so paging
            // stops; otherwise the next page is requested.
            if (list.size < p * per_page) {
                // Example: p = 2, per_page = 15, list holds 27 rows; 27 < 30, so no page 3 is
                // requested.
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()

        adapter = FriendsListAdapter(list2)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        adapter.addChildClickViewIds(R.id.tvZg,R.id.ivHead)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.ivHead->{
                    val context: Context = this
                    val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                        "ids" to list2[position].be_user_id.toString(),
                        "ids2" to "0"
                    )
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                R.id.tvZg->{
                    vm.getData5("be_user_id" to list2[position].be_user_id)
                }
            }
        }
        adapter.setOnItemClick { _, position ->
            ChatActivity.actionStart(this,list2[position].emchat_id,1)
        }
        // Filter list2 by nickname; restore the full list if nothing matches
        binding.tvSs.setOnEditorActionListener { _, _, _ ->
            val content = binding.tvSs.text.toString()
            if(content.isBlank()){
                "搜索内容不能为空".toast()
            }else{
                // The search scans only the rows loaded so far and does not query the server.
                list2.clear()
                list.forEach {
                    if(it.nickname.contains(content)){
                        list2.add(it)
                    }
                }
                if (list2.size>0){
                    keyword=content
                    adapter.notifyDataSetChanged()
                }else{
                    keyword=null
                    list2.addAll(list)
                    adapter.notifyDataSetChanged()
                    "没有搜到".toast()
                }
            }

            // Returning true marks the editor action as handled.
            true
        }
    }

    override fun startObserve() {
        val followResult = ResultBuilder<Any>()
        followResult.onLoading = {
            showLoading()
        }
        followResult.onError = { code, msg ->
            dismissLoading()
            msg.toast()
        }
        // After an unfollow, the list is rebuilt from page 1 instead of removing the row locally.
        followResult.onSuccess = {
            dismissLoading()
            "取关成功".toast()
            p = 1
            getNet()
        }
        vm.getData5.observe(this) {
            when (it) {
                is StateData.Loading -> followResult.onLoading.invoke()
                is StateData.Success -> followResult.onSuccess.invoke(it.data)
                is StateData.Error -> followResult.onError.invoke(it.code, it.msg)
            }
        }
        val listResult = ResultBuilder<HyBean>()
        listResult.onLoading = {
            showLoading()
        }
        listResult.onError = { code, msg ->
            dismissLoading()
            msg.toast()
        }
        listResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                per_page=it.per_page
                // A page-1 result replaces everything and drops the keyword, so a refresh shows
                // the unfiltered list even if the search box still has text.
                if (p==1) {
                    list.clear()
                    list2.clear()
                    keyword=null
                }
                list.addAll(it.data)
                val k=keyword
                // Example: with keyword "a", a page whose rows are "ab" and "cd" adds both rows to
                // list but only "ab" to list2.
                list2.addAll(if(k==null) it.data else it.data.filter { d -> d.nickname.contains(k) })
                adapter.notifyDataSetChanged()

            }
        }
        vm.getData.observe(this) {
            when (it) {
                is StateData.Loading -> listResult.onLoading.invoke()
                is StateData.Success -> listResult.onSuccess.invoke(it.data)
                is StateData.Error -> listResult.onError.invoke(it.code, it.msg)
            }
        }

    }

    private fun getNet() {
        // The response comes back through vm.getData, which startObserve observes.
        vm.getData("page" to p)
    }


}
