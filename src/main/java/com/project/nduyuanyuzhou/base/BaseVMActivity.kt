/*
 * Base screen for a view model and view binding that, while alive, listens for chat SDK command
 * messages and turns each JSON action into a dialog, a sound or a stored timestamp. onCreate
 * registers one listener per instance and onDestroy removes it, so every live subclass screen
 * receives the same messages. Each instance checks whether it is the screen on top before showing
 * anything, so normally only one screen reacts. The class also gates work behind login, pins
 * resources to the default configuration, and shows a reusable loading popup switched by
 * isShowing.
 */
package com.project.nduyuanyuzhou.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easecallkit.utils.AudioPlayer
import com.hyphenate.easecallkit.utils.HandlerCallGolden
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.utils.getContext
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.ui.dialog.ConfirmDialog
import com.project.nduyuanyuzhou.ui.dialog.SuperLikeDialog
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.ui.mine.gold.CMDFemaleData
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog
import com.project.nduyuanyuzhou.ui.mine.gold.CallType
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    var page = 1

    /**
     * When false, showLoading and dismissLoading do nothing; this class never changes it, so
     * subclasses or callers set it.
     */
    var isShowing = true

    /**
     * Kept in a field so onDestroy removes the exact instance that onCreate added.
     */
    private var cmdListener: EMMessageListener? = null

    companion object {
        /**
         * Runs work only when AccountUtils reports a logged-in user; otherwise it opens
         * FirstLoginActivity from the context returned by getContext().
         */
        fun isLogin(work: () -> Unit) {
            if (AccountUtils.isLogin()) {
                work()
            } else {
                val context = getContext()
                val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
                // an activity context lets the login screen join its task.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built per instance, and it captures this screen for its dialogs, so it must not outlive
        // onDestroy.
        cmdListener = object : EMMessageListener {
            // Ordinary chat messages are ignored here; only command messages are handled.
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {}
            override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
                super.onCmdMessageReceived(messages)
                val cmdArt = messages?.getOrNull(0)?.body as EMCmdMessageBody
                Log.d("透传消息", "onCmdMessageReceived: ${cmdArt.action()}")
                messages?.forEach { msg ->
                    var cmdMsg = (msg?.body as? EMCmdMessageBody)?.action() ?: ""
                    // An empty action or one without "code" skips only this message.
                    if (cmdMsg.isEmpty()) return@forEach
                    // Actions that are not a JSON object (a new group's name) are skipped too.
                    val msgJson = runCatching { JSONObject(cmdMsg) }.getOrNull() ?: return@forEach
                    val code = if (msgJson.has("code")) msgJson.getInt("code") else return@forEach
                    // The same action text is parsed again into CMDFemaleData for typed fields
                    // such as type, msg and user_emchat_name, while code and reason are read from
                    // msgJson.
                    val cmdData = GsonUtils.INSTANCE.fromJson(cmdMsg, CMDFemaleData::class.java)
                    // Dialogs are shown on the main thread, and lifecycleScope cancels a pending
                    // block if the screen is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (code) {
                            3000 -> {
                                // A type of 1 or 2 picks the title; any other type, including
                                // null, leaves it empty but the dialog still shows.
                                val title = when (cmdData.type) {
                                    1 -> "⚡️对方火速回你了，默契值爆表！"
                                    2 -> "💌 好消息！Ta回复你了～"
                                    else -> ""
                                }
                                // Only the activity on top shows the prompt, so other live screens
                                // that got the same message stay silent.
                                if (ActivityUtils.getTopActivity() == this@BaseVMActivity) {
                                    Log.d("超级喜欢 对方回复", "是否是栈顶activity: 是")
                                    // Confirming opens the chat with the sender's
                                    // user_emchat_name, and 1 is passed through to
                                    // ChatActivity.actionStart.
                                    ConfirmDialog.show(this@BaseVMActivity, title
                                    , cmdData.msg ?: ""
                                    , onConfirm = {
                                        ChatActivity.actionStart(
                                            this@BaseVMActivity, cmdData.user_emchat_name, 1
                                        )
                                    })
                                }
                            }
                            4001 -> {
                                //热聊保护解锁
                                if (ActivityUtils.getTopActivity() == this@BaseVMActivity) {
                                    // Here the confirm button opens the chat, and the second
                                    // button only closes the dialog.
                                    ConfirmDialog.show(
                                        this@BaseVMActivity,
                                        "热聊保护解锁",
                                        "有男生解锁了与您的热聊，您获得了8个金豆奖励，魅力值拉满，快去查看并热聊吧！",
                                        confirmTv = "确定",
                                        cancelTv = "去回复",
                                        onConfirm = {
                                            ChatActivity.actionStart(
                                                this@BaseVMActivity, cmdData.user_emchat_name, 1
                                            )
                                        })
                                }

                            }
                            1000 -> {
                                //接通前
                                if (isTopScreen()) {
                                    CallDialog.show(
                                        this@BaseVMActivity,
                                        if (cmdData.type == 1) CallType.OTHER_INVITE_ME_AUDIO else CallType.OTHER_INVITE_ME_VIDEO,
                                        data = cmdData
                                    )
                                }
                            }
                            1001 -> {
                                // 拒绝窗口
                                if (isTopScreen()) {
                                    CallDialog.show(
                                        this@BaseVMActivity,
                                        CallType.OTHER_REFUND_ME,
                                        reason = if (msgJson.has("reason")) msgJson.getString("reason")
                                        else "对方拒绝了您"
                                    )
                                }
                            }
                            1002 -> {
                                if (isTopScreen()) {
                                    // Plays the order sound, then calls HandlerCallGolden.sendShow
                                    // with the type, which defaults to 1 when the action has none.
                                    AudioPlayer.play(
                                        this@BaseVMActivity,
                                        R.raw.order
                                    )
                                    HandlerCallGolden.sendShow (cmdData.type?:1)
                                }
                            }
                            2000, 2001 -> {
                                //超级喜欢
                                if (ActivityUtils.getTopActivity() == this@BaseVMActivity) {
                                    SuperLikeDialog.show(this@BaseVMActivity, cmdData)
                                }
                                // This runs whichever screen is on top: the receipt time is stored
                                // in the default MMKV under the sender's user_emchat_name. It is
                                // skipped when that name is null.
                                cmdData.user_emchat_name?.let {
                                    MMKV.defaultMMKV().putLong(
                                        it, System.currentTimeMillis()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The registration is paired with the removal in onDestroy; every created instance adds
        // its own listener.
        EMClient.getInstance().chatManager().addMessageListener(cmdListener)


    }

    /** The topmost live screen of this kind, the one that shows a call prompt. */
    private fun isTopScreen() = ActivityUtils.getActivityList()
        .firstOrNull { it is BaseVMActivity<*, *> && ActivityUtils.isActivityAlive(it) } === this

    override fun onDestroy() {
        // Removed before super.onDestroy so the SDK stops delivering to, and stops holding, a
        // finished screen.
        EMClient.getInstance().chatManager().removeMessageListener(cmdListener)
        super.onDestroy()
    }

    override fun initImmersionBar() {
        // Sets light status bar text on a white status bar. titleBarMarginTop adds top margin to
        // the binding root so content starts below the status bar.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.white)
            titleBarMarginTop(binding.root)
            init()
        }
    }

    /**
     * Same gate as the companion version, but the login screen is started from this activity.
     */
    fun isLogin(work: () -> Unit) {
        if (AccountUtils.isLogin()) {
            work()
        } else {
            val context: Context = this
            val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 防止系统字体修改影响布局
     */
    override fun getResources(): Resources {
        // On every call the configuration is reset to defaults, font scale 1 included, and written
        // back, so text sizes ignore the system font setting.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun showLoading(msg: String) {
        if (isShowing) {
            // The popup is built once with the first message and reused afterwards. A later
            // showLoading("B") after showLoading("A") still shows "A".
            if (loadingDialog == null) {
                loadingDialog =
                    XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .hasShadowBg(false).asLoading(msg)
            }
            // An already visible popup is dismissed before show, so repeated calls redisplay one
            // popup instead of stacking them.
            if (loadingDialog?.isShow == true) {
                loadingDialog?.dismiss()
            }
            loadingDialog?.show()
        }
    }

    override fun dismissLoading() {
        // Gated by the same isShowing flag as showLoading.
        if (isShowing) {
            super.dismissLoading()
        }
    }

}
