package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holds a notice row; a click does only the base handling.
 */
public class ChatUserQunDescViewHolder extends EaseChatRowViewHolder {
    public ChatUserQunDescViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
