/*
 * Shows the user's keyword reply list, opens the add screen from the title bar, and deletes an
 * entry after a long press and a confirmation dialog. The list is reloaded in onResume, so it
 * refreshes when the user comes back from the add screen. keyReplyLiveData replaces the whole
 * adapter list, and delReplyLiveData removes one row by position. Both observers show the
 * background image ivBg or the list rcv, depending on whether any items remain.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.color
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityKeyReplyBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.mine.adapter.KeyReplyAdapter

class KeyReplyActivity : BaseVMActivity<KeyReplyViewModel, ActivityKeyReplyBinding>() {

    private val mAdapter by lazy {
        KeyReplyAdapter()
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            context.startActivity(Intent(context, KeyReplyActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, rather than only in initData, picks up entries added in
        // AddKeyReplyActivity once the user returns.
        vm.getKeyReplyInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = String.format("%s", "关键词")
            imgBack.clickWithTrigger {
                finish()
            }
            tvRight.text = String.format("%s", "添加")
            tvRight.setTextColor(color(R.color.colorPrimary))
            tvRight.clickWithTrigger {
                AddKeyReplyActivity.launcher(this@KeyReplyActivity)
            }
        }
        binding.rcv.adapter = mAdapter
        // A plain tap only shows a toast pointing to the long press, so a tap never deletes
        // anything.
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            toast("如需删除此回复，请长按删除。")
        }
        mAdapter.setOnItemLongClickListener { adapter, view, pos ->
            XPopup.Builder(this)
                .asCustom(
                    TsDialog2(this, "确定要删除此关键词吗?") {
                        // The position is sent along with the id so that the delete result can
                        // carry it back, and the delReplyLiveData observer uses that value as the
                        // row index to remove.
                        vm.delReply("id" to mAdapter.data[pos].id, "position" to pos)
                    }
                ).show()
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initData() {
    }

    override fun startObserve() {
        super.startObserve()
        vm.keyReplyLiveData.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess {
                dismissLoading()
                // A null or empty result shows the background image instead of the list.
                if (it.isNullOrEmpty()) {
                    binding.ivBg.visible()
                    binding.rcv.gone()
                } else {
                    binding.ivBg.gone()
                    binding.rcv.visible()
                }
                // A null result stays null through the safe call, and a non-null result is copied
                // into a mutable list because the delete path later removes items from
                // mAdapter.data in place.
                mAdapter.setNewInstance(it?.toMutableList())
            }
        }
        vm.delReplyLiveData.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess {
                dismissLoading()
                // The success value is the position to remove, and a null value leaves the list
                // unchanged.
                it?.let {
                    // The item is removed from data before notifyItemRemoved, so the adapter and
                    // the RecyclerView stay in step. For example, deleting position 2 of 5 leaves
                    // 4 rows and animates only that row out.
                    mAdapter.data.removeAt(it)
                    if (mAdapter.data.isEmpty()) {
                        binding.ivBg.visible()
                        binding.rcv.gone()
                    } else {
                        binding.ivBg.gone()
                        binding.rcv.visible()
                    }
                    mAdapter.notifyItemRemoved(it)
                }
            }
        }
    }
}
