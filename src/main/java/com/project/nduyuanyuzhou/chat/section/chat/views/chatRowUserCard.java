/*
 * Shows a user card as a chat row. EaseChatRow drives three steps in order: onInflateView picks
 * the layout, onFindViewById caches its three views, and onSetUpView fills them from the current
 * message. The card's avatar, nickname and id come from the custom message body's params.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

import java.util.Map;

/**
 * A user card ("userCard"): the card's avatar, nickname and id from the message's params.
 */
public class chatRowUserCard extends EaseChatRow {
    private TextView nickNameView;
    private TextView userIdView;
    private ImageView headImageView;

    public chatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // showSenderType picks the sent or received card layout, so both layouts must contain the
        // user_nick_name, user_id and head_Image_view ids looked up below.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_user_card : R.layout.ease_row_received_user_card, this);
    }

    @Override
    protected void onFindViewById() {
        nickNameView = (TextView) findViewById(R.id.user_nick_name);
        userIdView = (TextView) findViewById(R.id.user_id);
        headImageView = (ImageView) findViewById(R.id.head_Image_view);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires the message body to be an EMCustomMessageBody. The keys "nickname",
        // "uid" and "avatar" are read from its params, and Map.get gives null for any key the
        // sender left out.
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        nickNameView.setText(params.get("nickname"));
        userIdView.setText(params.get("uid"));
        Glide.with(context).load(params.get("avatar")).into(headImageView);
    }
}
