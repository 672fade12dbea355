/*
 * Lists the people this account has one-to-one chats with and who are not yet in the group. The
 * user picks any number of them and adds them with one button. onCreate fetches the group members,
 * builds the parallel users and names lists, and wires the confirm button. The button either adds
 * the picked users directly or invites them, depending on the "isOwner" extra.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks people this account chats with, who are not in the group yet, and adds them to it.
 */
public class GroupPickContactsActivity extends BaseActivity {
    /**
     * users is filled in the same order as names, so a list position maps to the same person in
     * both lists.
     */
    private final List<String> users = new ArrayList<>();

    public static void actionStartForResult(Activity context, String groupId, boolean isOwner, int requestCode) {
        context.startActivityForResult(new Intent(context, GroupPickContactsActivity.class)
                .putExtra("groupId", groupId).putExtra("isOwner", isOwner), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("groupId");
        // This starts empty, so if the group fetch fails nobody is filtered out as a member and
        // every chat peer is listed.
        List<String> members = new ArrayList<>();
        try {
            members = EMClient.getInstance().groupManager().getGroupFromServer(groupId).getMembers();
        } catch (HyphenateException e) {
            showToast(e.getDescription());
        }
        List<String> names = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Group and other conversation types are skipped, and so are peers who are already
            // members.
            if (c.getType() != EMConversation.EMConversationType.Chat || members.contains(c.conversationId())) continue;
            users.add(c.conversationId());
            EaseUser user = DemoHelper.getInstance().getUserInfo(c.conversationId());
            // The nickname is shown when DemoHelper has user info. Otherwise the conversation id
            // is shown.
            names.add(user == null ? c.conversationId() : user.getNickname());
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            List<String> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            // Positions map back to users by index. For example, users [u1, u2, u3] with positions
            // 0 and 2 checked give [u1, u3]. Unchecked positions read false.
            for (int i = 0; i < users.size(); i++) if (checked.get(i)) picked.add(users.get(i));
            try {
                // An owner adds the users directly. Anyone else sends an invitation with a null
                // reason.
                if (getIntent().getBooleanExtra("isOwner", false)) {
                    EMClient.getInstance().groupManager().addUsersToGroup(groupId, picked.toArray(new String[0]));
                } else {
                    EMClient.getInstance().groupManager().inviteUser(groupId, picked.toArray(new String[0]), null);
                }
                // RESULT_OK is set only after the call succeeds. On a HyphenateException the
                // screen stays open and shows a toast.
                setResult(RESULT_OK);
                finish();
            } catch (HyphenateException e) {
                showToast(e.getDescription());
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the list fill the space above the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(confirm);
        setContentView(root);
    }
}
