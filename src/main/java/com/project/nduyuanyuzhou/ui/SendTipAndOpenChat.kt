/*
 * Given a chat user name, sends that user a custom message carrying the item's text, then opens a
 * one-to-one chat screen with them. The screen opens right after the send call returns, and the
 * send result is not checked.
 */
package com.project.nduyuanyuzhou.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity

/**
 * MainActivity lambda：发送自定义消息并打开聊天界面
 */
class SendTipAndOpenChat(
    private val item: PpBeanX,
    private val activity: MainActivity,
) : (String) -> Unit {
    override fun invoke(emchat_user_name: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // The params map stays empty, so the text travels only in the tips_content attribute.
        val body = EMCustomMessageBody("chatCurrentTips")
        body.setParams(HashMap<String, String>())
        message.setAttribute("tips_content", item.msg)
        message.setBody(body)
        message.setTo(emchat_user_name)
        EMClient.getInstance().chatManager().sendMessage(message)
        // 1 = 单聊
        ChatActivity.actionStart(activity, emchat_user_name, 1)
    }
}
