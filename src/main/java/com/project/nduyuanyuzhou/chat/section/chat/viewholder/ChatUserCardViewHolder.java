/*
 * Chat row holder for user-card custom messages: create wraps a chatRowUserCard view, and
 * onBubbleClick turns a tap on the card into a visit to MyHomeActivity for the user named in the
 * card. The click first lets EaseChatRowViewHolder handle the tap. It then reads the card's uid,
 * avatar and nickname from the custom body's params and launches the profile page with that uid.
 */
package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.util.EMLog;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.section.chat.views.chatRowUserCard;
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity;

import java.util.Map;

public class ChatUserCardViewHolder extends EaseChatRowViewHolder {
    public ChatUserCardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * isSender is handed to chatRowUserCard unchanged; parent only supplies the Context.
     */
    public static ChatUserCardViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(new chatRowUserCard(parent.getContext(), isSender), itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Only custom messages whose event is userCard react here; any other type or event gets
        // just the base handling.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            String event = body.event();
            if (event.equals("userCard")) {
                Map<String, String> params = body.getParams();
                String uid = params.get("uid");
                String url = params.get("avatar");
                String nickname = params.get("nickname");
                // A card whose uid is null or empty is logged as an error, and the tap ends before
                // any lookup or navigation.
                if (uid == null || uid.length() <= 0) {
                    EMLog.e("ChatUserCardViewHolder", "onBubbleClick uId is empty");
                    return;
                }

                // Compares the card's uid with the logged-in account; both branches go on to open
                // MyHomeActivity with the same extras.
                if (uid.equals(EMClient.getInstance().getCurrentUser())) {
                    EaseUser easeUser = DemoHelper.getInstance().getUserInfo(uid);
                    if (easeUser == null) {
                        easeUser = new EaseUser(uid);
                        easeUser.setAvatar(url);
                        easeUser.setNickname(nickname);
                    }
                    boolean isFriend = DemoHelper.getInstance().getModel().isContact(uid);
                    if (isFriend) {
                        easeUser.setContact(0);
                    } else {
                        easeUser.setContact(3);
                    }
                    // The page is told which user to show through ids2, which holds the card's
                    // uid, while ids is fixed at "0".
                    Intent intent = new Intent(getContext(), MyHomeActivity.class);
                    intent.putExtra("ids", "0");
                    intent.putExtra("ids2", uid);
                    getContext().startActivity(intent);
                } else {
                    EaseUser easeUser = DemoHelper.getInstance().getUserInfo(uid);
                    if (easeUser == null) {
                        easeUser = new EaseUser(uid);
                        easeUser.setAvatar(url);
                        easeUser.setNickname(nickname);
                    }
                    boolean isFriend = DemoHelper.getInstance().getModel().isContact(uid);
                    if (isFriend) {
                        easeUser.setContact(0);
                    } else {
                        easeUser.setContact(3);
                    }
                    Intent intent = new Intent(getContext(), MyHomeActivity.class);
                    intent.putExtra("ids", "0");
                    intent.putExtra("ids2", uid);
                    getContext().startActivity(intent);
                }
            }
        }
    }
}
