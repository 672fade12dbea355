/*
 * Recognises custom chat messages whose event is exactly "userRewardstate" and supplies their list
 * row and view holder. isForViewType makes the match. getEaseChatRow creates a chatRowRewardDesc9
 * row, and createViewHolder wraps its view in a ChatUserRewardDescViewHolder9 with the list's
 * click listener.
 */
package com.project.nduyuanyuzhou.chat.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.chat.section.chat.viewholder.ChatUserRewardDescViewHolder9;
import com.project.nduyuanyuzhou.chat.section.chat.views.chatRowRewardDesc9;

public class ChatUserRewardDescAdapterDelegate9 extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        //自定义消息
        if(item.getType()== EMMessage.Type.CUSTOM){
            EMCustomMessageBody customMessageBody=(EMCustomMessageBody)item.getBody();
            // ChatUserRewardDescAdapterDelegate compares against this same string, so both
            // delegates accept the same messages.
            if(customMessageBody.event().equals("userRewardstate")){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // Only the parent's Context is used; isSender is passed to the row unchanged.
        return new chatRowRewardDesc9(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUserRewardDescViewHolder9(view,itemClickListener);
    }
}
