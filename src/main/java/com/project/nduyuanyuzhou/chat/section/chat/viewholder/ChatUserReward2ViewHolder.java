/*
 * Chat row holder for transfer custom messages: create wraps a chatRowReward2 view, and a tap on a
 * transferAccounts bubble opens a transfer page chosen by the message's direction. The transfer_id
 * message attribute and the message id are passed as extras to whichever page opens.
 */
package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.exceptions.HyphenateException;
import com.project.nduyuanyuzhou.chat.section.chat.views.chatRowReward2;
import com.project.nduyuanyuzhou.ui.message.ZhuanzhangActivity;
import com.project.nduyuanyuzhou.ui.message.ZhuanzhangActivity3;

public class ChatUserReward2ViewHolder extends EaseChatRowViewHolder {
    public ChatUserReward2ViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static ChatUserReward2ViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new ChatUserReward2ViewHolder(new chatRowReward2(parent.getContext(), isSender), itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            String event = body.event();
            if (event.equals("transferAccounts")) {
                // Starts empty so that, if reading the attribute throws HyphenateException, the
                // stack trace is printed and the page still opens with an empty transfer_id.
                String transfer_id = "";

                try {
                    transfer_id = message.getStringAttribute("transfer_id");
                    message.getIntAttribute("isSee", 0);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                // Outgoing messages (Direct.SEND) open ZhuanzhangActivity3; received ones open
                // ZhuanzhangActivity, which also gets the sender as conversationId.
                if (message.direct() == EMMessage.Direct.SEND) {
                    Intent intent = new Intent(getContext(), ZhuanzhangActivity3.class);
                    intent.putExtra("transfer_id", transfer_id);
                    intent.putExtra("message_id", message.getMsgId());
                    getContext().startActivity(intent);
                } else {

                    Intent intent = new Intent(getContext(), ZhuanzhangActivity.class);
                    intent.putExtra("transfer_id", transfer_id);
                    intent.putExtra("message_id", message.getMsgId());

                    // In a one-to-one chat, getFrom on a received message is the other user, which
                    // is also the conversation id.
                    intent.putExtra("conversationId", message.getFrom());
                    getContext().startActivity(intent);
                }

            }
        }
    }
}
