/*
 * Lists a group's shared files and shares a file picked from the device. load() refills rows from
 * the server and refreshes the adapter. The upload button opens the system file picker.
 * onActivityResult uploads the chosen file's URI and then calls load() again, so the new file
 * appears.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.TextFormater;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files shared in a group, and sharing one from the device.
 */
public class GroupSharedFilesActivity extends BaseActivity {
    /**
     * This request code ties the picker result back to the upload in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 1;
    private String groupId;
    /**
     * rows backs the adapter directly, so it is changed only in place: cleared and refilled, then
     * followed by notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void actionStart(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupSharedFilesActivity.class).putExtra("groupId", groupId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        ListView list = new ListView(this);
        // The adapter is assigned before load() runs, because load() ends by notifying it.
        list.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        Button upload = new Button(this);
        upload.setText("上传文件");
        upload.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE_SELECT_FILE));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(upload);
        setContentView(root);
        load();
    }

    private void load() {
        rows.clear();
        try {
            // Page 1 with Integer.MAX_VALUE as the page size asks for the whole list in one page.
            for (EMMucSharedFile file : EMClient.getInstance().groupManager().fetchGroupSharedFileList(groupId, 1, Integer.MAX_VALUE)) {
                // Each row joins the file name, its size as formatted by TextFormater.getDataSize,
                // and its owner, with two spaces between them.
                rows.add(file.getFileName() + "  " + TextFormater.getDataSize(file.getFileSize()) + "  " + file.getFileOwner());
            }
        } catch (HyphenateException e) {
            // After a failure rows stays empty, and the adapter is still notified, so the list
            // shows nothing.
            showToast(e.getDescription());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, a cancelled pick and a result with no URI are all ignored.
        if (requestCode != REQUEST_CODE_SELECT_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try {
            // The content URI is passed as a string with no callback. The list is reloaded only if
            // the upload call returns without an exception.
            EMClient.getInstance().groupManager().uploadGroupSharedFile(groupId, data.getData().toString(), null);
            load();
        } catch (HyphenateException e) {
            showToast(e.getDescription());
        }
    }
}
