/*
 * Recognises custom chat messages whose event is exactly "groupTitle" and supplies the row view
 * and view holder used to show them in the message list. isForViewType makes the match.
 * getEaseChatRow builds a chatRowQunDesc for the row, and createViewHolder wraps that row's view
 * in a ChatUserQunDescViewHolder with the list's click listener.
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
import com.project.nduyuanyuzhou.chat.section.chat.viewholder.ChatUserQunDescViewHolder;
import com.project.nduyuanyuzhou.chat.section.chat.views.chatRowQunDesc;

public class ChatUserQunDescAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        //自定义消息
        if(item.getType()== EMMessage.Type.CUSTOM){
            EMCustomMessageBody customMessageBody=(EMCustomMessageBody)item.getBody();
            // The match is exact and case-sensitive, so "GroupTitle" or "topmessage" returns
            // false.
            if(customMessageBody.event().equals("groupTitle")){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // Only the parent's Context is used here; isSender is handed to the row unchanged.
        return new chatRowQunDesc(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUserQunDescViewHolder(view,itemClickListener);
    }
}
