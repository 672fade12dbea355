// Part of the stand-in for Easemob's hyphenate-chat SDK: what Easemob's server would hold, kept
// for the whole process so that every account keeps its data across logout and login. An account
// comes into being at its first login (which sets its password) or when a message is sent to it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EMStore {
    static final class Account {
        String password;
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        /** Messages that reached the account while it was not logged in, told at its next login. */
        final List<EMMessage> inbox = new ArrayList<>();
        final List<String> contacts = new ArrayList<>();
        final List<String> blackList = new ArrayList<>();
        final Set<String> noPushGroups = new HashSet<>();
        final Set<String> blockedGroups = new HashSet<>();
        final EMUserInfo info = new EMUserInfo();

        EMConversation conversation(String id, EMConversation.EMConversationType type) {
            EMConversation c = conversations.get(id);
            if (c == null) conversations.put(id, c = new EMConversation(id, type));
            return c;
        }
    }

    static final Map<String, Account> accounts = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    static final Map<String, EMChatRoom> chatRooms = new LinkedHashMap<>();

    static synchronized Account account(String user) {
        Account a = accounts.get(user);
        if (a == null) {
            accounts.put(user, a = new Account());
            a.info.setUserId(user);
        }
        return a;
    }

    /** The logged-in account, or null. */
    static Account current() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? null : account(user);
    }

    private EMStore() {
    }
}
