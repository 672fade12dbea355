/*
 * Shows a list of replies, lets the user add one through AddKeyReplyActivity, and deletes one
 * after a long-press confirmation. vm.getOrderReplyInfo fills orderReplyLiveData, and its success
 * replaces the adapter contents. vm.delReply reports back on delReplyLiveData with the position of
 * the removed row. Both observers show a loading indicator until success or error, and then switch
 * between the ivBg placeholder and the list depending on whether any rows remain.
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
import com.project.nduyuanyuzhou.databinding.ActivityOrderReplyBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.mine.adapter.OrderReplyAdapter

class OrderReplyActivity :BaseVMActivity<OrderReplyViewModel,ActivityOrderReplyBinding>(){
    private val mAdapter by lazy {OrderReplyAdapter() }

    /**
     * Runs on every resume, not only on creation, so the list is reloaded after returning from the
     * add screen.
     */
    override fun onResume() {
        super.onResume()
        vm.getOrderReplyInfo()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text=String.format("%s","内容")
            imgBack.clickWithTrigger {
                finish()
            }
            tvRight.text=String.format("%s","添加")
            tvRight.setTextColor(color(R.color.colorPrimary))
            tvRight.clickWithTrigger {
                AddKeyReplyActivity.launcher(this@OrderReplyActivity, 0)
            }
        }
        binding .rcv.adapter=mAdapter
        mAdapter.setOnItemClickListener { _, _, _ ->
            toast("如需删除此回复，请长按删除。")
        }
        // A long press asks for confirmation before deleting, and a row without an id is sent as
        // id 0. Returning true consumes the gesture so the tap toast does not also fire.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            XPopup.Builder(this).asCustom(
                TsDialog2(
                    this,
                    "确定要删除此回复内容吗?",
                    onSubmit = {
                        vm.delReply(
                            "id" to (mAdapter.data[position].id ?: 0),
                            "position" to position
                        )
                    }
                )
            ).show()
            true
        }
    }
    override fun initData() {
    }

    override fun startObserve() {
        vm.delReplyLiveData.observeState(this){
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess = { it ->
                dismissLoading()
                it?.let {
                    // The success value is the position sent with the delete request. Removing
                    // that single row and calling notifyItemRemoved animates it out without
                    // reloading the whole list.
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

        vm.orderReplyLiveData.observeState(this){
            onLoading={
                showLoading()
            }
            onError = { _, msg ->
                toast(msg)
                dismissLoading()
            }
            // A null or empty result shows the placeholder. The result is copied into a mutable
            // list because the delete observer later removes rows from the adapter data in place.
            onSuccess = { it ->
                dismissLoading()
                if (it.isNullOrEmpty()) {
                    binding.ivBg.visible()
                    binding.rcv.gone()
                } else {
                    binding.ivBg.gone()
                    binding.rcv.visible()
                }
                mAdapter.setNewInstance(it?.toMutableList())
            }
        }
    }


    companion object {
        @JvmStatic
        fun launcher(context: Context) = context.startActivity(Intent(context, OrderReplyActivity::class.java))
    }

}
