/*
 * Shows a group-rename notice as a single text line that names the new group name. It uses one
 * layout whatever the message direction and hides the layout's timestamp view. onFindViewById
 * looks up views in the layout that onInflateView inflated, so it depends on that step having run
 * first.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

public class chatRowQunDesc extends EaseChatRow {
    private TextView tvName;
    private TextView timestamp;

    public chatRowQunDesc(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.demo_row_red_desc2, this);
    }

    @Override
    protected void onFindViewById() {
        tvName = (TextView) findViewById(R.id.tvName99);
        timestamp = (TextView) findViewById(R.id.timestamp);
        timestamp.setVisibility(View.GONE);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        customBody.getParams();
        // A message without "groupName" gives an empty string, so the label shows only the
        // "修改群名为:" prefix.
        String name = message.getStringAttribute("groupName", "");
        tvName.setText("修改群名为:" + name);
    }
}
