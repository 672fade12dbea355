/*
 * Implements AppKeyDao against a RoomDatabase. Inserts and the delete each run inside a
 * transaction that commits only if the statement finishes without throwing. The two reads bind
 * their query, walk the cursor and build one AppKeyEntity per row. The insertion adapter and the
 * shared delete statement are built once in the constructor and reused by every call, and each
 * method first asserts it is not inside a suspending transaction.
 */
package com.project.nduyuanyuzhou.chat.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.project.nduyuanyuzhou.chat.common.db.entity.AppKeyEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppKeyDao_Impl implements AppKeyDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppKeyEntity> __insertionAdapterOfAppKeyEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAppKey;

    public AppKeyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppKeyEntity = new EntityInsertionAdapter<AppKeyEntity>(__db) {
            public String createQuery() {
                // The column order here fixes the bind indices below: appKey is 1 and timestamp is
                // 2.
                return "INSERT OR REPLACE INTO `app_key` (`appKey`,`timestamp`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AppKeyEntity value) {
                // A null key is bound as SQL NULL, because bindString rejects null.
                if (value.getAppKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppKey());
                }
                // The timestamp is written with bindDouble and read back with getDouble, so it
                // round-trips as a double.
                stmt.bindDouble(2, value.getTimestamp());
            }
        };
        // One compiled delete statement is shared across calls; each caller must acquire it and
        // then release it.
        this.__preparedStmtOfDeleteAppKey = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "delete from app_key where appKey = ?";
                return _query;
            }
        };
    }

    public List<Long> insert(final AppKeyEntity... appKeyEntities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, so either all entities are written or none are; ids follow argument order.
            List<Long> _result = this.__insertionAdapterOfAppKeyEntity.insertAndReturnIdsList(appKeyEntities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same transaction handling as the varargs insert, for a list.
    public List<Long> insert(final List<AppKeyEntity> appKeyEntities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfAppKeyEntity.insertAndReturnIdsList(appKeyEntities);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAppKey(final String appKey) {
        this.__db.assertNotSuspendingTransaction();
        // release in the finally block hands the statement back even if the delete throws, so the
        // next call can acquire it again.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAppKey.acquire();
        if (appKey == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, appKey);
        }
        this.__db.beginTransaction();
        try {
            // Removes every row with this key, and a missing key is not an error; with null bound,
            // appKey = NULL matches no row, so nothing is deleted.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAppKey.release(_stmt);
        }
    }

    public List<AppKeyEntity> loadAllAppKeys() {
        String _sql = "select * from app_key  order by timestamp asc";
        // The second argument is the placeholder count, 0 here; release in the finally block
        // returns the query object to Room's pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by name once, before the loop; a missing column throws instead
            // of reading the wrong field.
            int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // An empty table gives an empty list, never null.
            List<AppKeyEntity> _result = new ArrayList<AppKeyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AppKeyEntity _item;
                String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                // The key goes in through the constructor and the timestamp through the setter.
                _item = new AppKeyEntity(_tmpAppKey);
                _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released.
            _cursor.close();
            _statement.release();
        }
    }

    public List<AppKeyEntity> queryKey(final String appKey) {
        String _sql = "select * from app_key where appKey = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL, and because appKey = NULL never matches, the result is then
        // an empty list.
        if (appKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appKey);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            List<AppKeyEntity> _result = new ArrayList<AppKeyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                AppKeyEntity _item;
                String _tmpAppKey;
                _tmpAppKey = _cursor.getString(_cursorIndexOfAppKey);
                _item = new AppKeyEntity(_tmpAppKey);
                _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
