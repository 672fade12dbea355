/*
 * Adds red-packet handling to the base bubble click for custom "groupReward" messages; other
 * messages get only the base handling. The click records whether the packet was unopened, sets
 * isSee to 1, saves the message through the chat manager and redraws the row. It then opens
 * RedDetalActivity with bag_id, the open flag and head; a missing string attribute is passed as
 * "".
 */
package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.project.nduyuanyuzhou.ui.message.RedDetalActivity;

/**
 * Holds a group red packet ("groupReward"). A click marks it opened and shows the packet's detail
 * (its "bag_id"); the first click also claims a share there.
 */
public class ChatUserReward3ViewHolder extends EaseChatRowViewHolder {
    public ChatUserReward3ViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        if (message.getType() == EMMessage.Type.CUSTOM
                && "groupReward".equals(((EMCustomMessageBody) message.getBody()).event())) {
            // Read before the flag is overwritten; it is true only when isSee was 0 or missing, so
            // every later click passes false.
            boolean open = message.getIntAttribute("isSee", 0) == 0;
            message.setAttribute("isSee", 1);
            // Saved through the chat manager so the opened state is kept in stored history, not
            // just in this row.
            EMClient.getInstance().chatManager().updateMessage(message);
            getChatRow().updateView(message);
            Intent intent = new Intent(getContext(), RedDetalActivity.class);
            intent.putExtra("bag_id", message.getStringAttribute("bag_id", ""));
            intent.putExtra("open", open);
            intent.putExtra("head", message.getStringAttribute("head", ""));
            getContext().startActivity(intent);
        }
    }
}
