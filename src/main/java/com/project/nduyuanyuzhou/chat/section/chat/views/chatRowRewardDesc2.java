/*
 * Shows a one-line transfer-status notice with the timestamp view hidden. The "type" attribute
 * decides between a refund notice and a claim notice, and a claim notice's wording depends on
 * message direction.
 */
package com.project.nduyuanyuzhou.chat.section.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.project.nduyuanyuzhou.R;

public class chatRowRewardDesc2 extends EaseChatRow {
    private TextView tvName;
    private TextView timestamp;

    public chatRowRewardDesc2(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.demo_row_red_desc22, this);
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
        String name = message.getStringAttribute("name", "");
        // A missing "type" defaults to 0, so such messages show the refund text "转账已退回" (transfer
        // returned), and the early return skips the name wording.
        int type  = message.getIntAttribute("type", 0);
        if(type == 0){
            tvName.setText("转账已退回");
            return;
        }
        // Any nonzero type reaches here. Both directions read the same "name" attribute: outgoing
        // gives "你领取了" + name + "转账", and incoming gives name + "已领取您的转账".
        if (message.direct() == EMMessage.Direct.SEND) {
            tvName.setText("你领取了" + name + "转账");
        } else {
            tvName.setText(name + "已领取您的转账");
        }
    }
}
