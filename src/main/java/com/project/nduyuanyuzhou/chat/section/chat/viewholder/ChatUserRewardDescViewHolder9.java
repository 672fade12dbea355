package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holds a notice row; a click does only the base handling.
 */
public class ChatUserRewardDescViewHolder9 extends EaseChatRowViewHolder {
    public ChatUserRewardDescViewHolder9(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
}
