/*
 * Runs a password-reset screen where the user requests a verification code for a phone number,
 * then submits the phone, the code and a new password typed twice. Click handlers in initData
 * check the inputs and call vm.getData1 for the code request and vm.getData for the reset.
 * startObserve maps the Loading, Success and Error states from those two streams to a loading
 * dialog, toasts and button changes. The get-code button stays disabled from the click until the
 * request fails or the countdown started on success finishes.
 */
package com.project.nduyuanyuzhou.ui.login

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.CountDownWorker
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.databinding.ActivityForgetPwdBinding

class ForgetPwdActivity : BaseVMActivity<ForgetPwdViewModel, ActivityForgetPwdBinding>() {

    override fun initData() {
        binding.apply {
            tvGetCode.clickWithTrigger {
                val phone = etPhone.text.toString()
                if (phone.isBlank()) {
                    "输入手机号".toast()
                    return@clickWithTrigger
                }
                // Disabled before the request so repeated taps cannot send more code requests;
                // only the error callback or the countdown's onFinish turns it back on.
                tvGetCode.isEnabled = false
                // The result arrives through vm.getData1, which startObserve watches.
                vm.getData1("mobile" to phone, "event" to "resetpwd")
            }

            tvCommit.clickWithTrigger {
                val phone = etPhone.text.toString()
                val code = etCode.text.toString()
                val pwd = etPwd.text.toString()
                val pwd2 = etPwd2.text.toString()
                // Checks run in field order and stop at the first failure, so each tap shows one
                // toast; for example, an empty code with blank passwords reports only the code.
                if (phone.isBlank()) {
                    "输入手机号".toast()
                    return@clickWithTrigger
                }
                if (code.isBlank()) {
                    "输入验证码".toast()
                    return@clickWithTrigger
                }
                if (pwd.isBlank()) {
                    "输入密码".toast()
                    return@clickWithTrigger
                }
                if (pwd2.isBlank()) {
                    "输入确认密码".toast()
                    return@clickWithTrigger
                }
                // Reached only when both passwords are non-blank, so this toast means two
                // different non-empty entries.
                if (pwd != pwd2) {
                    "两次密码输入不一致".toast()
                    return@clickWithTrigger
                }
                // The code entered by the user is sent under the captcha key and the password
                // under newpassword.
                vm.getData("mobile" to phone, "newpassword" to pwd, "captcha" to code)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            titleBar.tvTitle.text = "忘记密码"
            titleBar.imgBack.clickWithTrigger { finish() }
        }
    }

    override fun startObserve() {
        val codeResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
                binding.tvGetCode.isEnabled = true
            }
            // Each tick writes the remaining count plus S onto the button, which stays disabled
            // until onFinish restores a retry label and enables it.
            onSuccess = {
                dismissLoading()
                CountDownWorker(
                    this@ForgetPwdActivity,
                    onTick = {
                        binding.tvGetCode.text = "${it}S"
                    },
                    onFinish = {
                        binding.tvGetCode.text = "重新获取"
                        binding.tvGetCode.isEnabled = true
                    }).start()
            }
        }
        // Dispatch each state to the matching callback
        vm.getData1.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                codeResult.onLoading()
            } else if (data is StateData.Success) {
                codeResult.onSuccess(data.data)
            } else if (data is StateData.Error) {
                codeResult.onError(data.code, data.msg)
            }
        })

        val resetResult = ResultBuilder<MyBean>().apply {
            onLoading = {
                showLoading()
            }
            // No button was disabled for the reset, so an error only hides the dialog and shows
            // the message.
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            // Closing the screen on success returns the user to the previous screen.
            onSuccess = {
                dismissLoading()
                "修改成功".toast()
                finish()
            }
        }
        vm.getData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                resetResult.onLoading()
            } else if (data is StateData.Success) {
                resetResult.onSuccess(data.data)
            } else if (data is StateData.Error) {
                resetResult.onError(data.code, data.msg)
            }
        })
    }

    override fun initImmersionBar() {
        // Dark status-bar icons over a transparent bar, with the navigation bar hidden.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar().init()
    }
}
