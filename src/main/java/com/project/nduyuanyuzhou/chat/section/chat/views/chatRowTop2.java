/*
 * Shows a plain tip row whose only text comes from the message's "tips_content" attribute, in one
 * layout for both directions.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

public class chatRowTop2 extends EaseChatRow {

    private TextView tvName;

    public chatRowTop2(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.demo_row_top2, this);
    }

    @Override
    protected void onFindViewById() {
        tvName = (TextView) findViewById(R.id.tvDesc);
    }

    @Override
    protected void onSetUpView() {
        // When "tips_content" is missing, the row shows the literal "0" rather than staying empty.
        String name = message.getStringAttribute("tips_content", "0");

        tvName.setText(name);
    }
}
