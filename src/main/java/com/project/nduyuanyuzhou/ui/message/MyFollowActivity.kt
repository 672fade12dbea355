/*
 * Shows a paged, searchable list of users loaded through the view model's getData call, and lets
 * the user act on each row. Each response's items are appended to list, which holds every loaded
 * row, and to list2, the rows the adapter shows. list2 is narrowed by nickname while a search
 * keyword is set. A refresh and the first load request page 1, which clears both lists and the
 * keyword. Load more asks for the next page only while the previous page came back full. Row
 * buttons call getData5 or open a profile, a row tap opens a chat, and a successful getData5
 * reloads from page 1.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityMyFollowBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.FriendsListAdapter3

class MyFollowActivity: BaseActivity<MyFollowViewModel, ActivityMyFollowBinding>() {
    lateinit var adapter:FriendsListAdapter3
    /**
     * Every row loaded so far across pages; searches filter from this list.
     */
    var list=ArrayList<HyBean.Data>()
    /**
     * The adapter is given this exact instance, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    var list2=ArrayList<HyBean.Data>()
    var per_page=15
    var p=1
    /**
     * Size of the last page received. It starts equal to per_page so the first load more is
     * allowed.
     */
    private var lastPageSize=per_page
    /**
     * Nickname filter applied to pages that arrive later; null means no filter.
     */
    private var keyword:String?=null
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.tvTitle.text="关注我的"
            titleBar.imgBack.clickWithTrigger {
                finish()
            }

        }
    }

    override fun initData() {
        binding.run {
            refreshLayout.setOnRefreshListener {
                p=1
                getNet()
                refreshLayout.finishRefresh(2000)
                // Load more is switched back on before the response arrives, so a refresh always
                // lets the user page again.
                refreshLayout.setEnableLoadMore(true)
            }
            refreshLayout.setOnLoadMoreListener {
                // A last page shorter than per_page disables load more. Otherwise it asks for the
                // next page.
                if(lastPageSize<per_page){
                    refreshLayout.setEnableLoadMore(false)
                }else{
                    // Example: per_page is 15 and the last page had 15 rows, so p goes from 1 to
                    // 2. Had it had 9 rows, load more would have been switched off instead.
                    p++
                    getNet()
                }
                refreshLayout.finishLoadMore(2000)
            }
            // The first page is requested here; the response is applied in startObserve.
            p=1
            getNet()

            adapter= FriendsListAdapter3(list2)
            rv.layoutManager=LinearLayoutManager(this@MyFollowActivity)
            rv.adapter=adapter
            adapter.setEmptyView(R.layout.no_data)
            adapter.addChildClickViewIds(R.id.tvZg,R.id.ivHead)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.tvZg->{
                        // Sends the row's user id as be_user_id; on success startObserve reloads
                        // page 1.
                        vm.getData5("be_user_id" to list2[position].user_id)
                    }
                    R.id.ivHead->{
                        val context: Context = this@MyFollowActivity
                        val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                            "ids" to list2[position].user_id.toString(),
                            "ids2" to "0"
                        )
                        // A non-activity context needs a new task to start an activity
                        if (context !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }
            adapter.setOnItemClick { _, pos ->
                ChatActivity.actionStart(this@MyFollowActivity, list2[pos].emchat_id, 1)
            }
            run {
                binding.tvSs.setOnEditorActionListener { v, actionId, event ->
                    var id= binding.tvSs.text.toString()
                    if(id.isNullOrBlank()){
                        "搜索内容不能为空".toast()
                    }else{
                        // Rebuilds list2 from list by case-sensitive nickname substring match.
                        // Positions in the click handlers index into list2, so they follow the
                        // filtered order.
                        list2.clear()
                        for(i in list){
                            if(i.nickname.contains(id)){
                                list2.add(i)
                            }
                        }
                        if(list2.size>0){
                            keyword=id
                            adapter.notifyDataSetChanged()
                        }else{
                            // With no match, the full list is restored and the keyword cleared, so
                            // later pages are not filtered.
                            keyword=null
                            list2.addAll(list)
                            adapter.notifyDataSetChanged()
                            "没有搜到".toast()
                        }
                    }
                    // Returning true consumes the editor action for every action id, including
                    // when the search text is blank.
                    true
                }
            }
        }
    }
    private fun getNet(){
        vm.run {
            getData("page" to p)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
            init()
        }
    }

    override fun startObserve() {
        val owner: LifecycleOwner = this
        val builder = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            // The result value is not used; success only reloads from page 1, which also ends any
            // active search.
            onSuccess = {
                dismissLoading()
                "操作成功".toast()
                p=1
                getNet()
            }
        }
        vm.getData5.observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
        val builder1 = ResultBuilder<HyBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // The page size comes from the response, so the load-more threshold follows
                    // whatever size it reports.
                    per_page=it.per_page
                    lastPageSize=it.data.size
                    // Page 1 replaces everything and drops the keyword, so the list is unfiltered
                    // again even though the search box keeps its text.
                    if(p==1){
                        list.clear()
                        list2.clear()
                        keyword=null
                    }
                    list.addAll(it.data)
                    val k=keyword
                    // Later pages are filtered by the current keyword so list2 stays consistent
                    // with the search. Example: with keyword "a" and a page of three names where
                    // one contains "a", all three are added to list but only that one to list2.
                    list2.addAll(if(k==null) it.data else it.data.filter { d -> d.nickname.contains(k) })
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vm.getData.observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> builder1.onLoading()
                is StateData.Success -> builder1.onSuccess(data.data)
                is StateData.Error -> builder1.onError(data.code, data.msg)
            }
        })
    }
}
