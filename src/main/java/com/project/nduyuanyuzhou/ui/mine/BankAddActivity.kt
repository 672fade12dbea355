/*
 * Collects a name and an account number, rejects either when blank, and submits both through the
 * view model's getData1 request. The observer shows loading while the request runs and toasts the
 * message on error. On success it toasts and closes the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityBankAddBinding

class BankAddActivity : BaseVMActivity<BankAddViewModel, ActivityBankAddBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "添加账号"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initData() {
        // The name is checked before the account, so with both empty only the name toast appears.
        // isBlank also rejects whitespace-only input such as "  ".
        binding.tvCommit.clickWithTrigger {
            val name = binding.tvName.text.toString()
            val cardNum = binding.etCardNum.text.toString()

            if (name.isBlank()) {
                toast("姓名不能为空")
                return@clickWithTrigger
            }

            if (cardNum.isBlank()) {
                toast("请输入支付宝账号")
                return@clickWithTrigger
            }

            // Both values are sent exactly as typed, without trimming.
            vm.getData1(
                Pair("name", name),
                Pair("card_num", cardNum)
            )
        }
    }

    override fun startObserve() {
        val getData1Result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }

            // On error the loading indicator is dismissed and the screen stays open, so the user
            // can edit and submit again.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            // The screen closes only on success.
            onSuccess = {
                dismissLoading()
                toast("添加成功")
                finish()
            }
        }
        // Dispatch each state change to the matching callback
        vm.getData1.observe(this) { state ->
            when (state) {
                is StateData.Loading -> getData1Result.onLoading()
                is StateData.Success -> getData1Result.onSuccess(state.data)
                is StateData.Error -> getData1Result.onError(state.code, state.msg)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
        }.init()
    }

}
