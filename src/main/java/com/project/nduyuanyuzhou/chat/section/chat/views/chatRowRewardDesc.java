/*
 * Shows a one-line notice that a red packet was claimed, with the timestamp view hidden. The
 * sentence depends on message direction: the sender sees whose packet they claimed, and a receiver
 * sees who claimed theirs.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

public class chatRowRewardDesc extends EaseChatRow {
    private TextView tvName;
    private TextView timestamp;

    public chatRowRewardDesc(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.demo_row_red_desc, this);
    }

    @Override
    protected void onFindViewById() {
        tvName = (TextView) findViewById(R.id.tvName);
        timestamp = (TextView) findViewById(R.id.timestamp);
        timestamp.setVisibility(View.GONE);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        customBody.getParams();
        // Both names default to empty, so a missing attribute leaves a sentence with no name in
        // it.
        String name = message.getStringAttribute("name", "");
        String toname = message.getStringAttribute("toname", "");
        // For an outgoing message with toname "A", the text is "你领取了A的" (you claimed A's); for an
        // incoming one with name "B", it is "B领取了你的" (B claimed yours).
        if (message.direct() == EMMessage.Direct.SEND) {
            tvName.setText("你领取了" + toname + "的");
        } else {
            tvName.setText(name + "领取了你的");
        }
    }
}
