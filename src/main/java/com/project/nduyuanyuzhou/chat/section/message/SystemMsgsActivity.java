/*
 * Lists every system message as a row showing its time and content, then marks all of them read
 * and announces the change on the LiveDataBus.
 */
package com.project.nduyuanyuzhou.chat.section.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The system messages, latest first; opening them marks them read.
 */
public class SystemMsgsActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SystemMsgsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EaseSystemMsgManager manager = EaseSystemMsgManager.getInstance();
        List<String> rows = new ArrayList<>();
        List<EMMessage> messages = manager.getAllMessages();
        // Walks the list from its end, so the last message the manager returns becomes the top
        // row. With three messages, row 0 is messages.get(2) and row 2 is messages.get(0).
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage m = messages.get(i);
            rows.add(EaseDateUtils.getTimestampString(this, new Date(m.getMsgTime())) + "\n" + manager.getMessageContent(m));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
        // Messages are marked read only after the rows are built. The notify_change event is
        // posted afterwards, so observers of that key see the read state.
        manager.markAllMessagesAsRead();
        LiveDataBus.get().with("notify_change").postValue(EaseEvent.create("notify_change", EaseEvent.TYPE.NOTIFY));
    }
}
