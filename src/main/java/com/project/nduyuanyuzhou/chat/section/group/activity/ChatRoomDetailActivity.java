/*
 * Shows a chat room's name, id, owner and member count, fetched from the server. It also has a
 * button that leaves the room. The room id comes in through the "roomId" extra that actionStart
 * sets. initData fills the ArrowItemView rows once the fetch returns.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;

/**
 * A chat room's name, id, owner and members, and leaving it.
 */
public class ChatRoomDetailActivity extends BaseInitActivity {
    private String roomId;

    public static void actionStart(Context context, String roomId) {
        context.startActivity(new Intent(context, ChatRoomDetailActivity.class).putExtra("roomId", roomId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_chat_room_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((EaseTitleBar) findViewById(R.id.title_bar)).setOnBackPressListener(view -> onBackPressed());
        // Leaving posts a CHAT_ROOM_LEAVE event under "chat_room_change" on LiveDataBus, carrying
        // the room id, so observers of that key can react. The activity then closes.
        TextView refund = findViewById(R.id.tv_chat_room_refund);
        refund.setOnClickListener(v -> {
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            LiveDataBus.get().with("chat_room_change").postValue(EaseEvent.create("chat_room_change", EaseEvent.TYPE.CHAT_ROOM_LEAVE, roomId));
            finish();
        });
    }

    @Override
    protected void initData() {
        // The fetch waits on the server, so it runs off the UI thread.
        new Thread(() -> {
            try {
                EMChatRoom room = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(roomId);
                // The views are updated back on the UI thread, because Android views may only be
                // touched from the thread that created them.
                runOnUiThread(() -> {
                    content(R.id.item_chat_room_name).setText(room.getName());
                    content(R.id.item_chat_room_id).setText(room.getId());
                    content(R.id.item_chat_room_owner).setText(room.getOwner());
                    // The member row shows a count, for example "3" for a member list of three
                    // ids.
                    content(R.id.item_chat_room_members).setText(String.valueOf(room.getMemberList().size()));
                });
            } catch (HyphenateException e) {
                // On failure the server's error description is shown as a toast, and the rows keep
                // their layout defaults.
                runOnUiThread(() -> showToast(e.getDescription()));
            }
        }).start();
    }

    /**
     * Each detail row is an ArrowItemView, and only its content text is written.
     */
    private TextView content(int itemId) {
        return ((ArrowItemView) findViewById(itemId)).getTvContent();
    }
}
