/*
 * Draws a red-packet bubble much like chatRowReward. It reads the note from the "desc" attribute
 * and never casts the message body, so it works with any body type.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

/**
 * 红包消息
 */
public class chatRowReward3 extends EaseChatRow {

    private TextView tvName;
    private ImageView ivHb;
    private LinearLayout bubble;

    public chatRowReward3(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_reward3 :
                R.layout.ease_row_received_reward3, this);
    }

    @Override
    protected void onFindViewById() {
        tvName = (TextView) findViewById(R.id.tvName);
        ivHb = (ImageView) findViewById(R.id.ivHb);
        bubble = (LinearLayout) findViewById(R.id.bubble);
    }

    @Override
    protected void onSetUpView() {
        // A missing "isSee" counts as 0 and shows the unopened style; any other value shows the
        // opened icon and background.
        int isSee = message.getIntAttribute("isSee", 0);
        // The fallback is the fixed blessing text, so an empty label appears only when "desc" is
        // present but empty.
        String notes = message.getStringAttribute("desc", "恭喜发财,大吉大利");
        tvName.setText(notes);
        if (isSee == 0) {
            bubble.setBackgroundResource(R.drawable.bg_6yy);
            ivHb.setImageResource(R.mipmap.lt_icon_hb_d_n);
        } else {
            ivHb.setImageResource(R.mipmap.lt_icon_hb_d_s);
            bubble.setBackgroundResource(R.drawable.bg_6yy2);
        }
    }
}
