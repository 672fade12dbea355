/*
 * Implements EmUserDao directly on SQLite statements. Inserts go through a reusable
 * EntityInsertionAdapter inside a transaction, and both reads share query, which maps each cursor
 * row by column name into an EmUserEntity. Everything runs on the calling thread; DemoDbHelper
 * builds the database with main-thread queries allowed.
 */
package com.project.nduyuanyuzhou.chat.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmUserDao_Impl implements EmUserDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

    public EmUserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
            public String createQuery() {
                // OR REPLACE means saving a stored username overwrites its nickname and avatar,
                // nulls included; DemoHelper.update merges saved values before calling this.
                return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`avatar`) VALUES (?,?,?)";
            }

            // Bind positions 1 to 3 follow the column order in createQuery.
            public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
                bindText(stmt, 1, value.getUsername());
                bindText(stmt, 2, value.getNickname());
                bindText(stmt, 3, value.getAvatar());
            }
        };
    }

    // bindString does not accept null, so null fields are bound as SQL NULL.
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public List<Long> insert(final EmUserEntity... users) {
        this.__db.assertNotSuspendingTransaction();
        // All users of one call go into a single transaction: if any insert throws, endTransaction
        // runs without setTransactionSuccessful and the whole batch rolls back. The result holds
        // one row id per user, in argument order; an empty call returns an empty list.
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<EmUserEntity> loadAllUsers() {
        // No arguments, so zero bind slots.
        return query(RoomSQLiteQuery.acquire("select * from em_users", 0));
    }

    public List<EmUserEntity> loadUserById(final String username) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from em_users where username = ?", 1);
        // A null username binds NULL, and "username = NULL" matches no row in SQL, so the result
        // is empty.
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        return query(_statement);
    }

    private List<EmUserEntity> query(RoomSQLiteQuery _statement) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are looked up by name once per query, so their order in the table does not
            // matter; a missing column throws.
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            List<EmUserEntity> _result = new ArrayList<EmUserEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // username is NOT NULL and is read directly; nickname and avatar are checked for
                // NULL first.
                EmUserEntity _item = new EmUserEntity(_cursor.getString(_cursorIndexOfUsername));
                _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws: the cursor is closed and the statement goes back to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
