/*
 * A transfer screen that shows the recipient's name and avatar from the intent extras "name" and
 * "head" and checks the typed amount. After the user confirms in a TsDialog2, it hands the amount
 * back to the caller as the "desc" extra with RESULT_OK. The checks run in order: a blank amount,
 * then a failed number parse, then a value that is not positive. Each stops with a toast, and the
 * screen stays open.
 */
package com.project.nduyuanyuzhou.ui.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.databinding.ActivityZhuanBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.utils.ImageUtils

class ZhuanActivity : BaseActivity<ZhuanViewModel, ActivityZhuanBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
      binding.titleBar.tvTitle.text="转账"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initData() {
        val name = intent.getStringExtra("name")
        val head = intent.getStringExtra("head")
        // The caller must supply "head"; if the extra is missing, the !! throws here.
        ImageUtils.setImage(binding.ivHead, head!!)
        binding.tvName.text=name
        binding.tvCommit.clickWithTrigger {
            // 验证输入金额
            val amount = binding.tvPrice.text.toString()
            if (amount.isBlank()) {
                toast("转账金额不能为空")
                return@clickWithTrigger
            }

            // For example, "12.5" opens the dialog, "0" or "-3" reach the else toast, and "abc"
            // throws NumberFormatException, which is caught below.
            try {
                if (amount.toDouble() > 0.0) {
                    // 显示确认对话框
                    XPopup.Builder(this)
                        .asCustom(TsDialog2(
                            this,
                            "确定要转账给${name}吗?",
                            {
                                // 处理确认逻辑
                                val resultIntent = Intent().apply {
                                    // The raw typed string is returned, not the parsed Double, so
                                    // input such as "05.50" reaches the caller unchanged.
                                    putExtra("desc", amount)
                                }
                                // The result must be set before finish() so that the calling
                                // screen receives it.
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            }
                        )).show()
                } else {
                    toast("转账金额需要大于0")
                }
            } catch (e: Exception) {
                toast("请输入正确金额")
            }
        }
    }
    override fun startObserve() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
        }.init()
    }
}
