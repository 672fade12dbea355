/*
 * Runs the group detail screen's chat-SDK calls and reports each outcome through its own LiveData.
 * Successes and HyphenateException failures are wrapped in Resource. Each request method calls the
 * SDK directly on the caller's thread and posts with postValue, so it can run on a background
 * thread while observers receive the value on the main thread. Results arrive only through the
 * observables, never as return values. Changes to the name, announcement and description all share
 * one observable.
 */
package com.project.nduyuanyuzhou.chat.section.group.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.common.net.Resource;

import java.util.Collections;

/**
 * The group detail screen's requests to the chat server.
 */
public class GroupDetailViewModel extends ViewModel {
    private final MutableLiveData<Resource<EMGroup>> groupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> announcementObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> refreshObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> leaveGroupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> blockGroupMessageObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> unblockGroupMessageObservable = new MutableLiveData<>();
    /**
     * Holds a bare Boolean rather than a Resource: true when the push update succeeded and false
     * when it threw. The error code and description are dropped.
     */
    private final MutableLiveData<Boolean> offPushObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> clearHistoryObservable = new MutableLiveData<>();

    public LiveData<Resource<EMGroup>> getGroupObservable() {
        return groupObservable;
    }

    public LiveData<Resource<String>> getAnnouncementObservable() {
        return announcementObservable;
    }

    /** The new name, announcement or introduction after a change. */
    public LiveData<Resource<String>> getRefreshObservable() {
        return refreshObservable;
    }

    /**
     * Returns the app-wide LiveDataBus singleton, not a field of this view model, so every caller
     * shares the same bus.
     */
    public LiveDataBus getMessageChangeObservable() {
        return LiveDataBus.get();
    }

    public LiveData<Resource<Boolean>> getLeaveGroupObservable() {
        return leaveGroupObservable;
    }

    public LiveData<Resource<Boolean>> blockGroupMessageObservable() {
        return blockGroupMessageObservable;
    }

    public LiveData<Resource<Boolean>> unblockGroupMessage() {
        return unblockGroupMessageObservable;
    }

    public LiveData<Boolean> offPushObservable() {
        return offPushObservable;
    }

    public LiveData<Resource<Boolean>> getClearHistoryObservable() {
        return clearHistoryObservable;
    }

    /**
     * Fetches the group from the server on each call. Success carries the EMGroup, and failure
     * carries the exception's error code and description.
     */
    public void getGroup(String groupId) {
        try {
            groupObservable.postValue(Resource.success(EMClient.getInstance().groupManager().getGroupFromServer(groupId)));
        } catch (HyphenateException e) {
            groupObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
        }
    }

    public void getGroupAnnouncement(String groupId) {
        try {
            announcementObservable.postValue(Resource.success(EMClient.getInstance().groupManager().fetchGroupAnnouncement(groupId)));
        } catch (HyphenateException e) {
            announcementObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
        }
    }

    /**
     * Success posts the name that was sent, not one read back from the server. The announcement
     * and description setters post to the same observable, so an observer sees only a String and
     * must track which edit it started.
     */
    public void setGroupName(String groupId, String groupName) {
        try {
            EMClient.getInstance().groupManager().changeGroupName(groupId, groupName);
            refreshObservable.postValue(Resource.success(groupName));
        } catch (HyphenateException e) {
            refreshObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
        }
    }

    public void setGroupAnnouncement(String groupId, String announcement) {
        try {
            EMClient.getInstance().groupManager().updateGroupAnnouncement(groupId, announcement);
            refreshObservable.postValue(Resource.success(announcement));
        } catch (HyphenateException e) {
            refreshObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
        }
    }

    public void setGroupDescription(String groupId, String description) {
        try {
            EMClient.getInstance().groupManager().changeGroupDescription(groupId, description);
            refreshObservable.postValue(Resource.success(description));
        } catch (HyphenateException e) {
            refreshObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
        }
    }

    /** Turns the group's offline push off (noPush) or on for this account. */
    public void updatePushServiceForGroup(String groupId, boolean noPush) {
        try {
            // The SDK call takes a list of group ids, so the single id is wrapped in a one-element
            // list.
            EMClient.getInstance().pushManager().updatePushServiceForGroup(Collections.singletonList(groupId), noPush);
            offPushObservable.postValue(true);
        } catch (HyphenateException e) {
            offPushObservable.postValue(false);
        }
    }

    /**
     * Clears the local messages of the conversation keyed by the group id. When no conversation
     * exists nothing is cleared, and success is posted in both cases.
     */
    public void clearHistory(String groupId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation != null) conversation.clearAllMessages();
        clearHistoryObservable.postValue(Resource.success(true));
    }
}
