/*
 * Narrows the inherited search to one group's conversation, read from the groupId extra set by
 * actionStart, and matches text messages by their body.
 */
package com.project.nduyuanyuzhou.chat.section.search;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity;

/**
 * Finds a group chat's text messages; a tap opens the chat at that message.
 */
public class SearchGroupChatActivity extends SearchConversationActivity {

    public static void actionStart(Context context, String groupId) {
        context.startActivity(new Intent(context, SearchGroupChatActivity.class).putExtra("groupId", groupId));
    }

    @Override
    protected void search(String text) {
        String groupId = getIntent().getStringExtra("groupId");
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        // With no local conversation for the id, the list stays empty.
        if (conversation == null) return;
        for (EMMessage m : conversation.getAllMessages()) {
            String body = textOf(m);
            if (!body.contains(text)) continue;
            // Rows show the sender's id, not a nickname, above the message text.
            rows.add(m.getFrom() + "\n" + body);
            // Starts ChatActivity with extras directly, passing the matched message id under
            // history_msg_id.
            actions.add(() -> startActivity(new Intent(this, ChatActivity.class).putExtra("conversationId", groupId)
                    .putExtra("chatType", 2).putExtra("history_msg_id", m.getMsgId())));
        }
    }
}
