// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMMessage): a message with its
// body, type, direction, status, read state and attributes.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() * 1000);

    private final Type type;
    private EMMessageBody body;
    private String msgId = String.valueOf(IDS.incrementAndGet());
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private boolean unread;
    private boolean acked;
    private boolean delivered;
    private boolean listened;
    private boolean needGroupAck;
    private int groupAckCount;
    private int progress;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.unread = direct == Direct.RECEIVE;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.to = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return create(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        return createTxtSendMessage(content, username);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(imageUri);
        body.setSendOriginalImage(sendOriginalImage);
        return create(Type.IMAGE, body, username);
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String username) {
        String path = com.hyphenate.util.EMFileHelper.getInstance().getFilePath(videoUri);
        long length = path == null ? 0 : new File(path).length();
        Uri thumb = thumbPath == null || thumbPath.isEmpty() ? null : Uri.fromFile(new File(thumbPath));
        return create(Type.VIDEO, new EMVideoMessageBody(videoUri, thumb, timeLength, length), username);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String username) {
        return create(Type.VOICE, new EMVoiceMessageBody(voiceUri, timeLength), username);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String username) {
        return create(Type.FILE, new EMNormalFileMessageBody(fileUri), username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress,
                                                      String buildingName, String username) {
        return create(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude, buildingName), username);
    }

    private static EMMessage create(Type type, EMMessageBody body, String username) {
        EMMessage m = createSendMessage(type);
        m.body = body;
        m.to = username;
        return m;
    }

    /** The receiver's copy: same id, body and attributes, unread. */
    EMMessage receivedCopy() {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.body = body;
        m.msgId = msgId;
        m.from = from;
        m.to = to;
        m.msgTime = msgTime;
        m.localTime = System.currentTimeMillis();
        m.chatType = chatType;
        m.status = Status.SUCCESS;
        m.needGroupAck = needGroupAck;
        m.attributes.putAll(attributes);
        return m;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public boolean isNeedGroupAck() {
        return needGroupAck;
    }

    public void setIsNeedGroupAck(boolean needGroupAck) {
        this.needGroupAck = needGroupAck;
    }

    /**
     * Always 0 in this stub, since nothing here changes it; the SDK raises it as members' group
     * read acks arrive.
     */
    public int groupAckCount() {
        return groupAckCount;
    }

    /**
     * Always 0 in this stub, as nothing here sets it; the SDK reports a file body's transfer
     * progress through it.
     */
    public int progress() {
        return progress;
    }

    /** The peer for a one-to-one message, the group or room id otherwise. */
    public String conversationId() {
        if (chatType != ChatType.Chat) return to;
        return direct == Direct.SEND ? to : from;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    synchronized EMCallBack statusCallback() {
        return statusCallback;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value);
    }

    private Object attribute(String key) throws HyphenateException {
        Object v = attributes.get(key);
        if (v == null) throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, "attribute " + key + " not found");
        return v;
    }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return Boolean.parseBoolean(v.toString());
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        try {
            return getBooleanAttribute(key);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, "attribute " + key + " is not an int");
        }
    }

    public int getIntAttribute(String key, int defaultValue) {
        try {
            return getIntAttribute(key);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public long getLongAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, "attribute " + key + " is not a long");
        }
    }

    public long getLongAttribute(String key, long defaultValue) {
        try {
            return getLongAttribute(key);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        return attribute(key).toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = attributes.get(key);
        return v == null ? defaultValue : v.toString();
    }

    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            return v instanceof JSONObject ? (JSONObject) v : new JSONObject(v.toString());
        } catch (JSONException e) {
            throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, e.getMessage());
        }
    }

    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            return v instanceof JSONArray ? (JSONArray) v : new JSONArray(v.toString());
        } catch (JSONException e) {
            throw new HyphenateException(com.hyphenate.EMError.GENERAL_ERROR, e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
