/*
 * Sends a custom tips message carrying the item's text to a user, then opens the chat screen with
 * that user.
 */
package com.project.nduyuanyuzhou.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import java.util.HashMap

class SendChatTipAction(
    private val item: PpBeanX,
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(username: String) {
        // The message is built as a CUSTOM send message, so its content travels in the event body
        // and attributes instead of text.
        val message =
            EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val body =
            EMCustomMessageBody("chatCurrentTips")
        val params: MutableMap<String, String> = HashMap()
        body.params = params
        // The tip text goes in the tips_content attribute; the body carries only the
        // chatCurrentTips event name and an empty params map.
        message.setAttribute(
            "tips_content",
            item.msg
        )
        message.body = body
        message.to = username
        // The message is sent before the chat screen is started.
        EMClient.getInstance().chatManager().sendMessage(message)
        ChatActivity.actionStart(activity, username, 1)
    }
}
