/*
 * Privacy settings screen: on start it asks the view model for the user's current settings, keeps
 * four switch values in fields, and shows each one as an on or off icon. Taps on the switches send
 * view-model requests. Each result comes back as StateData through a LiveData that is observed in
 * startObserve, where a ResultBuilder handles loading, success and error. Two switches change
 * their field and icon only after success; the other two change them before the request and change
 * them back on error. Other rows open further screens, and two buttons fetch a match whose dialog
 * sends a custom chat tip and opens a chat.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityYsGlBinding
import com.project.nduyuanyuzhou.ui.dialog.CloseBellDialog
import com.project.nduyuanyuzhou.ui.dialog.HyDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.dialog.showBuyPackage

/**
 * Every icon uses the same rule: fj_icon_kg shows a value as on and fj_icon_gb shows it as off.
 * The fields below hold the last known value for each switch, so tap handlers and result handlers
 * can decide which way to flip.
 */
class YsGlActivity : BaseVMActivity<YsGlViewModel, ActivityYsGlBinding>() {
    /**
     * Kept as a string, unlike the other three switch fields. Load and toggle compare it with "0"
     * and "1" as text, so it must never be compared with an Int.
     */
    var recommend_state = "0"
    var friend_state = 0
    /**
     * Tracks the ivGxh3 switch. The load fills it from MineBean.young_state, not from a field with
     * a matching name.
     */
    var friend_state2 = 0
    var match_state = 0
    /**
     * Only the title bar is set up here. The back arrow closes this screen, and all data work
     * starts in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.tvTitle.text = "隐私"
    }

    /**
     * Starts the first load with getData and attaches every click handler. Results arrive later
     * through the observers set up in startObserve.
     */
    override fun initData() {
        vm.getData()
        // No local flip happens here. recommend_state and its icon change only in
        // data2Result.onSuccess, so a failed request leaves the switch unchanged.
        binding.ivGxh.clickWithTrigger {
            vm.getData2()
        }

        binding.whoWatchMeTv.clickWithTrigger {
            // The decision is made in checkBuyResult: the result either opens the who-watched-me
            // screen directly or shows a purchase prompt first.
            vm.checkBuy()
        }
        binding.ivGxh1.clickWithTrigger {
            // This flag and its icon flip before the request is sent, and the data3 error handler
            // flips them back. An error toasts and restores the previous icon.
            if (friend_state == 1) {
                friend_state = 0
                binding.ivGxh1.setImageResource(R.mipmap.fj_icon_gb)
            } else {
                friend_state = 1
                binding.ivGxh1.setImageResource(R.mipmap.fj_icon_kg)
            }
            vm.getData3()
        }
        // Both branches end in the same password dialog that calls getData34. When friend_state2
        // is not 1, a CloseBellDialog opens first, and its callback opens the password dialog.
        // friend_state2 flips only in data34Result.onSuccess.
        binding.ivGxh3.clickWithTrigger {
            if (friend_state2 == 1) {
                XPopup.Builder(this).asCustom(
                    PlDialog(this, 1) {
                        // Input that is blank after trimming only shows a toast and sends nothing.
                        // Any other input is sent untrimmed, so " abc " goes out as " abc ".
                        if (it.trim().isEmpty()) {
                            toast("请输入登录密码")
                        } else {
                            vm.getData34(Pair("password", it))
                        }
                    }
                ).show()
            } else {
                XPopup.Builder(this).asCustom(CloseBellDialog(this, {
                    XPopup.Builder(this).asCustom(
                        PlDialog(this, 1) {
                            if (it.trim().isEmpty()) {
                                toast("请输入登录密码")
                            } else {
                                vm.getData34(Pair("password", it))
                            }
                        }
                    ).show()
                }, 1)).show()
            }
        }
        // Uses the same optimistic pattern as ivGxh1. If getData4 fails, data4Result.onError flips
        // match_state and the icon back.
        binding.ivGxh2.clickWithTrigger {
            if (match_state == 1) {
                match_state = 0
                binding.ivGxh2.setImageResource(R.mipmap.fj_icon_gb)
            } else {
                match_state = 1
                binding.ivGxh2.setImageResource(R.mipmap.fj_icon_kg)
            }
            vm.getData4()
        }
        binding.tvZx22.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, Hmd2Activity::class.java).fillIntentArguments()
            // FLAG_ACTIVITY_NEW_TASK is needed only when starting an activity from a context that
            // is not an activity. The same guard is repeated for each of the five navigation rows
            // below.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvZx.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, HmdActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvTj.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, PpTjActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvTj22.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CjActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvTj2.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CjActivity2::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // tvCommit2 calls getData17 and tvCommit calls getData18. Their results go to two
        // identical handlers that show the same match dialog.
        binding.tvCommit2.clickWithTrigger {
            vm.getData17()
        }
        binding.tvCommit.clickWithTrigger {
            vm.getData18()
        }
    }

    /**
     * Each LiveData gets its own ResultBuilder, and each observer sends Loading, Success and Error
     * to that builder's matching callback. Any other StateData type is ignored.
     */
    override fun startObserve() {
        // onLoading does nothing here, so no spinner appears for this request, but dismissLoading
        // is still called on both outcomes. A null result does nothing. A result of 1 opens
        // WhoWatchMeActivity. Any other value shows the WHO_WATCH_ME purchase prompt, whose
        // callback opens the same screen.
        val checkBuyResult = ResultBuilder<Int>().apply {
            onLoading = {
            }
            onError = { code, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    if (it == 1) {
                        WhoWatchMeActivity.starter(this@YsGlActivity)
                    } else {
                        this@YsGlActivity.showBuyPackage(
                            BuyPackage.WHO_WATCH_ME,
                            null,
                            {
                                WhoWatchMeActivity.starter(
                                    this@YsGlActivity
                                )
                            }
                        )
                    }
                }
            }
        }
        // Only Loading, Success and Error are dispatched, and each goes to the callback with the
        // same name.
        vm.checkBuyData.observe(this) { state ->
            if (state is StateData.Loading) {
                checkBuyResult.onLoading()
            } else if (state is StateData.Success) {
                checkBuyResult.onSuccess(state.data)
            } else if (state is StateData.Error) {
                checkBuyResult.onError(state.code, state.msg)
            }
        }
        // On error, a code of "402" only hides the loading indicator with no toast. Every other
        // code shows the message. The later handlers use the same "402" check.
        val data17Result = ResultBuilder<PpBeanX>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }
            onSuccess = { bean ->
                dismissLoading()
                if (bean != null) {
                    // A null bean shows nothing. The dialog calls back with the chosen userId, and
                    // this code sends the tip to that user.
                    XPopup.Builder(this@YsGlActivity).asCustom(
                        HyDialog(this@YsGlActivity, bean) { userId ->
                            // Send a tip message to the matched user, then open the chat
                            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                            // The custom event is "chatCurrentTips" with an empty params map. The
                            // text goes in the "tips_content" attribute, taken from bean.msg. The
                            // chat opens right after sendMessage, without waiting for the send to
                            // finish.
                            val customMessageBody = EMCustomMessageBody("chatCurrentTips")
                            customMessageBody.params = HashMap()
                            message.setAttribute("tips_content", bean.msg)
                            message.body = customMessageBody
                            message.to = userId
                            EMClient.getInstance().chatManager().sendMessage(message)
                            ChatActivity.actionStart(
                                this@YsGlActivity,
                                userId,
                                1
                            )
                        }
                    ).show()
                }
            }
        }
        vm.getData17.observe(this) { state ->
            if (state is StateData.Loading) {
                data17Result.onLoading()
            } else if (state is StateData.Success) {
                data17Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data17Result.onError(state.code, state.msg)
            }
        }
        // Same as data17Result: the loading indicator, the "402" check and the match dialog with
        // its chat tip. It differs only in being fed by getData18.
        val data18Result = ResultBuilder<PpBeanX>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }
            onSuccess = { bean ->
                dismissLoading()
                if (bean != null) {
                    XPopup.Builder(this@YsGlActivity).asCustom(
                        HyDialog(this@YsGlActivity, bean) { userId ->
                            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                            val customMessageBody = EMCustomMessageBody("chatCurrentTips")
                            customMessageBody.params = HashMap()
                            message.setAttribute("tips_content", bean.msg)
                            message.body = customMessageBody
                            message.to = userId
                            EMClient.getInstance().chatManager().sendMessage(message)
                            ChatActivity.actionStart(
                                this@YsGlActivity,
                                userId,
                                1
                            )
                        }
                    ).show()
                }
            }
        }
        vm.getData18.observe(this) { state ->
            if (state is StateData.Loading) {
                data18Result.onLoading()
            } else if (state is StateData.Success) {
                data18Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data18Result.onError(state.code, state.msg)
            }
        }
        // On success, "1" becomes "0" with the off icon, and any other value becomes "1" with the
        // on icon. For example, "0" becomes "1" and kg is shown. The result payload itself is not
        // read.
        val data2Result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }
            onSuccess = {
                dismissLoading()
                if (recommend_state == "1") {
                    recommend_state = "0"
                    binding.ivGxh.setImageResource(R.mipmap.fj_icon_gb)
                } else {
                    recommend_state = "1"
                    binding.ivGxh.setImageResource(R.mipmap.fj_icon_kg)
                }
            }
        }
        vm.getData2.observe(this) { state ->
            if (state is StateData.Loading) {
                data2Result.onLoading()
            } else if (state is StateData.Success) {
                data2Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data2Result.onError(state.code, state.msg)
            }
        }
        // Success only hides the loading indicator and keeps the flip already made in the tap
        // handler. The error branch undoes that flip. For example, friend_state 0 is tapped to 1
        // with the kg icon, then an error sets it back to 0 with the gb icon.
        val data3Result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
                friend_state = if (friend_state == 1) 0 else 1
                binding.ivGxh1.setImageResource(if (friend_state == 1) R.mipmap.fj_icon_kg else R.mipmap.fj_icon_gb)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        vm.getData3.observe(this) { state ->
            if (state is StateData.Loading) {
                data3Result.onLoading()
            } else if (state is StateData.Success) {
                data3Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data3Result.onError(state.code, state.msg)
            }
        }
        // The password request is the only place friend_state2 changes after the first load, and
        // it changes only on success. A wrong password or a failed call leaves the switch as it
        // was.
        val data34Result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }
            onSuccess = {
                dismissLoading()
                if (friend_state2 == 1) {
                    friend_state2 = 0
                    binding.ivGxh3.setImageResource(R.mipmap.fj_icon_gb)
                } else {
                    friend_state2 = 1
                    binding.ivGxh3.setImageResource(R.mipmap.fj_icon_kg)
                }
            }
        }
        vm.getData34.observe(this) { state ->
            if (state is StateData.Loading) {
                data34Result.onLoading()
            } else if (state is StateData.Success) {
                data34Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data34Result.onError(state.code, state.msg)
            }
        }
        // Same undo-on-error handling as data3Result, but for match_state and the ivGxh2 icon.
        val data4Result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
                match_state = if (match_state == 1) 0 else 1
                binding.ivGxh2.setImageResource(if (match_state == 1) R.mipmap.fj_icon_kg else R.mipmap.fj_icon_gb)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        vm.getData4.observe(this) { state ->
            if (state is StateData.Loading) {
                data4Result.onLoading()
            } else if (state is StateData.Success) {
                data4Result.onSuccess(state.data)
            } else if (state is StateData.Error) {
                data4Result.onError(state.code, state.msg)
            }
        }
        // Copies all four switch values from MineBean and sets each icon. Only "0" or 0 show the
        // off icon, and any other value shows on. The tap handlers, though, treat only 1 as on.
        // For example, a loaded friend_state of 2 shows kg, and one tap sets it to 1, which still
        // shows kg.
        val dataResult = ResultBuilder<MineBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    recommend_state = it.recommend_state
                    friend_state = it.friend_state
                    friend_state2 = it.young_state
                    match_state = it.match_state
                    if (it.recommend_state == "0") {
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_gb)
                    } else {
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_kg)
                    }
                    if (it.friend_state == 0) {
                        binding.ivGxh1.setImageResource(R.mipmap.fj_icon_gb)
                    } else {
                        binding.ivGxh1.setImageResource(R.mipmap.fj_icon_kg)
                    }
                    // Reads the field assigned just above, so it has the same value as
                    // it.young_state.
                    if (friend_state2 == 0) {
                        binding.ivGxh3.setImageResource(R.mipmap.fj_icon_gb)
                    } else {
                        binding.ivGxh3.setImageResource(R.mipmap.fj_icon_kg)
                    }
                    if (it.match_state == 0) {
                        binding.ivGxh2.setImageResource(R.mipmap.fj_icon_gb)
                    } else {
                        binding.ivGxh2.setImageResource(R.mipmap.fj_icon_kg)
                    }
                }
            }
        }
        vm.getData.observe(this) { state ->
            if (state is StateData.Loading) {
                dataResult.onLoading()
            } else if (state is StateData.Success) {
                dataResult.onSuccess(state.data)
            } else if (state is StateData.Error) {
                dataResult.onError(state.code, state.msg)
            }
        }
    }

    /**
     * Sets the status bar to dark text and the R.color.tm color for this screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .apply {
                statusBarDarkFont(true)
                statusBarColor(R.color.tm)
            }
            .init()
    }
}
