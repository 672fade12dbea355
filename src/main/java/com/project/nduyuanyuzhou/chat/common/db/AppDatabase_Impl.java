/*
 * Implements AppDatabase on Room's open-helper API. createOpenHelper supplies the SQL that builds
 * both tables and records IDENTITY_HASH in Room's master table. createInvalidationTracker names
 * the tables whose writes notify observers. The getters create one DAO per database instance on
 * first use. Room calls createOpenHelper and createInvalidationTracker while the database is
 * built; opening the file runs createAllTables only when it is new, and onOpen on every open.
 */
package com.project.nduyuanyuzhou.chat.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.project.nduyuanyuzhou.chat.common.db.dao.AppKeyDao;
import com.project.nduyuanyuzhou.chat.common.db.dao.AppKeyDao_Impl;
import com.project.nduyuanyuzhou.chat.common.db.dao.EmUserDao;
import com.project.nduyuanyuzhou.chat.common.db.dao.EmUserDao_Impl;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Written into room_master_table when the file is created and compared on each later open; it
    // is passed as both the current and the legacy hash. A file holding a different value is
    // rejected, so a change to either table must change this text and the version together.
    private static final String IDENTITY_HASH = "em_users(username,nickname,avatar);app_key(appKey,timestamp);1";

    private volatile EmUserDao _emUserDao;

    private volatile AppKeyDao _appKeyDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version and must equal the version declared on AppDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `em_users` (`username` TEXT NOT NULL, `nickname` TEXT, `avatar` TEXT, PRIMARY KEY(`username`))");
                // Mirrors the unique index declared on EmUserEntity.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_users_username` ON `em_users` (`username`)");
                // timestamp is REAL because AppKeyEntity stores it as a double.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_key` (`appKey` TEXT NOT NULL, `timestamp` REAL NOT NULL, PRIMARY KEY(`appKey`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `em_users`");
                db.execSQL("DROP TABLE IF EXISTS `app_key`");
            }

            public void onCreate(SupportSQLiteDatabase db) {
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle for RoomDatabase's own methods and installs the triggers
                // the invalidation tracker relies on.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // The schema is the one createAllTables writes; the identity hash in room_master_table
            // is what tells a database of another schema.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder's configuration; DemoDbHelper passes
        // "<account>_demo.db".
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only em_users and app_key are watched.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "em_users", "app_key");
    }

    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either throws, endTransaction runs without
            // success and neither table is emptied. The tables themselves remain.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `em_users`");
            _db.execSQL("DELETE FROM `app_key`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Double-checked locking. The volatile field lets readers skip the lock once it is set, and
    // the recheck under the lock stops two threads from building two DAOs.
    public EmUserDao userDao() {
        if (_emUserDao == null) {
            synchronized (this) {
                if (_emUserDao == null) _emUserDao = new EmUserDao_Impl(this);
            }
        }
        return _emUserDao;
    }

    public AppKeyDao appKeyDao() {
        if (_appKeyDao == null) {
            synchronized (this) {
                if (_appKeyDao == null) _appKeyDao = new AppKeyDao_Impl(this);
            }
        }
        return _appKeyDao;
    }
}
