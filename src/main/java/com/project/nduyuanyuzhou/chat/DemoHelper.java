/*
 * Sets up the chat SDK once per process and answers EaseIM's user lookups. init must run first,
 * because the model, isFirstInstall and the user store all depend on the application context it
 * saves. Profiles are kept in two places: the current account's Room table, reached through
 * DemoDbHelper, and contactList, a username-keyed map that getUserInfo fills from that table on
 * demand. insert and update write to both. logout closes the database and empties the map only
 * after the SDK reports success.
 */
package com.project.nduyuanyuzhou.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.project.nduyuanyuzhou.chat.common.db.DemoDbHelper;
import com.project.nduyuanyuzhou.chat.common.db.dao.EmUserDao;
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;
import com.project.nduyuanyuzhou.chat.common.model.DemoModel;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserQunDescAdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserReward2PhoneAdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserReward3PhoneAdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserRewardDescAdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserRewardDescAdapterDelegate2;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserRewardDescAdapterDelegate9;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserRewardPhoneAdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserTop2AdapterDelegate;
import com.project.nduyuanyuzhou.chat.section.chat.delegates.ChatUserTopAdapterDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to the chat: starts EaseIM and the chat client, registers the app's message
 * rows, and keeps the chat users' nicknames and avatars (in the logged-in account's database and
 * in memory) for EaseIM's user provider.
 */
public class DemoHelper {
    /**
     * Created lazily under the class lock in getInstance and never replaced.
     */
    private static DemoHelper instance;
    /**
     * Application context saved by init. Once it is non-null, init counts as done, so later calls
     * to init return at once.
     */
    private Context context;
    private DemoModel model;
    /**
     * Maps each username to its saved profile and is guarded by this object's lock. It is empty
     * until the first lookup and again after logout.
     */
    private final Map<String, EaseUser> contactList = new HashMap<>();

    public static synchronized DemoHelper getInstance() {
        if (instance == null) instance = new DemoHelper();
        return instance;
    }

    /**
     * Only the first call configures anything; later calls are ignored, even with another context.
     */
    public synchronized void init(Context context) {
        if (this.context != null) return;
        this.context = context.getApplicationContext();
        model = new DemoModel(this.context);
        EMOptions options = new EMOptions();
        // Asks the SDK for message read acknowledgements and lets it restore the previous login on
        // start.
        options.setRequireAck(true);
        options.setAutoLogin(true);
        EaseIM.getInstance().init(this.context, options);
        // Every EaseIM name or avatar lookup goes through getUserInfo, so it hits the cache and,
        // when the cache is empty, the database.
        EaseIM.getInstance().setUserProvider(this::getUserInfo);
        // The app's custom rows come first, so they take their events before EaseIM's custom row.
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatUserTopAdapterDelegate.class)
                .addMessageType(ChatUserTop2AdapterDelegate.class)
                .addMessageType(ChatUserQunDescAdapterDelegate.class)
                .addMessageType(ChatUserRewardPhoneAdapterDelegate.class)
                .addMessageType(ChatUserReward2PhoneAdapterDelegate.class)
                .addMessageType(ChatUserReward3PhoneAdapterDelegate.class)
                .addMessageType(ChatUserRewardDescAdapterDelegate.class)
                .addMessageType(ChatUserRewardDescAdapterDelegate2.class)
                .addMessageType(ChatUserRewardDescAdapterDelegate9.class)
                .addMessageType(EaseExpressionAdapterDelegate.class)
                .addMessageType(EaseFileAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class)
                .addMessageType(EaseLocationAdapterDelegate.class)
                .addMessageType(EaseVideoAdapterDelegate.class)
                .addMessageType(EaseVoiceAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    /**
     * Null until init has run.
     */
    public DemoModel getModel() {
        return model;
    }

    /**
     * These getters forward to the SDK singleton on each call and hold no reference of their own.
     */
    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public EMPushManager getPushManager() {
        return EMClient.getInstance().pushManager();
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMClient.getInstance().chatManager().getConversation(username, type, createIfNotExists);
    }

    /** True until the app's first chat list has been shown once on this device. */
    public boolean isFirstInstall() {
        // Uses the same chat_settings file as DemoModel. The flag is cleared on the first read, so
        // only the first call on a device returns true; any later call, even in the same screen,
        // gets false.
        SharedPreferences sp = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
        boolean first = sp.getBoolean("first_install", true);
        // apply writes in the background, but the in-memory preferences already hold false, so an
        // immediate second call sees false.
        if (first) sp.edit().putBoolean("first_install", false).apply();
        return first;
    }

    /** The user's nickname and avatar as last saved, or null. */
    public synchronized EaseUser getUserInfo(String username) {
        // An empty map is taken to mean "not loaded". With no saved users, each lookup reads the
        // table again. With no database open, the map stays empty and this returns null.
        if (contactList.isEmpty()) updateContactList();
        return contactList.get(username);
    }

    public void insert(EmUserEntity user) {
        // userDao opens the current account's database if needed. When no database is open the DAO
        // is null, and the profile goes only into the cache.
        EmUserDao dao = userDao();
        if (dao != null) dao.insert(user);
        // The database write runs outside the lock; only the map update is guarded.
        synchronized (this) {
            // EmUserEntity is an EaseUser, so the entity object itself is cached, replacing any
            // earlier entry for the same username.
            contactList.put(user.getUsername(), user);
        }
    }

    /** Saves the fields the user has; the others keep their saved values. */
    public void update(EmUserEntity user) {
        // Merges with the saved profile by mutating the caller's entity. A null nickname, or one
        // equal to the username, takes the saved nickname, and a null avatar takes the saved
        // avatar. For example, saved {alice, "Alice", a.png} plus incoming {alice, "alice", null}
        // is stored as {alice, "Alice", a.png}. With nothing saved, the entity is stored as given.
        EaseUser saved = getUserInfo(user.getUsername());
        if (saved != null) {
            if (user.getNickname() == null || user.getNickname().equals(user.getUsername())) user.setNickname(saved.getNickname());
            if (user.getAvatar() == null) user.setAvatar(saved.getAvatar());
        }
        insert(user);
    }

    /** Reloads the saved users from the logged-in account's database. */
    public synchronized void updateContactList() {
        EmUserDao dao = userDao();
        // Returns before clearing when no database is open, so the cache keeps its entries.
        if (dao == null) return;
        // Otherwise the map is rebuilt from all rows, which drops entries that were only ever put
        // in memory.
        contactList.clear();
        for (EmUserEntity user : dao.loadAllUsers()) contactList.put(user.getUsername(), user);
    }

    private EmUserDao userDao() {
        DemoDbHelper db = DemoDbHelper.getInstance(context);
        // Opens, or switches to, the database of whoever the SDK reports as logged in.
        // DemoDbHelper skips reopening when that account's database is already open, and ignores
        // an empty name.
        db.initDb(EMClient.getInstance().getCurrentUser());
        return db.getUserDao();
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Only a successful logout closes the account's database and clears the cache, so
                // a failed logout leaves both in place. The caller's callback runs after this
                // cleanup.
                DemoDbHelper.getInstance(context).closeDb();
                synchronized (DemoHelper.this) {
                    contactList.clear();
                }
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) callback.onError(code, error);
            }
        });
    }
}
