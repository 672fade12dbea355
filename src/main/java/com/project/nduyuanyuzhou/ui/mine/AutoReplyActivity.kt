/*
 * Shows three reply-mode rows and keeps them in step with the mode the view model reports. Each
 * resume requests the current mode, and its result clears every row and checks the one mapped from
 * the returned content. Tapping a row toggles its check locally first. The first row then opens
 * OrderReplyActivity, the middle row goes through KeyReplyDialog, and the last row sends a mode
 * change. A successful mode change checks the row at the returned index and requests the mode
 * again, so the list settles on the reported state.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.AutoReplyData
import com.project.nduyuanyuzhou.databinding.ActivityAutoReplyBinding
import com.project.nduyuanyuzhou.ui.dialog.KeyReplyDialog
import com.project.nduyuanyuzhou.ui.mine.adapter.AutoReplyAdapter

class AutoReplyActivity : BaseVMActivity<AutoReplyViewModel, ActivityAutoReplyBinding>() {
    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            context.startActivity(Intent(context, AutoReplyActivity::class.java))
        }
    }


    /**
     * One lazily built adapter is shared by the click handler, initData and both observers, so
     * they all read and write the same three rows.
     */
    private val mAdapter: AutoReplyAdapter by lazy { AutoReplyAdapter() }

    /**
     * Fetching on every resume means that, after returning from OrderReplyActivity or
     * KeyReplyActivity, any local toggles are replaced by the reported mode.
     */
    override fun onResume() {
        super.onResume()
        vm.getReplyWay()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

        binding.rcv.adapter = mAdapter

        // The position indexes the fixed three-row list built in initData: 0, 1, 2.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 1) {
                //打开关键词对话框
                XPopup.Builder(this)
                    .asCustom(KeyReplyDialog(this) {
                        // Dialog result 1 opens the keyword list, 2 selects keyword mode, and any
                        // other value does nothing.
                        when (it) {
                            1 -> {
                                //启动关键词列表
                                KeyReplyActivity.launcher(this)
                            }
                            2 -> {
                                // The position captured here is always 1, because the dialog only
                                // opens for the middle row.
                                val autoReplyData = adapter.data[position] as AutoReplyData
                                if (autoReplyData.isCheck == 1) {
                                    autoReplyData.isCheck = 0
                                } else {
                                    autoReplyData.isCheck = 1
                                }
                                mAdapter.notifyItemChanged(position)
                                // Keyword mode is sent as is_reply 2 for row 1; the success
                                // observer then re-checks rows from the returned index.
                                vm.setReplyWay(Pair("is_reply", 2), Pair("position", 1))

                            }
                            else -> {

                            }
                        }
                    })
                    .show()

            } else {
                // The toggle is drawn before any request, so the tap shows at once; for row 0 no
                // request is sent here, and the next resume fetch decides the final state.
                val autoReplyData = adapter.data[position] as AutoReplyData
                if (autoReplyData.isCheck == 1) {
                    autoReplyData.isCheck = 0
                } else {
                    autoReplyData.isCheck = 1
                }
                mAdapter.notifyItemChanged(position)
                if (position == 0) {
                    OrderReplyActivity.launcher(this@AutoReplyActivity)
                }
                if (position == 2) {
                    // Closing is sent as is_reply 0 for row 2.
                    vm.setReplyWay(Pair("is_reply", 0), Pair("position", 2))
                }
            }
        }
    }

    override fun initData() {
        // This order fixes the indices that the click handler and the mode mapping rely on.
        mAdapter.setNewInstance(
            mutableListOf(
                AutoReplyData("内容", 0),
                AutoReplyData("关键词", 0),
                AutoReplyData("关闭", 0)
            )
        )

        // Formatting with a single "%s" yields the same text unchanged.
        binding.titleBar.tvTitle.text = String.format("%s", "关键词")

    }

    override fun startObserve() {
        super.startObserve()
        val setReplyWayResult = ResultBuilder<Int>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                toast(msg)
                dismissLoading()
            }
            // The returned value picks the single checked row. For example, 1 unchecks rows 0 and
            // 2 and checks row 1, while null leaves all rows unchecked until the follow-up fetch
            // corrects them.
            onSuccess = { position ->
                dismissLoading()
                mAdapter.data.forEachIndexed { index, autoReplyData ->
                    autoReplyData.isCheck = 0
                    if (position != null && index == position) {
                        autoReplyData.isCheck = 1
                    }
                }
                vm.getReplyWay()
                mAdapter.notifyDataSetChanged()
            }
        }
        // Dispatch each state change to the matching callback
        vm.setReplyWayLiveData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> setReplyWayResult.onLoading()
                is StateData.Success -> setReplyWayResult.onSuccess(state.data)
                is StateData.Error -> setReplyWayResult.onError(state.code, state.msg)
            }
        }

        val replyWayResult = ResultBuilder<AutoReplyData>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess = { replyWay ->
                dismissLoading()
                mAdapter.data.forEach {
                    it.isCheck = 0
                }
                when (replyWay?.content) {
                    "1" -> {
                        // These fixed indices assume the three rows from initData are still in
                        // place.
                        mAdapter.data[0].isCheck = 1
                    }
                    "2" -> {
                        mAdapter.data[1].isCheck = 1
                    }
                    "0" -> {
                        mAdapter.data[2].isCheck = 1
                    }
                    else -> {
                        mAdapter.data[2].isCheck = 1
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        vm.replyWayLiveData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> replyWayResult.onLoading()
                is StateData.Success -> replyWayResult.onSuccess(state.data)
                is StateData.Error -> replyWayResult.onError(state.code, state.msg)
            }
        }
    }

    override fun initImmersionBar() {
        // Dark status-bar icons are drawn over the R.color.tm background.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
        }.init()
    }


}
