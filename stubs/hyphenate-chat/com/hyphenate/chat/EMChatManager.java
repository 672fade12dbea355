// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMChatManager): sends messages in
// process, keeps the logged-in account's conversations, and calls its message listeners as the
// server would. A message to another user lands, unread, in that user's conversation with the
// sender (a group or room message in each member's conversation with the group or room), and
// that user's listeners hear of it at the next login.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        String user = EMClient.getInstance().getCurrentUser();
        EMCallBack callback = message.statusCallback();
        if (user == null || message.getTo() == null || message.getBody() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(user == null ? EMError.USER_NOT_LOGIN : EMError.MESSAGE_INVALID,
                    user == null ? "User is not logged in" : "Message is invalid");
            return;
        }
        message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.SUCCESS);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            EMStore.current().conversation(message.conversationId(), EMConversation.typeOf(message.getChatType())).appendMessage(message);
        }
        // Success is reported at once, on the calling thread, before any receiver gets its copy.
        // The SDK reports it later, from its own thread, after the server answers.
        if (callback != null) callback.onSuccess();
        for (String receiver : receivers(message, user)) {
            if (cmd && ((EMCmdMessageBody) message.getBody()).isDeliverOnlineOnly()) continue;
            EMStore.Account account = EMStore.account(receiver);
            EMMessage copy = message.receivedCopy();
            synchronized (EMStore.class) {
                if (!cmd) account.conversation(copy.conversationId(), EMConversation.typeOf(copy.getChatType())).appendMessage(copy);
                account.inbox.add(copy);
            }
        }
    }

    private static Set<String> receivers(EMMessage message, String sender) {
        Set<String> to = new LinkedHashSet<>();
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMStore.groups.get(message.getTo());
            if (group != null) to.addAll(group.getMembers());
        } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMChatRoom room = EMStore.chatRooms.get(message.getTo());
            if (room != null) to.addAll(room.getMemberList());
        } else {
            to.add(message.getTo());
        }
        to.remove(sender);
        return to;
    }

    /** Tells the listeners what reached the account while it was logged out. */
    void deliverInbox(EMStore.Account account) {
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> cmds = new ArrayList<>();
        synchronized (EMStore.class) {
            for (EMMessage m : account.inbox) (m.getType() == EMMessage.Type.CMD ? cmds : messages).add(m);
            account.inbox.clear();
        }
        // As the SDK does, a listener that throws is logged and the others still hear.
        for (EMMessageListener l : listeners) {
            try {
                if (!messages.isEmpty()) l.onMessageReceived(messages);
                if (!cmds.isEmpty()) l.onCmdMessageReceived(cmds);
            } catch (RuntimeException e) {
                com.hyphenate.util.EMLog.e("EMChatManager", "listener failed: " + e);
            }
        }
    }

    public EMConversation getConversation(String id) {
        EMStore.Account account = EMStore.current();
        return account == null ? null : account.conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMStore.Account account = EMStore.current();
        if (account == null) return null;
        return createIfNotExists ? account.conversation(id, type) : account.conversations.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        EMStore.Account account = EMStore.current();
        return account == null ? new LinkedHashMap<>() : new LinkedHashMap<>(account.conversations);
    }

    /** The conversations are kept in memory all along. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMStore.Account account = EMStore.current();
        // deleteMessages is ignored, and the conversation only leaves memory. The SDK also drops
        // the stored messages when it is true.
        return account != null && account.conversations.remove(id) != null;
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation c : getAllConversations().values()) {
            EMMessage m = c.getMessage(msgId, false);
            if (m != null) return m;
        }
        return null;
    }

    public void saveMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true);
        if (c != null) c.insertMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        return c != null && c.updateMessage(message);
    }

    /** Marks the peer's message as read by this account, on both sides. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String user = loggedIn();
        EMMessage mine = getMessage(messageId);
        if (mine != null) mine.setAcked(true);
        EMConversation theirs = EMStore.account(to).conversations.get(user);
        EMMessage sent = theirs == null ? null : theirs.getMessage(messageId, false);
        if (sent != null) sent.setAcked(true);
    }

    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
        loggedIn();
        EMMessage mine = getMessage(messageId);
        // ext is ignored, and no group read ack reaches the sender or its listeners, unlike in the
        // SDK.
        if (mine != null) mine.setAcked(true);
    }

    /** Marks every message of the conversation that the peer sent as read, on both sides. */
    public void ackConversationRead(String conversationId) throws HyphenateException {
        loggedIn();
        EMConversation c = getConversation(conversationId);
        if (c == null || c.getType() != EMConversation.EMConversationType.Chat) return;
        for (EMMessage m : c.getAllMessages()) if (m.direct() == EMMessage.Direct.RECEIVE) ackMessageRead(conversationId, m.getMsgId());
    }

    /** Takes a sent message back from the sender's and the receivers' conversations. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        String user = loggedIn();
        EMConversation c = getConversation(message.conversationId());
        if (c != null) c.removeMessage(message.getMsgId());
        for (String receiver : receivers(message, user)) {
            EMStore.Account account = EMStore.account(receiver);
            synchronized (EMStore.class) {
                for (EMConversation rc : account.conversations.values()) rc.removeMessage(message.getMsgId());
                account.inbox.removeIf(m -> m.getMsgId().equals(message.getMsgId()));
            }
        }
    }

    /** The files stay where the sender had them, so a download checks that they are there. */
    public void downloadAttachment(EMMessage message) {
        download(message);
    }

    public void downloadThumbnail(EMMessage message) {
        download(message);
    }

    private void download(EMMessage message) {
        EMCallBack callback = message.statusCallback();
        if (!(message.getBody() instanceof EMFileMessageBody)) return;
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        String path = body.getLocalUrl();
        boolean ok = com.hyphenate.util.EMFileHelper.getInstance().isFileExist(body.getLocalUri()) || (path != null && new File(path).exists());
        body.setDownloadStatus(ok ? EMFileMessageBody.EMDownloadStatus.SUCCESSED : EMFileMessageBody.EMDownloadStatus.FAILED);
        if (callback == null) return;
        if (ok) callback.onSuccess();
        else callback.onError(EMError.FILE_DOWNLOAD_FAILED, "file not found: " + body.getRemoteUrl());
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** The server's history of a conversation: the page before startMsgId. */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        EMConversation c = getConversation(conversationId);
        List<EMMessage> page = c == null ? new ArrayList<>() : c.loadMoreMsgFromDB(startMsgId, pageSize);
        // The callback runs on the calling thread before this method returns, and type is ignored.
        // The SDK calls back later from a worker thread after asking the server.
        callback.onSuccess(new EMCursorResult<>(page, page.isEmpty() ? "" : page.get(0).getMsgId()));
    }

    public void asyncFetchGroupReadAcks(String msgId, int pageSize, String startAckId,
                                        EMValueCallBack<EMCursorResult<EMGroupReadAck>> callback) {
        // No read acks are kept here, so every fetch gets an empty page. The SDK fetches them from
        // the server.
        callback.onSuccess(new EMCursorResult<>(Collections.emptyList(), ""));
    }

    private static String loggedIn() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        return user;
    }
}
