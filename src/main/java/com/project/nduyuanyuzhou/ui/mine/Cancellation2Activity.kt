/*
 * Runs the account-cancellation screen: it masks the stored mobile number, requests a verification
 * code for the "delaccount" event, and sends the typed code as a captcha once the user confirms in
 * a dialog. Clicks in initData start the view-model calls. startObserve watches the two matching
 * LiveData streams and turns their loading, success and error states into UI changes. A successful
 * cancellation logs out, opens the first-login screen and posts true on the "Zx" event channel.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.CountDownWorker
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityCancellation2Binding
import com.project.nduyuanyuzhou.ui.dialog.CloseBellDialog
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

class Cancellation2Activity :
    BaseVMActivity<Cancellation2ViewModel, ActivityCancellation2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "账号注销"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
        }.init()
    }

    override fun initData() {
        val binding = this.binding
        // The number is read once, and both click handlers capture this variable, so later changes
        // to the stored user are not seen by them.
        var phone = AccountUtils.getUser()?.mobile
        if (!phone.isNullOrBlank()) {
            // For example, "13812345678" shows as "138****5678". Any other length shows empty
            // text, and a blank number leaves the view's text as it was.
            binding.tvPhone.text = if (phone.length == 11) {
                phone.substring(0, 3) + "****" + phone.substring(7, 11)
            } else {
                ""
            }
        }

        binding.tvGetCode.clickWithTrigger {
            if (phone.isNullOrBlank()) {
                toast("手机号不能为空")
                return@clickWithTrigger
            }
            // The reply comes back through vm.getData3, which startObserve maps onto codeResult.
            vm.getData3("mobile" to phone, "event" to "delaccount")
            // Blocks repeat requests; the countdown's onFinish or a failed request in
            // startObserve turns the button back on.
            binding.tvGetCode.isEnabled = false
        }

        binding.tvCommit.clickWithTrigger {
            // The code is read at click time, so an empty field is still passed to the dialog and
            // sent if the user confirms.
            val code = binding.tvCode.text.toString()
            // Cancellation runs only through the dialog's callback, so nothing is sent until the
            // user confirms; the server checks the code.
            XPopup.Builder(this)
                .asCustom(CloseBellDialog(this, { vm.getData("captcha" to code) }, 2))
                .show()
        }
    }

    override fun startObserve() {
        // Handles only the code request. Its error branch re-enables the button so the user can
        // retry at once; its success branch keeps the button disabled until the countdown ends.
        val codeResult = ResultBuilder<Any>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                binding.tvGetCode.isEnabled = true
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                // Count down before the code can be requested again
                CountDownWorker(
                    this@Cancellation2Activity,
                    onStart = { binding.tvGetCode.text = "${it}S" },
                    onFinish = {
                        binding.tvGetCode.text = "重新获取"
                        binding.tvGetCode.isEnabled = true
                    }
                ).start()
            }
        }
        // States other than Loading, Success and Error fall through to the empty branch, so they
        // change nothing on screen.
        vm.getData3.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> codeResult.onLoading()
                is StateData.Success -> codeResult.onSuccess(state.data)
                is StateData.Error -> codeResult.onError(state.code, state.msg)
                else -> {}
            }
        })

        // Unlike codeResult, failure here only hides loading and shows the message, so the user
        // can edit the code and submit again.
        val cancelResult = ResultBuilder<Any>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("注销成功")
                AccountUtils.logout()
                val context: Context = this@Cancellation2Activity
                val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                LiveEventBus.get<Boolean>("Zx").post(true)
            }
        }
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> cancelResult.onLoading()
                is StateData.Success -> cancelResult.onSuccess(state.data)
                is StateData.Error -> cancelResult.onError(state.code, state.msg)
                else -> {}
            }
        })
    }

}
