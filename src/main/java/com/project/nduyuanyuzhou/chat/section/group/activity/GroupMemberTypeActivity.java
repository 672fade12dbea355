/*
 * Shows how many owners and admins a group has, and how many other members. A tap on either row
 * lists the ids behind the count. initData fetches the group from the server on a worker thread,
 * splits the ids into the two lists, and hands both to show() on the UI thread.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's owner and admins, and its other members: how many, and who on a tap.
 */
public class GroupMemberTypeActivity extends BaseInitActivity {
    private String groupId;

    public static void actionStart(Context context, String groupId, boolean isOwner) {
        context.startActivity(new Intent(context, GroupMemberTypeActivity.class).putExtra("groupId", groupId).putExtra("isOwner", isOwner));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_group_member_type;
    }

    @Override
    protected void initIntent(Intent intent) {
        // Only the group id is read, even though actionStart also sends "isOwner".
        groupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((EaseTitleBar) findViewById(R.id.title_bar)).setOnBackPressListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        // The fetch waits on the server, so it runs off the UI thread.
        new Thread(() -> {
            EMGroup group;
            try {
                group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
            } catch (HyphenateException e) {
                runOnUiThread(() -> showToast(e.getDescription()));
                // After a failed fetch the method stops here, so both rows keep their layout
                // defaults and have no click handler.
                return;
            }
            List<String> admins = new ArrayList<>();
            // The owner goes first, then every admin, so the first row counts the owner as one of
            // the admins.
            admins.add(group.getOwner());
            admins.addAll(group.getAdminList());
            List<String> members = group.getMembers();
            // removeAll drops every id found in the admin list. For example, owner a, admins [b]
            // and members [a, b, c, d] give admins [a, b] and members [c, d]. This works whether
            // or not getMembers includes the owner.
            members.removeAll(admins);
            runOnUiThread(() -> {
                show(R.id.item_admin, admins);
                show(R.id.item_member, members);
            });
        }).start();
    }

    private void show(int itemId, List<String> users) {
        ArrowItemView item = findViewById(itemId);
        // The row shows the list size, for example "2" for [c, d].
        item.getTvContent().setText(String.valueOf(users.size()));
        // The dialog lists the ids with a null item listener, so it only shows them.
        item.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(users.toArray(new String[0]), null).show());
    }
}
