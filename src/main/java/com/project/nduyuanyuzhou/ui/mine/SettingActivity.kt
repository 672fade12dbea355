/*
 * Builds the account settings screen, where each row opens another screen, opens a web page, or
 * runs an action such as logging out, clearing the cache or checking for an update. initView sets
 * up the title bar, initData wires the click handlers, and startObserve listens for the
 * update-check result and for a "Zx" event. The update check is a round trip: tapping tvAbout2
 * calls vm.getData19(), and the observer on vm.getData19 compares the returned version with the
 * installed one from getVersionName. Whether the chat logout succeeds or fails, the user is logged
 * out locally and sent back to the first login screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.ui.isNewerVersion
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.UpdataBean
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.databinding.ActivitySettingBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.dialog.UpdataDialog
import com.project.nduyuanyuzhou.ui.login.ChangePasswordActivity
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.ui.message.WebActivity2
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.CacheDataManager

class SettingActivity : BaseVMActivity<SettingViewModel, ActivitySettingBinding>() {
    var type: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = "设置"
            imgBack.clickWithTrigger {
                finish()
            }
        }
        // The auto-reply row is shown unconditionally; its click handler in initData opens
        // AutoReplyActivity.
        binding.autoReplyTv.isVisible = true
    }

    override fun initData() {
        // Conversations are loaded before allConversations is read, so the logged count reflects
        // the loaded set; the map is used only for this log line.
        EMClient.getInstance().chatManager().loadAllConversations()
        var conversation: Map<String, EMConversation> =
            EMClient.getInstance().chatManager().allConversations as Map<String, EMConversation>;
        Log.e("conversation", "conversation=${conversation.size}")
        binding.qyTv.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, AssistanceActivity::class.java).fillIntentArguments()
            // FLAG_ACTIVITY_NEW_TASK is needed only when starting an activity from a context that
            // is not an activity; every navigation handler below repeats this same check.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvXg.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, ChangePasswordActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvAbout2.clickWithTrigger {
            // Only starts the request; the reply arrives through the vm.getData19 observer in
            // startObserve, which decides between a toast and the update dialog.
            vm.getData19()
        }
        binding.tvZx22.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, YsGlActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvPhone.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, ChangePhoneActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.vipCenterTv.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, VipActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.thirdManifestTv.clickWithTrigger {
            val context: Context = this
            // Web rows pass a page title under "bt" and an address under "url" as intent extras to
            // WebActivity2; the next three rows use the same keys with different values.
            val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                "bt" to "个人信息第三方共享清单",
                "url" to "http://docs.example/api//User/doc/id/31"
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.infoManifestTv.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                "bt" to "个人信息收集与使用清单",
                "url" to "http://docs.example/api//User/doc/id/32"
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvZx2.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                "bt" to "隐私政策",
                "url" to "http://docs.example/api//User/doc/id/2"
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvZx3.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                "bt" to "用户协议",
                "url" to "http://docs.example/api//User/doc/id/1"
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.tvAbout.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, AboutActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.tvCommit.clickWithTrigger {
            // Nothing happens until the user confirms in the dialog; the block passed to TsDialog2
            // holds the whole logout sequence.
            XPopup.Builder(this).asCustom(TsDialog2(this, "确定要退出登录吗?") {
                // This view-model call is fired before the chat logout, and nothing waits for its
                // result.
                vm.getData()
                DemoHelper.getInstance().logout(true, object : EMCallBack {
                    override fun onSuccess() {
                        // The UI work is posted to the main thread because it starts an activity
                        // and finishes this one from inside a chat SDK callback.
                        runOnUIThread {
                            // Order matters: the local account is cleared first, then "LoginOut"
                            // is broadcast so observers elsewhere can react, then the login screen
                            // is opened and this screen is closed.
                            AccountUtils.logout()
                            LiveEventBus.get<Any>("LoginOut").post(true)
                            val context: Context = this@SettingActivity
                            val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                            finish()
                        }
                    }

                    // Mirrors onSuccess, so a failed server-side logout still logs the user out
                    // locally; the error code and message are dropped.
                    override fun onError(code: Int, error: String?) {
                        runOnUIThread {
                            AccountUtils.logout()
                            LiveEventBus.get<Any>("LoginOut").post(true)
                            val context: Context = this@SettingActivity
                            val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                            finish()
                        }
                    }

                    // Progress updates are ignored.
                    override fun onProgress(progress: Int, status: String?) {
                    }
                })
            }).show()
        }
        binding.tvZx.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CancellationActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvQl.clickWithTrigger {
            XPopup.Builder(this).asCustom(TsDialog(this) {
                // The cache is cleared only after the user confirms in TsDialog, and the success
                // toast is shown right after clearAllCache returns.
                CacheDataManager.clearAllCache(this)
                "清理成功".toast()
            }).show()
        }
        binding.autoReplyTv.clickWithTrigger {
            AutoReplyActivity.launcher(this)
        }
    }

    override fun initImmersionBar() {
        // The status bar gets dark icons over the R.color.tm background; init() is called last so
        // that it applies the settings made before it.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    /**
     * Returns the installed app's version name for the update comparison in startObserve.
     */
    fun getVersionName(): String {
        // 获取packagemanager的实例
        val packageManager = packageManager
        var packInfo: PackageInfo? = null
        var versionName: String? = null
        try {
            // Flags value 0 requests no extra package details, since only versionName is read.
            packInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // When the lookup fails or versionName is null, toString() on the null gives the text
        // "null", which isNewerVersion then compares like any other version text.
        return versionName.toString()
    }

    override fun startObserve() {
        val result = ResultBuilder<UpdataBean>().apply {
            onLoading = {

            }
            onError = { code, msg ->
                msg.toast()
            }
            // A null payload is skipped without any message, so neither the toast nor the dialog
            // appears.
            onSuccess = {
                it?.let {
                    // The download address is captured here so the dialog's confirm block can use
                    // it after this callback has returned.
                    var url: String = it.downloadurl
                    // Versions are compared part by part as whole numbers, so "1.10" counts as
                    // newer than "1.9". A missing or non-numeric part counts as 0.
                    if (!isNewerVersion(it.newversion.toString(), getVersionName())) {
                        "当前已经是最新版本了".toast()
                    } else {
                        // The block given to UpdataDialog builds an ACTION_VIEW intent for the
                        // download address, so the system picks an app able to open that address.
                        XPopup.Builder(this@SettingActivity)
                            .asCustom(UpdataDialog(this@SettingActivity, it) {
                                val intent = Intent()
                                intent.action = "android.intent.action.VIEW"
                                val contentUrl: Uri = Uri.parse(url)
                                intent.data = contentUrl
                                startActivity(intent)
                            }).show()
                    }
                }
            }
        }
        // Dispatch each state of the request to the matching callback
        vm.getData19.observe(this, Observer<StateData<UpdataBean>> { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
                else -> {}
            }
        })

        // Any value posted on "Zx" closes this screen; the Boolean payload is never checked.
        LiveEventBus.get("Zx", Boolean::class.java).observe(this) {
            finish()
        }
    }
}
