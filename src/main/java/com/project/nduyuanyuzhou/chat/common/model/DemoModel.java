package com.project.nduyuanyuzhou.chat.common.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * The chat settings this app keeps, and contact lookups.
 */
public class DemoModel {
    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        preferences = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
    }

    /** Whether a chat loads its history from the server rather than from this device. */
    public boolean isMsgRoaming() {
        return preferences.getBoolean("msg_roaming", false);
    }

    /** Whether the user is in the logged-in account's contact list. */
    public boolean isContact(String username) {
        try {
            return EMClient.getInstance().contactManager().getAllContactsFromServer().contains(username);
        } catch (HyphenateException e) {
            return false;
        }
    }
}
