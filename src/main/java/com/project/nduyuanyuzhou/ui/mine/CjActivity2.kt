/*
 * Shows a paged list of PpBean entries, where a tap opens a chat with that user, a long press asks
 * to confirm and then deletes the entry, and a tap on the avatar opens MyHomeActivity.
 * Pull-to-refresh and load-more change the shared page counter p and call getNet. The getLogistics
 * observer then fills or extends list and updates paging. A successful delete through
 * getLogistics2 reloads the list from page 1.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.PpBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityCjBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.CjAdapter

class CjActivity2 : BaseVMActivity<CjViewModel2, ActivityCjBinding>() {
    /**
     * Built in initData over the same list object, so changes to list appear after
     * notifyDataSetChanged.
     */
    lateinit var adapter: CjAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.appBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.appBar.tvTitle.text = "曾交友用户"

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }

    /**
     * Page number counted from 1; raised before a load-more request and lowered again on error or
     * on an empty page.
     */
    var p = 1
    override fun initData() {
        adapter = CjAdapter(list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.no_data)
        // Position indexes list directly because the adapter wraps that same list.
        adapter.setOnItemClick { view, position ->
            ChatActivity.actionStart(this, list[position].user_emchat_name, 1)
        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            XPopup.Builder(this).asCustom(TsDialog2(this, "确定要删除吗?") {
                // The delete result is handled by the getLogistics2 observer, which reloads page 1
                // rather than removing the row here.
                vm.getLogistics2("id" to list[position].id)
            }).show()
            // Returning true marks the long press as handled.
            true

        }
        adapter
            .addChildClickViewIds(R.id.ivHead)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val context: Context = this
            val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to list[position].to_user_id.toString(),
                "ids2" to "0"
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and turns load-more back on if an earlier short or empty
            // page turned it off; the indicator is closed after 2000 ms whatever the request
            // returns.
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Fewer than 10 items in total means the first page was not full, so nothing more is
            // requested; for example, with 7 items load-more is turned off and p stays 1.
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

    var list = arrayListOf<PpBean>()

    private fun getNet() {
        vm.getLogistics(
            "page" to p
        )

    }

    override fun startObserve() {
        vm.getLogistics2.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { code, msg ->
                dismissLoading()
                // Errors with code "402" show no toast.
                if (code != "402") {
                    msg.toast()
                }
            }
            onSuccess {
                dismissLoading()
                p = 1
                getNet()
            }

        }
        vm.getLogistics.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { code, msg ->
                dismissLoading()
                // Undoes the page increment so the next load-more asks for the same page again; p
                // never drops below 1 here.
                if (p > 1) p--
                if (code != "402") {
                    msg.toast()
                }
            }
            onSuccess {
                dismissLoading()
                // A null result leaves list and adapter unchanged.
                it?.let {
                    // Page 1 replaces the list and later pages append; for example, a second page
                    // of 10 grows list from 10 to 20 items.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    // An empty later page means the end of the data: stay on the last page and
                    // turn load-more off until the next refresh.
                    if (p > 1 && it.isEmpty()) {
                        p--
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else if (p == 1) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }
}
