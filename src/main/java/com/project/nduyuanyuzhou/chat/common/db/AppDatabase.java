/*
 * Room schema at version 1 with two tables, em_users and app_key, each served by its own abstract
 * DAO getter. DateConverter is registered to convert column values that SQLite cannot store
 * directly.
 */
package com.project.nduyuanyuzhou.chat.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.project.nduyuanyuzhou.chat.common.db.converter.DateConverter;
import com.project.nduyuanyuzhou.chat.common.db.dao.AppKeyDao;
import com.project.nduyuanyuzhou.chat.common.db.dao.EmUserDao;
import com.project.nduyuanyuzhou.chat.common.db.entity.AppKeyEntity;
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;

/**
 * One account's chat database. Room finds its implementation, AppDatabase_Impl, by name.
 */
@Database(entities = {EmUserEntity.class, AppKeyEntity.class}, version = 1)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract EmUserDao userDao();

    public abstract AppKeyDao appKeyDao();
}
