// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMConversation): one account's
// messages with one peer, group or chat room, oldest first, with their read state.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages live only in this in-memory list and are gone when the process ends, unlike the SDK,
 * which keeps each conversation in a local database that the loadMoreMsgFromDB methods read from.
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        return chatType == EMMessage.ChatType.GroupChat ? EMConversationType.GroupChat
                : chatType == EMMessage.ChatType.ChatRoom ? EMConversationType.ChatRoom : EMConversationType.Chat;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField == null ? "" : extField;
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.direct() == EMMessage.Direct.RECEIVE && m.isUnread()) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.setUnread(false);
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage m = find(msgId);
        if (m != null) m.setUnread(false);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /**
     * Every message of the conversation comes back here, where the SDK gives only those already
     * loaded into memory.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        EMMessage m = find(msgId);
        if (m != null && markAsRead) m.setUnread(false);
        return m;
    }

    /** Up to pageSize messages before startMsgId (the latest ones when it is empty). */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int start = startMsgId == null || startMsgId.isEmpty() ? -1 : messages.indexOf(find(startMsgId));
        if (direction == EMSearchDirection.DOWN) {
            int from = start + 1;
            return new ArrayList<>(messages.subList(from, Math.min(messages.size(), from + pageSize)));
        }
        int end = start < 0 ? messages.size() : start;
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    /** Up to maxCount messages sent at or before (UP) or at or after (DOWN) the time. */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (direction == EMSearchDirection.UP ? m.getMsgTime() <= timeStamp : m.getMsgTime() >= timeStamp) found.add(m);
        }
        return direction == EMSearchDirection.UP ? new ArrayList<>(found.subList(Math.max(0, found.size() - maxCount), found.size()))
                : new ArrayList<>(found.subList(0, Math.min(maxCount, found.size())));
    }

    public synchronized void removeMessage(String msgId) {
        messages.remove(find(msgId));
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /** Puts the message in time order (replacing one with its id). */
    public synchronized boolean insertMessage(EMMessage message) {
        messages.remove(find(message.getMsgId()));
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) i--;
        messages.add(i, message);
        return true;
    }

    public synchronized boolean appendMessage(EMMessage message) {
        messages.remove(find(message.getMsgId()));
        messages.add(message);
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        EMMessage old = find(message.getMsgId());
        if (old == null) return false;
        messages.set(messages.indexOf(old), message);
        return true;
    }

    private EMMessage find(String msgId) {
        for (EMMessage m : messages) if (m.getMsgId().equals(msgId)) return m;
        return null;
    }
}
