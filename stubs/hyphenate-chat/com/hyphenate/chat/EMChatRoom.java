// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMChatRoom): a chat room and who
// is in it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    private final String owner;
    final List<String> members = new ArrayList<>();

    EMChatRoom(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    /** Rooms made here carry no name of their own. */
    public String getName() {
        return "";
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }
}
