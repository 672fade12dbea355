package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import android.widget.TextView
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.gyf.immersionbar.ImmersionBar
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityChangePhoneBinding
import com.project.nduyuanyuzhou.ui.login.codeResult
import com.project.nduyuanyuzhou.utils.AccountUtils

/**
 * 更换手机号: an SMS code sent to the new number confirms it. getCode sends the first code,
 * getCode2 sends it again when it did not arrive.
 */
class ChangePhoneActivity : BaseVMActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "更换手机号"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    override fun initData() {
        binding.tvPhone2.text = AccountUtils.getUser()?.mobile ?: ""
        binding.getCode.clickWithTrigger { sendCode(binding.getCode) { vm.getData1(*it) } }
        binding.getCode2.clickWithTrigger { sendCode(binding.getCode2) { vm.getData3(*it) } }
        binding.tvCommit.clickWithTrigger {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            if (phone.isBlank()) {
                toast("输入手机号")
                return@clickWithTrigger
            }
            if (code.isBlank()) {
                toast("输入验证码")
                return@clickWithTrigger
            }
            vm.getData2("mobile" to phone, "captcha" to code)
        }
    }

    private fun sendCode(button: TextView, send: (Array<Pair<String, Any>>) -> Unit) {
        val phone = binding.etPhone.text.toString()
        if (phone.isBlank()) {
            toast("输入手机号")
            return
        }
        button.isEnabled = false
        send(arrayOf("mobile" to phone, "event" to "changemobile"))
    }

    override fun startObserve() {
        val first = codeResult(binding.getCode)
        vm.getData1.observe(this) { data ->
            when (data) {
                is StateData.Loading -> first.onLoading()
                is StateData.Success -> first.onSuccess(data.data)
                is StateData.Error -> first.onError(data.code, data.msg)
            }
        }
        val again = codeResult(binding.getCode2)
        vm.getData3.observe(this) { data ->
            when (data) {
                is StateData.Loading -> again.onLoading()
                is StateData.Success -> again.onSuccess(data.data)
                is StateData.Error -> again.onError(data.code, data.msg)
            }
        }
        val change = ResultBuilder<Any>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                // The kept account now has the new number (the password and cancellation screens send codes to it).
                AccountUtils.getUser()?.let { AccountUtils.saveUser(it.copy(mobile = binding.etPhone.text.toString())) }
                toast("修改成功")
                finish()
            }
        }
        vm.getData2.observe(this) { data ->
            when (data) {
                is StateData.Loading -> change.onLoading()
                is StateData.Success -> change.onSuccess(data.data)
                is StateData.Error -> change.onError(data.code, data.msg)
            }
        }
    }
}
