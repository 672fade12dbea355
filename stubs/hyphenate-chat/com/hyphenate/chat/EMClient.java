// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMClient): the in-process chat
// service's entry. One account is logged in at a time; the accounts' data stay in EMStore.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) this.options = options;
    }

    /**
     * Logs the account in: its first login sets its password, later ones must give the same one.
     * Then the messages that reached it while it was logged out are told to the listeners.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        EMStore.Account account;
        synchronized (this) {
            if (currentUser != null) {
                if (callback != null) callback.onError(EMError.USER_ALREADY_LOGIN, "The user is already logged in");
                return;
            }
            account = EMStore.account(username);
            if (account.password != null && !account.password.equals(password)) {
                if (callback != null) callback.onError(EMError.USER_AUTHENTICATION_FAILED, "username or password is wrong");
                return;
            }
            account.password = password;
            currentUser = username;
        }
        if (callback != null) callback.onSuccess();
        chatManager.deliverInbox(account);
    }

    /**
     * The unbindToken flag is ignored here, so no push token is unbound, unlike the SDK, where
     * passing true unbinds the device's push token on logout.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * No server link exists in this stub, so this is just isLoggedIn, where the SDK reports
     * whether the connection to its server is up.
     */
    public boolean isConnected() {
        return isLoggedIn();
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }
}
