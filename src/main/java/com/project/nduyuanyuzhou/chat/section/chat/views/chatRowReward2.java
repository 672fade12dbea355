/*
 * Draws a money-transfer bubble. It shows the amount from the "price" attribute and a status text.
 * The status text, bubble background and icon come from the "isSee" state and from whether this
 * device sent the message. Pending transfers keep the first style, and settled or expired ones
 * share the second.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

/**
 * 转账消息
 */
public class chatRowReward2 extends EaseChatRow {

    private TextView tvName, tvState;
    private ImageView ivHb, ivYsk;
    private LinearLayout bubble;

    public chatRowReward2(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_reward2 :
                R.layout.ease_row_received_reward2, this);
    }

    @Override
    protected void onFindViewById() {
        // tvName is bound to the price view, not to a name view, so it holds the amount text.
        tvName = (TextView) findViewById(R.id.tvPrice);
        tvState = (TextView) findViewById(R.id.tvState);
        ivYsk = (ImageView) findViewById(R.id.ivYsk);
        bubble = (LinearLayout) findViewById(R.id.bubble);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        customBody.getParams();

        // isSee: 0未领取,1已领取,2已过期
        int isSee = message.getIntAttribute("isSee", 0);
        // The price is read as a string and shown unformatted: "12.5" shows as "¥12.5", and a
        // missing attribute shows as "¥0".
        String notes = message.getStringAttribute("price", "0");
        tvName.setText("¥" + notes);

        // Only the pending wording depends on direction: a receiver sees "请收款" (please collect),
        // and the sender sees "待收款" (awaiting collection).
        if (message.direct() != EMMessage.Direct.SEND) {
            if (isSee == 0) {
                tvState.setText("请收款");
                bubble.setBackgroundResource(R.drawable.bg_6yy);
                ivYsk.setImageResource(R.mipmap.zfzf);
            } else {
                // Any nonzero value other than 2, not only 1, falls through to the "已收款"
                // (received) text.
                if (isSee == 2) {
                    tvState.setText("已过期");
                } else {
                    tvState.setText("已收款");
                }
                bubble.setBackgroundResource(R.drawable.bg_6yy2);
                ivYsk.setImageResource(R.mipmap.yskk);
            }
        } else {
            // The sender branch uses the same backgrounds and icons as the receiver branch; only
            // the pending-state text differs.
            if (isSee == 0) {
                tvState.setText("待收款");
                bubble.setBackgroundResource(R.drawable.bg_6yy);
                ivYsk.setImageResource(R.mipmap.zfzf);
            } else {
                if (isSee == 2) {
                    tvState.setText("已过期");
                } else {
                    tvState.setText("已收款");
                }
                bubble.setBackgroundResource(R.drawable.bg_6yy2);
                ivYsk.setImageResource(R.mipmap.yskk);
            }
        }

    }
}
