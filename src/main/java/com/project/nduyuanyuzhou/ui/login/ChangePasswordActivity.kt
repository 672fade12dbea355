/*
 * Lets a signed-in user set a new password after proving they own their saved mobile with an SMS
 * code. The code button disables itself and asks the view model for a code. The shared codeResult
 * builder then reads the getData1 state and either runs the countdown or turns the button back on.
 * The commit button checks the inputs on the device and only then sends the mobile, code and new
 * password through getData2; when that succeeds, the screen closes.
 */
package com.project.nduyuanyuzhou.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.gyf.immersionbar.ImmersionBar
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityChangePasswordBinding
import com.project.nduyuanyuzhou.utils.AccountUtils

/**
 * 修改密码: an SMS code sent to the account's own mobile, then the new password twice.
 */
class ChangePasswordActivity : BaseVMActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {

    /**
     * Read again on every access from the saved user; when there is none it is an empty string,
     * and that empty string is what gets sent as the mobile.
     */
    private val mobile: String get() = AccountUtils.getUser()?.mobile ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "修改密码"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    override fun initData() {
        binding.tvPhone2.text = mobile
        binding.ivXs.clickWithTrigger { toggleShown(binding.newPwd) }
        binding.ivXs2.clickWithTrigger { toggleShown(binding.newPwd2) }
        binding.getCode.clickWithTrigger {
            // Disabled before the request so it cannot be pressed twice; codeResult turns it back
            // on after an error or once the countdown ends.
            binding.getCode.isEnabled = false
            vm.getData1("mobile" to mobile, "event" to "changepwd")
        }
        binding.tvCommit.clickWithTrigger {
            val code = binding.etCode2.text.toString()
            val pwd = binding.newPwd.text.toString()
            val pwd2 = binding.newPwd2.text.toString()
            // The checks run in order and the first failure wins: a blank code together with
            // mismatched passwords shows only the code prompt. An empty message means every check
            // passed.
            val message = when {
                code.isBlank() -> "输入验证码"
                pwd.isBlank() -> "输入密码"
                pwd != pwd2 -> "两次密码输入不一致"
                else -> ""
            }
            if (message.isNotEmpty()) {
                toast(message)
                return@clickWithTrigger
            }
            vm.getData2("mobile" to mobile, "captcha" to code, "newpassword" to pwd)
        }
    }

    /** Shows the typed password in plain text, or hides it again. */
    private fun toggleShown(edit: EditText) {
        edit.transformationMethod =
            if (edit.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        // Swapping the transformation method can move the cursor, so it is put back after the last
        // character.
        edit.setSelection(edit.text.length)
    }

    override fun startObserve() {
        val codeResult = codeResult(binding.getCode)
        vm.getData1.observe(this) { data ->
            when (data) {
                is StateData.Loading -> codeResult.onLoading()
                is StateData.Success -> codeResult.onSuccess(data.data)
                is StateData.Error -> codeResult.onError(data.code, data.msg)
            }
        }
        // Success ignores the returned body: it only confirms the change, closes the loading
        // dialog and ends the screen.
        val changeResult = ResultBuilder<Any>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("修改成功")
                finish()
            }
        }
        vm.getData2.observe(this) { data ->
            when (data) {
                is StateData.Loading -> changeResult.onLoading()
                is StateData.Success -> changeResult.onSuccess(data.data)
                is StateData.Error -> changeResult.onError(data.code, data.msg)
            }
        }
    }
}
