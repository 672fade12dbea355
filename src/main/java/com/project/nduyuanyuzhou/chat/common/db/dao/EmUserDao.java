/*
 * Room access to em_users. insert replaces any row with the same username and returns row ids. The
 * queries read every row, or the rows for one username, which is at most one because username is
 * the key.
 */
package com.project.nduyuanyuzhou.chat.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;

import java.util.List;

@Dao
public interface EmUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(EmUserEntity... users);

    @Query("select * from em_users")
    List<EmUserEntity> loadAllUsers();

    @Query("select * from em_users where username = :username")
    List<EmUserEntity> loadUserById(String username);
}
