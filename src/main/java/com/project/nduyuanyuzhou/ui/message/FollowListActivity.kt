/*
 * Shows a paged list of contacts fetched through the view model, with pull-to-refresh, load-more,
 * a local nickname search and per-row actions. getNet asks vm.getData for page p, and the observer
 * set up in startObserve writes each response into list (every row loaded so far) and list2 (the
 * rows the adapter shows). Tapping the avatar opens MyHomeActivity, tapping tvZg sends vm.getData5
 * and reloads page 1 on success, and tapping a row opens ChatActivity. The search narrows list2
 * from list without any request.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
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
import com.project.nduyuanyuzhou.databinding.ActivityFollowListBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.FriendsListAdapter

class FollowListActivity : BaseActivity<FollowListViewModel, ActivityFollowListBinding>() {

    lateinit var adapter: FriendsListAdapter
    /**
     * list2 is the same instance handed to FriendsListAdapter, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    var list = ArrayList<HyBean.Data>()
    var list2 = ArrayList<HyBean.Data>()
    private var keyword: String? = null
    /**
     * per_page is replaced by the value in each response; p is the 1-based page last requested.
     */
    var per_page = 15
    var p = 1

    override fun initView(savedInstanceState: Bundle?) {
         binding.titleBar.tvTitle.text="好友"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }

    override fun initData() {
        // Load-more is turned back on here because the load-more handler turns it off once a short
        // page has been seen.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // With per_page 15 and p 2, 27 loaded rows is under 30, so loading stops; 30 rows asks for
        // page 3.
        binding.refreshLayout.setOnLoadMoreListener {
            // Compares the total number of rows held against a full page for every page requested.
            // Below that, no further page is requested.
            if (list.size < p * per_page) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p += 1
                getNet()
            }
            // Closes the footer after a delay whether or not a request was sent.
            binding.refreshLayout.finishLoadMore(2000)
        }

        p = 1
        getNet()

        adapter = FriendsListAdapter(list2)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)

        // Only these two child views raise child clicks; position indexes list2, not list.
        adapter.addChildClickViewIds(R.id.tvZg, R.id.ivHead)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivHead -> {
                    val context: Context = this
                    val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                        "ids" to list2.get(position).be_user_id.toString(),
                        "ids2" to "0"
                    )
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                R.id.tvZg -> {
                    vm.getData5(Pair("be_user_id", list2.get(position).be_user_id))

                }
            }
        }
        adapter.setOnItemClick { view, position ->
            ChatActivity.actionStart(this, list2.get(position).emchat_id, 1)
        }
        // Returning true consumes the editor action from the search field.
        binding.tvSs.setOnEditorActionListener { textView, i, keyEvent ->
            val tvSearchText = binding.tvSs.text.toString()
            if (tvSearchText.isNullOrBlank()) {
                toast("搜索内容不能为空")
            } else {
                // Show only entries whose nickname contains the search text
                list2.clear()
                list.forEach {
                    if (it.nickname.contains(tvSearchText)) {
                        list2.add(it)
                    }
                }

                // keyword is kept only when something matched, so later pages are filtered by it;
                // otherwise later pages are appended unfiltered.
                if (list2.size > 0) {
                    keyword = tvSearchText
                    adapter.notifyDataSetChanged()
                } else {
                    // Nothing matched: restore the full list
                    keyword = null
                    list2.addAll(list)
                    adapter.notifyDataSetChanged()
                    toast("没有搜到")
                }
            }

            return@setOnEditorActionListener true;
        }
    }

    private fun getNet() {
        vm.getData(Pair("page", p))
    }

    override fun startObserve() {
        // Handles the tvZg request; on success page 1 is fetched again so both lists are rebuilt
        // from the server.
        val data5 = ResultBuilder<Any>();
        data5.onLoading = {
            showLoading()
        }
        data5.onError = { _, errMsg ->
            dismissLoading()
            toast(errMsg)

        }
        data5.onSuccess = {
            dismissLoading()
            toast("取关成功")
            p = 1
            getNet()
        }
        // Only Loading, Success and Error states reach the callbacks; any other state is ignored.
        vm.getData5.observe(this, Observer { state ->
            if (state is StateData.Loading) {
                data5.onLoading()
            } else if (state is StateData.Success) {
                data5.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data5.onError(state.code, state.msg)
            }
        })


        // Handles each page response for getNet.
        val dataResult = ResultBuilder<HyBean>();
        dataResult.onLoading = {
            showLoading()
        }
        dataResult.onError = { _, errMsg ->
            dismissLoading()
            toast(errMsg)

        }
        dataResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                // The server's per_page feeds the load-more check.
                per_page = it.per_page
                // Page 1 replaces both lists. Later pages are appended to both, filtered by the
                // search shown in list2.
                if (p == 1) {
                    list.clear()
                    list2.clear()
                    // A refresh clears the active search even though the text field keeps its
                    // text.
                    keyword = null
                }
                list.addAll(it.data)
                val k = keyword
                // With keyword "li" and a page holding "Ali" and "Bo", list gains both and list2
                // gains only "Ali".
                list2.addAll(if (k == null) it.data else it.data.filter { d -> d.nickname.contains(k) })
                adapter.notifyDataSetChanged()
            }
        }
        // A Success whose data is null dismisses loading and leaves both lists untouched.
        vm.getData.observe(this, Observer { state ->
            if (state is StateData.Loading) {
                dataResult.onLoading()
            } else if (state is StateData.Success) {
                dataResult.onSuccess(state.data)
            } else if (state is StateData.Error) {
                dataResult.onError(state.code, state.msg)
            }
        })


    }
}
