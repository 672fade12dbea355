/*
 * Shows one chat transfer and lets the user collect it. initData reads the conversation, transfer
 * and message ids from the intent, looks up the local chat message and requests the transfer
 * details; the commit button requests collection. startObserve draws the details by status. After
 * a collection attempt it writes an isSee attribute onto the local message, sends a custom
 * "transferAccountsState" message to the conversation and reloads the details. The id fields
 * filled in initData are read later by these callbacks.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ZhanZhangBean
import com.project.nduyuanyuzhou.databinding.ActivityZhuanzhangBinding
import com.project.nduyuanyuzhou.ui.mine.WalletActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class ZhuanzhangActivity :
    BaseActivity<ZhuanzhangViewModel, ActivityZhuanzhangBinding>() {
  /**
   * Local chat message with message_id; null when the chat store has none, and then the
   * setAttribute calls below are skipped.
   */
  var message: EMMessage? = null
  override fun initData() {
    binding.imgBack.clickWithTrigger { finish() }
    // toString on a missing extra yields the text "null", not an empty string, and that text then
    // flows into the requests and the sent messages.
    conversationId = intent.getStringExtra("conversationId").toString()
    transfer_id = intent.getStringExtra("transfer_id").toString()
    message_id = intent.getStringExtra("message_id").toString()

    message = EMClient.getInstance().chatManager().getMessage(message_id)

    // Initial load; the getData observer in startObserve draws the result.
    vm.getData(
      "transfer_id" to transfer_id
    )
    binding.tvCommit.clickWithTrigger {
      // Collection attempt; the getData2 observer handles its outcome and reloads getData
      // afterwards, both on success and on the expiry error.
      vm.getData2("transfer_id" to transfer_id)
    }

    binding.tvCk.clickWithTrigger {
      val context: Context = this
      val intent = Intent(context, WalletActivity::class.java).fillIntentArguments()
      // FLAG_ACTIVITY_NEW_TASK is only added when the context is not an AppCompatActivity, since
      // starting an activity from a non-activity context needs a new task.
      if (context !is AppCompatActivity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
  }

  override fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
      .transparentBar()
      .init()
  }

  override fun startObserve() {
    // Collection outcome; the success payload is typed Any and never read, so only the fact of
    // success matters.
    vm.getData2.observe(this, StateObserver1<Any>(ResultBuilder<Any>().apply {
      onLoading = { showLoading() }
      // Every error dismisses loading and shows the message; only the exact expiry text then marks
      // the message and notifies the other side.
      onError = { _, msg ->
        dismissLoading()
        toast(msg)
        if (msg == "已过期") {
          // isSee 2 records expiry locally; success and the status branch of getData write 1, and
          // 0 is the default read there.
          message?.setAttribute(
            "isSee", 2
          )
          EMClient.getInstance().chatManager().updateMessage(message)
          vm.getData(
            "transfer_id" to transfer_id
          )

          EMClient.getInstance().chatManager().updateMessage(message)
          // Tell the other side that the transfer state changed
          val message_send =
            EMMessage.createSendMessage(EMMessage.Type.CUSTOM)

          // Custom event with empty params; the receiver gets the transfer's message_id in an
          // attribute and the outcome in type, here 2 for expired.
          val body = EMCustomMessageBody("transferAccountsState")
          val params: Map<String, String> = HashMap()
          body.setParams(params)
          // The !! throws if AccountUtils has no current user.
          message_send.setAttribute("name", AccountUtils.getUser()!!.nickname)

          message_send.setAttribute("message_id", message_id)
          message_send.setAttribute("type", 2)
          message_send.setBody(body)

          // The recipient is the conversation id taken from the intent.
          message_send.to = conversationId
          EMClient.getInstance().chatManager().sendMessage(message_send)
        }
      }
      // On success the message gets isSee 1, a type 1 event is sent, and the details are reloaded
      // so that the collected state is shown.
      onSuccess = {
        dismissLoading()
        toast("领取成功")


        message?.setAttribute(
          "isSee", 1
        )
        EMClient.getInstance().chatManager().updateMessage(message)

        EMClient.getInstance().chatManager().updateMessage(message)
        val message_send =
          EMMessage.createSendMessage(EMMessage.Type.CUSTOM)

        val body = EMCustomMessageBody("transferAccountsState")
        val params: Map<String, String> = HashMap()
        body.setParams(params)
        message_send.setAttribute("name", AccountUtils.getUser()!!.nickname)

        message_send.setAttribute("message_id", message_id)
        message_send.setAttribute("type", 1)
        message_send.setBody(body)

        message_send.to = conversationId
        EMClient.getInstance().chatManager().sendMessage(message_send)

        vm.getData(
          "transfer_id" to transfer_id
        )
      }

    })
    )
    // Details observer; it draws the card by status: 0 pending, 1 collected, and any other value
    // treated as expired and refunded.
    vm.getData.observe(this, StateObserver2<ZhanZhangBean>(ResultBuilder<ZhanZhangBean>().apply {
      onLoading = { showLoading() }
      onError = { _, msg ->
        dismissLoading()
        toast(msg)
      }
      onSuccess = {
        dismissLoading()

        it?.let {

          binding.apply {
            // Pending: only the commit button shows, with no times and no wallet link.
            if (it.status == 0) {
              ivState.setImageResource(R.mipmap.zz)
              tvDesc.text = "你有一笔转账待收款"
              tvPrice.text = it.money
              tvCk.gone()
              tvTime.gone()
              tvTime2.gone()
              tvCommit.visible()

            } else if (it.status == 1) {
              tvCommit.gone()
              tvCk.visible()
              tvTime.visible()
              tvTime2.visible()
              val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
              val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
              // draw_time is in seconds and Date takes milliseconds, so times(1000) converts, e.g.
              // 1700000000 becomes 1700000000000; formatting uses the default locale and time
              // zone.
              val date = simpleDateFormat.format(
                Date(
                  it.draw_time
                    .times(1000)
                )
              )
              val createTime = sf.format(
                Date(
                  it.createtime
                    .times(1000)
                )
              )
              tvTime.text = "收款时间:${date}"
              tvTime2.text = "转账时间:${createTime}"
              tvDesc.text = "您已收款，资金已存入您的钱包中"
              tvPrice.text = it.money
              ivState.setImageResource(R.mipmap.zz9)
            } else {

              // This branch runs on every load that returns such a status. While the local message
              // is not yet marked, it updates the local message and sends a type 0 event.
              if ((message?.getIntAttribute("isSee", 0) ?: 0) == 0) {
              message?.setAttribute(
                "isSee", 1
              )
              EMClient.getInstance().chatManager().updateMessage(message)
              val message_send =
                EMMessage.createSendMessage(EMMessage.Type.CUSTOM)

              val body = EMCustomMessageBody("transferAccountsState")
              val params: MutableMap<String, String> = HashMap()
              body.setParams(params)
              message_send.setAttribute("name", AccountUtils.getUser()!!.nickname)

              message_send.setAttribute("message_id", message_id)
              // Type 0 sets this event apart from collection (1) and server-reported expiry (2).
              message_send.setAttribute("type", 0)
              message_send.setBody(body)

              message_send.to = conversationId
              EMClient.getInstance().chatManager().sendMessage(message_send)
              }

              // Unlike status 1, tvTime here shows the transfer time and tvTime2 the refund time.
              tvCommit.gone()
              tvCk.visible()
              tvTime.visible()
              tvTime2.visible()
              val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
              val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
              val date = simpleDateFormat.format(
                Date(
                  it.createtime
                    .times(1000)
                )
              )
              val createTime = sf.format(
                Date(
                  it.refund_time
                    .times(1000)
                )
              )
              tvTime.text = "转账时间:${date}"
              tvTime2.text = "退款时间:${createTime}"
              tvDesc.text = "您未收款,转账已过期"
              tvPrice.text = it.money
              ivState.setImageResource(R.mipmap.zz9)

            }
          }
        }
      }

    }))
  }

  /**
   * Set from intent extras in initData; empty until then.
   */
  var transfer_id = ""
  var message_id = ""
  var conversationId = ""
  /**
   * Formats with the same pattern as the inline formatters above, using the default locale and
   * time zone.
   */
  private fun getTime(date: Date): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return format.format(date)
  }
}
