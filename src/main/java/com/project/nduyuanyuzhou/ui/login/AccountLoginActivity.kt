/*
 * Login screen whose only behaviour is navigation: the forgot-password and register controls open
 * their screens on top of it, while the login button opens the main screen and closes this one.
 * Each click handler builds its intent the same way, passing it through fillIntentArguments before
 * starting it, and no data loading or observation happens here.
 */
package com.project.nduyuanyuzhou.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityAccountLoginBinding
import com.project.nduyuanyuzhou.ui.MainActivity

class AccountLoginActivity : BaseVMActivity<LoginViewModel, ActivityAccountLoginBinding>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Unlike the login button, this leaves the login screen in the back stack, so returning
        // from the forgot-password screen lands here again.
        binding.btnForgetPwd.clickWithTrigger {
            val context: Context = this@AccountLoginActivity
            val intent = Intent(context, ForgetPwdActivity::class.java).fillIntentArguments()
            // A non-activity context needs a new task to start an activity
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.tvRegister.clickWithTrigger {
            val context: Context = this@AccountLoginActivity
            val intent = Intent(context, RegisterActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // No credentials are read or checked here; the button goes straight to the main screen.
        binding.btnToLogin.clickWithTrigger {
            val context: Context = this@AccountLoginActivity
            val intent = Intent(context, MainActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Finishing after starting the main screen removes login from the back stack, so Back
            // from the main screen does not return here.
            this@AccountLoginActivity.finish()

        }
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

}
