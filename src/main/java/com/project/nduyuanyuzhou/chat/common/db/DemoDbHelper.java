package com.project.nduyuanyuzhou.chat.common.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.project.nduyuanyuzhou.chat.common.db.dao.EmUserDao;

/**
 * Opens the logged-in account's chat database ("<account>_demo.db") and closes it at logout.
 */
public class DemoDbHelper {
    private static DemoDbHelper instance;
    private final Context context;
    private String currentUser;
    private AppDatabase database;

    private DemoDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DemoDbHelper getInstance(Context context) {
        if (instance == null) instance = new DemoDbHelper(context);
        return instance;
    }

    /** Opens the account's database, closing another account's first. */
    public synchronized void initDb(String user) {
        if (TextUtils.isEmpty(user) || (user.equals(currentUser) && database != null)) return;
        closeDb();
        database = Room.databaseBuilder(context, AppDatabase.class, user + "_demo.db").allowMainThreadQueries().build();
        currentUser = user;
    }

    public synchronized void closeDb() {
        if (database != null) database.close();
        database = null;
        currentUser = null;
    }

    /** The open database's user table, or null when none is open. */
    public synchronized EmUserDao getUserDao() {
        return database == null ? null : database.userDao();
    }
}
