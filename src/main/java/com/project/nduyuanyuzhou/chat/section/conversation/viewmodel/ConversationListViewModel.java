/*
 * Builds the conversation list and publishes it through conversationInfoObservable as a success
 * Resource. It reads every conversation the chat manager holds, skips those with no last message,
 * and marks a conversation as pinned by its ext field. The delete and read observables are only
 * exposed here.
 */
package com.project.nduyuanyuzhou.chat.section.conversation.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.project.nduyuanyuzhou.chat.common.net.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list's requests.
 */
public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    /** The account's conversations as the chat server keeps them, pinned and latest first. */
    public void fetchConversationsFromServer() {
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // A conversation without a last message has no time to sort by, so it is left out of
            // the list.
            if (conversation.getLastMessage() == null) continue;
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            info.setGroup(conversation.isGroup());
            String ext = conversation.getExtField();
            // A conversation is pinned only when its ext field is non-empty and
            // EaseCommonUtils.isTimestamp accepts it. An empty ext, or text that isn't a
            // timestamp, leaves it unpinned.
            info.setTop(!TextUtils.isEmpty(ext) && EaseCommonUtils.isTimestamp(ext));
            // A pinned conversation is ordered by the time stored in its ext. Any other
            // conversation uses its last message's time. For example, an empty ext makes the
            // timestamp equal getLastMessage().getMsgTime(). Long.parseLong is reached only after
            // the isTimestamp check above.
            info.setTimestamp(info.isTop() ? Long.parseLong(ext) : conversation.getLastMessage().getMsgTime());
            infos.add(info);
        }
        // The order comes from EaseConversationInfo's own comparison, which works on the top flag
        // and the timestamp set above.
        Collections.sort(infos);
        conversationInfoObservable.postValue(Resource.success(infos));
    }
}
