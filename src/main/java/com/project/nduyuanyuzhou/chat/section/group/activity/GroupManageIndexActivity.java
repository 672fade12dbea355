/*
 * Builds the group management menu in code, with no layout file. It has three text rows, and each
 * one opens another screen. The group id and the app server's room id come in as extras from
 * actionStart. Each row receives the extras its target screen reads.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;
import com.project.nduyuanyuzhou.chat.section.message.EditHyActivity2;
import com.project.nduyuanyuzhou.ui.message.GroupJyActivity;
import com.project.nduyuanyuzhou.ui.message.GroupryActivity;

/**
 * The group owner's management menu: admins, muting members, handing the group over.
 */
public class GroupManageIndexActivity extends BaseActivity {

    /** ids: the app server's id of the group's room. */
    public static void actionStart(Context context, String groupId, String ids) {
        // The extras are stored under "groupId" and "room_id", which are the keys onCreate reads
        // back.
        context.startActivity(new Intent(context, GroupManageIndexActivity.class).putExtra("groupId", groupId).putExtra("room_id", ids));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("groupId");
        String roomId = getIntent().getStringExtra("room_id");
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        // The admin screen gets only the group id. The mute and hand-over screens get the room id
        // as well.
        item(menu, "设置管理员", new Intent(this, GroupryActivity.class).putExtra("groupId", groupId));
        item(menu, "群成员禁言", new Intent(this, GroupJyActivity.class).putExtra("groupId", groupId).putExtra("room_id", roomId));
        item(menu, "转让群主", new Intent(this, EditHyActivity2.class).putExtra("groupId", groupId).putExtra("room_id", roomId));
        setContentView(menu);
    }

    private void item(LinearLayout menu, String title, Intent intent) {
        TextView item = new TextView(this);
        // 15 dp is converted to pixels with the screen density. For example, a density of 2.0
        // gives 30 px of padding on each side.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(title);
        // Each row keeps its own intent, so a tap starts exactly the screen it was built with.
        item.setOnClickListener(v -> startActivity(intent));
        menu.addView(item);
    }
}
