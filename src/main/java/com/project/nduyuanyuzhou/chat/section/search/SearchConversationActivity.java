/*
 * Searches local conversations as the user types and shows matches in a RecyclerView of plain
 * TextViews. Each text change clears rows and actions, calls search to refill them and notifies
 * the adapter, so search must add to both lists in step. A tap runs the action at the tapped row's
 * index. Subclasses override search to change what is matched while reusing the list, watcher and
 * adapter.
 */
package com.project.nduyuanyuzhou.chat.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds conversations by the peer's name or id, or by the text of their last message; a tap opens
 * the chat.
 */
public class SearchConversationActivity extends BaseInitActivity {
    /** One row each: its text, and what a tap does. */
    protected final List<String> rows = new ArrayList<>();
    /**
     * Index i here belongs to row i in rows; the two lists are cleared and filled together.
     */
    protected final List<Runnable> actions = new ArrayList<>();
    /**
     * Kept as a field so the text watcher, created after it in initView, can notify it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SearchConversationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        EditText query = findViewById(R.id.query);
        findViewById(R.id.search_clear).setOnClickListener(v -> query.setText(""));
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Converts 15dp to pixels; at a density of 2.0 the padding is 30 px on each side.
                int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
                // The position is read at click time rather than captured at bind time, so the
                // action matches the row's place when it is tapped.
                holder.itemView.setOnClickListener(v -> actions.get(holder.getAdapterPosition()).run());
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                rows.clear();
                actions.clear();
                // Input that is empty after trimming, such as three spaces, leaves both lists
                // empty, so clearing the field empties the result list.
                String text = s.toString().trim();
                if (!text.isEmpty()) search(text);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Fills rows and actions with what matches the text. */
    protected void search(String text) {
        // Matching uses String.contains, so it is case-sensitive: "ann" does not find "Ann".
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EaseUser user = DemoHelper.getInstance().getUserInfo(c.conversationId());
            // Falls back to the conversation id when no user info is found for it.
            String name = user == null ? c.conversationId() : user.getNickname();
            String last = textOf(c.getLastMessage());
            if (name.contains(text) || c.conversationId().contains(text) || last.contains(text)) {
                rows.add(name + "\n" + last);
                // The lambda captures this iteration's conversation, so each row opens its own
                // chat.
                actions.add(() -> ChatActivity.actionStart(this, c.conversationId(), EaseCommonUtils.getChatType(c)));
            }
        }
    }

    /**
     * Returns the text of a text message, and an empty string for null or any other body type.
     * Because the search text is never empty, an empty result never matches.
     */
    protected static String textOf(EMMessage message) {
        return message != null && message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
