// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMChatRoomManager): chat rooms kept
// in EMStore. As with groups, the app's server makes them through Easemob's REST API, which has no
// counterpart here: a room comes into being when an account first joins or fetches it.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    /** The room, if the logged-in account is in it. */
    public EMChatRoom getChatRoom(String roomId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMChatRoom room;
        synchronized (EMStore.class) {
            room = EMStore.chatRooms.get(roomId);
        }
        return room != null && room.getMemberList().contains(user) ? room : null;
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        if (roomId == null || roomId.isEmpty()) throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "Invalid chat room id");
        synchronized (EMStore.class) {
            EMChatRoom room = EMStore.chatRooms.get(roomId);
            if (room == null) EMStore.chatRooms.put(roomId, room = new EMChatRoom(roomId, user));
            return room;
        }
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        try {
            EMChatRoom room = fetchChatRoomFromServer(roomId);
            synchronized (room) {
                if (!room.members.contains(EMClient.getInstance().getCurrentUser())) room.members.add(EMClient.getInstance().getCurrentUser());
            }
            callback.onSuccess(room);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) return;
        synchronized (room) {
            room.members.remove(EMClient.getInstance().getCurrentUser());
        }
    }
}
