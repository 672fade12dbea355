// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.EMChatRoomChangeListener): chat-room
// events (kept by the chat-room manager; nothing in this process destroys a room).
package com.hyphenate;

public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);
}
