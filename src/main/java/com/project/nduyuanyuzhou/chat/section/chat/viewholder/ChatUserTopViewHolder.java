package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holds a notice row; a click does only the base handling.
 */
public class ChatUserTopViewHolder extends EaseChatRowViewHolder {
    public ChatUserTopViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
