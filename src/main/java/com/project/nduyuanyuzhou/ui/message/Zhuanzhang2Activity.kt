/*
 * Shows a transfer identified by the "transfer_id" intent extra and, when "isSee" is 0, claims it
 * and reports the claim in the chat. initData reads the extras and fires up to two view-model
 * requests. startObserve turns each request's StateData into callbacks on a ResultBuilder. getData
 * fills the name, description and amount views. A good getData2 result marks the stored local
 * message with isSee=1 and sends a custom chat message to conversationId.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.bean.ZhanZhangBean
import com.project.nduyuanyuzhou.databinding.ActivityRedDetal2Binding
import com.project.nduyuanyuzhou.ui.mine.WalletActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

class Zhuanzhang2Activity : BaseActivity<ZhuanzhangViewModel, ActivityRedDetal2Binding>()
    {
    /**
     * These IDs are filled from intent extras in initData. A missing extra becomes the text
     * "null", because toString() on a null String? returns "null".
     */
    var transfer_id:String=""
    var name2:String=""
    var conversationId:String=""
    var message_id:String=""
    /**
     * This is the local chat message found by message_id. It stays null when isSee is not 0, and
     * the getData2 callbacks then update nothing locally.
     */
    var message: EMMessage? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        transfer_id = intent.getStringExtra("transfer_id").toString()
        name2 = intent.getStringExtra("name").toString()
        binding.tvCk.clickWithTrigger {
            val context: Context = this
            val walletIntent = Intent(context, WalletActivity::class.java).fillIntentArguments()
            // The new-task flag is added only when the context is not an AppCompatActivity.
            if (context !is AppCompatActivity) {
                walletIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(walletIntent)
        }
        // getIntExtra falls back to 0, so a launch without "isSee" also looks up the message and
        // sends the claim request.
        if (intent.getIntExtra("isSee",0)==0){
            conversationId = intent.getStringExtra("conversationId").toString()
            message_id = intent.getStringExtra("message_id").toString()
            message = EMClient.getInstance().chatManager().getMessage(message_id)
            // The getData2 observer in startObserve uses this request's result to mark the message
            // and notify conversationId.
            vm.getData2("transfer_id" to transfer_id)
        }
        // Details are requested every time, whatever the value of isSee.
        vm.getData("transfer_id" to transfer_id)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }

    override fun startObserve() {
        val getData2 = vm.getData2
        val builder = ResultBuilder<Any>()
        // Loading is ignored here, while getData shows the loader.
        builder.onLoading = {}
        // On success, the local message gets isSee=1 and a "userRewardstate" custom message goes
        // to conversationId. AccountUtils.getUser()!! throws if no user is set.
        builder.onSuccess = {
            dismissLoading()
            message?.setAttribute("isSee",1)
            EMClient.getInstance().chatManager().updateMessage(message);
            val sendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val body =  EMCustomMessageBody("userRewardstate")
            val params: MutableMap<String, String> = HashMap()
            body.setParams(params)
            sendMessage.setAttribute("name", AccountUtils.getUser()!!.nickname)
            sendMessage.setAttribute("toname", name2)
            sendMessage.body=body
            sendMessage.to=conversationId
            EMClient.getInstance().chatManager().sendMessage(sendMessage)
        }
        builder.onError = {_,msg->
            dismissLoading()
            // a "claimed" message on the error path is handled like a successful claim
            if (msg=="领取成功"){
                message?.setAttribute("isSee",1)
                EMClient.getInstance().chatManager().updateMessage(message);
                val sendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                val body =  EMCustomMessageBody("userRewardstate")
                val params: MutableMap<String, String> = HashMap()
                body.setParams(params)
                sendMessage.setAttribute("name", AccountUtils.getUser()!!.nickname)
                sendMessage.setAttribute("toname", name2)
                // Only this path adds message_id to the outgoing custom message; the onSuccess
                // path leaves it out.
                sendMessage.setAttribute("message_id", message_id)
                sendMessage.body=body
                sendMessage.to=conversationId
                EMClient.getInstance().chatManager().sendMessage(sendMessage)
            }
            toast(msg)
        }
        // Each StateData variant goes to the matching builder callback. The error code is passed
        // on, but onError ignores it.
        getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })

        val getData = vm.getData
        val builder1 = ResultBuilder<ZhanZhangBean>()
        builder1.onLoading = { showLoading() }
        // When the payload is null, the views keep their previous text.
        builder1.onSuccess = {
            dismissLoading()
            if (it != null) {
                // The title is name2 followed by a fixed suffix. With no "name" extra it starts
                // with "null".
                binding.tvName.text=name2+"的红包"
                binding.tvDesc.text=it.desc
                binding.tvPrice.text=it.money
            }
        }
        builder1.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder1.onLoading()
                is StateData.Success -> builder1.onSuccess(data.data)
                is StateData.Error -> builder1.onError(data.code, data.msg)
            }
        })
    }
}
