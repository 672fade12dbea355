package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

/**
 * A tip at the top of the chat ("topmessage"): its "tips_content" text in the tip row's layout.
 */
public class chatRowTop extends EaseChatRow {

    private TextView tvDesc;

    public chatRowTop(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.demo_row_top2, this);
    }

    @Override
    protected void onFindViewById() {
        tvDesc = (TextView) findViewById(R.id.tvDesc);
    }

    @Override
    protected void onSetUpView() {
        tvDesc.setText(message.getStringAttribute("tips_content", ""));
    }
}
