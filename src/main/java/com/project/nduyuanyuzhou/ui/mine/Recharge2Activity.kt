/*
 * Builds a recharge screen whose title bar shows a right-side label in addition to the back
 * button. Back closes the screen, and the label opens WithdrawalDetailsActivity. initData sets up
 * the list as a three-column grid backed by a RechargeAdapter, and startObserve registers nothing.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityRecharge2Binding
import com.project.nduyuanyuzhou.ui.mine.adapter.RechargeAdapter

class Recharge2Activity : BaseVMActivity<Recharge2ViewModel, ActivityRecharge2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvRight.text = "充值明细"
        binding.titleBar.tvRight.visible()
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.tvRight.clickWithTrigger {
            val context: Context = this@Recharge2Activity
            // The label's own text goes along as the "bt" extra, so the details screen receives
            // the same caption.
            val intent = Intent(context, WithdrawalDetailsActivity::class.java)
                .fillIntentArguments("bt" to "充值明细")
            // Starting from a non-activity context needs a new task
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Items fill rows left to right, three per row; for example, the fourth item starts the
        // second row.
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        // The adapter starts with no items, and no code in this class adds any.
        adapter = RechargeAdapter(arrayListOf())
        binding.rvList.adapter = adapter
    }

    override fun startObserve() {

    }

    /**
     * It is assigned in initData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RechargeAdapter
    var list = arrayListOf("", "", "", "")
}
