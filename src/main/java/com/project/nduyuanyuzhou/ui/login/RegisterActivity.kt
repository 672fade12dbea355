/*
 * Collects sign-up details and creates an account, then signs it in to the chat service and hands
 * over to tag selection. Gender, avatar path and agreement consent are activity fields set by
 * click handlers and read when the register button calls register(). The SMS code request goes
 * through getData1 with the shared codeResult builder. The sign-up goes through getData, either
 * directly or after the avatar is uploaded. When sign-up succeeds, the user and token are saved
 * and the chat login runs; only after that login succeeds is the next screen opened, a login event
 * posted and this screen closed.
 */
package com.project.nduyuanyuzhou.ui.login

import android.content.Intent
import android.os.Bundle
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.databinding.ActivityRegisterBinding
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.ImageCallBack
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

/**
 * 注册: mobile with an SMS code, password, nickname, age, gender and an optional avatar. The new
 * account is signed in and goes on to pick its tags.
 */
class RegisterActivity : BaseVMActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * 1 or 2, set by the two gender icons; it stays 1 if neither icon is tapped.
     */
    var gender = 1
    /**
     * Local path of the picked image; blank means no avatar is uploaded.
     */
    var avatarPath = ""
    /**
     * Agreement consent as 0 or 1; registration is refused while it is 0.
     */
    var isCheck = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "注册"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    override fun initData() {
        binding.checkboxTextView.text = "我已阅读并同意《使用协议》和《隐私协议》"
        binding.ivCheck.clickWithTrigger {
            // Flips between the two values: 0 becomes 1 and 1 becomes 0.
            isCheck = 1 - isCheck
            binding.ivCheck.setImageResource(if (isCheck == 1) R.mipmap.log_icon_ty else R.mipmap.my_icon_wxz)
        }
        binding.ivAdd.clickWithTrigger {
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    // Asks for a single image, so the first entry of the result is the picked one.
                    ImageUtils.getImage(this@RegisterActivity, SelectMimeType.ofImage(), 1,
                        object : ImageCallBack {
                            override fun onSuccess(image: MutableList<LocalMedia>) {
                                avatarPath = image[0].realPath
                                binding.ivAdd.load(avatarPath)
                            }
                        })
                }
            }, 0)
        }
        binding.ivNam.clickWithTrigger {
            gender = 1
            binding.ivNam.setImageResource(R.mipmap.my_icon_wc_s)
            binding.ivNv.setImageResource(R.mipmap.my_icon_wxz)
        }
        binding.ivNv.clickWithTrigger {
            gender = 2
            binding.ivNv.setImageResource(R.mipmap.my_icon_wc_s)
            binding.ivNam.setImageResource(R.mipmap.my_icon_wxz)
        }
        binding.tvGetCode.clickWithTrigger {
            val mobile = binding.tvMobile.text.toString()
            if (mobile.isBlank()) {
                toast("输入手机号")
                return@clickWithTrigger
            }
            // Disabled only after the mobile passes the blank check; codeResult turns it back on
            // after an error or when the countdown finishes.
            binding.tvGetCode.isEnabled = false
            vm.getData1("mobile" to mobile, "event" to "register")
        }
        binding.tvZc.clickWithTrigger { register() }
    }

    private fun register() {
        val mobile = binding.tvMobile.text.toString()
        val code = binding.tvCode.text.toString()
        val nickname = binding.tvNickname.text.toString()
        val age = binding.tvAge.text.toString()
        val password = binding.tvPassword.text.toString()
        val again = binding.passwordConfirm.text.toString()
        // The first failing check is shown and nothing is sent. Consent is checked last, so an
        // unticked box is reported only once every field is filled.
        val message = when {
            mobile.isBlank() -> "输入手机号"
            code.isBlank() -> "输入验证码"
            nickname.isBlank() -> "昵称不能为空"
            age.isBlank() -> "输入年龄"
            password.isBlank() -> "输入密码"
            password != again -> "两次密码输入不一致"
            isCheck == 0 -> "请勾选隐私协议"
            else -> ""
        }
        if (message.isNotEmpty()) {
            toast(message)
            return
        }
        // Typed as Pair<String, Any?> so the numeric gender and the later avatar URL fit the same
        // vararg call.
        val params = arrayOf<Pair<String, Any?>>(
            "mobile" to mobile, "captcha" to code, "nickname" to nickname, "age" to age,
            "gender" to gender, "password" to password
        )
        // Shown here rather than waiting for the Loading state, so that the avatar upload is
        // covered too.
        showLoading()
        if (avatarPath.isBlank()) {
            vm.getData(*params)
        } else {
            // Uploads first and registers only from the success callback, adding the returned URL
            // as an extra avatar pair; the request is moved to the main thread before it starts.
            CosUtils.newInstance(this).putObjectMethod(avatarPath, object : OssBack {
                override fun onSuccess(url: String) {
                    runOnUiThread { vm.getData(*params, "avatar" to url) }
                }
            })
        }
    }

    override fun startObserve() {
        val codeResult = codeResult(binding.tvGetCode)
        vm.getData1.observe(this) { data ->
            when (data) {
                is StateData.Loading -> codeResult.onLoading()
                is StateData.Success -> codeResult.onSuccess(data.data)
                is StateData.Error -> codeResult.onError(data.code, data.msg)
            }
        }
        val registerResult = ResultBuilder<LoginBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // A null body leaves the screen as it is; any bean goes on to signIn.
            onSuccess = { bean -> if (bean != null) signIn(bean) }
        }
        vm.getData.observe(this) { data ->
            when (data) {
                is StateData.Loading -> registerResult.onLoading()
                is StateData.Success -> registerResult.onSuccess(data.data)
                is StateData.Error -> registerResult.onError(data.code, data.msg)
            }
        }
    }

    /** Keeps the new account, signs in to chat and goes on to the tags; the login screen closes. */
    private fun signIn(bean: LoginBean) {
        // The user and token are stored before the chat login, so they are kept even when that
        // login fails.
        AccountUtils.saveUser(bean.userinfo)
        AccountUtils.saveToken(bean.userinfo.token)
        EMClient.getInstance().login(
            bean.userinfo.user_emchat_name, bean.userinfo.user_emchat_password,
            object : EMCallBack {
                override fun onSuccess() {
                    // Called before switching to the main thread, so both loads are started before
                    // the next screen opens.
                    EMClient.getInstance().groupManager().loadAllGroups()
                    EMClient.getInstance().chatManager().loadAllConversations()
                    runOnUiThread {
                        dismissLoading()
                        startActivity(
                            Intent(this@RegisterActivity, LabelActivity::class.java).fillIntentArguments()
                        )
                        // Tells any observer of the LoginIn event that a session now exists; the
                        // registration screen then finishes.
                        LiveEventBus.get<Boolean>("LoginIn").post(true)
                        finish()
                    }
                }

                override fun onError(code: Int, error: String?) {
                    runOnUiThread {
                        dismissLoading()
                        // On failure the loading dialog closes and the chat error text is added to
                        // the toast, while the saved account stays.
                        toast("登录环信失败$error")
                    }
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
    }
}
