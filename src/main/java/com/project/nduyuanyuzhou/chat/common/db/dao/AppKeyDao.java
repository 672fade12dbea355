/*
 * Room data-access contract for the app_key table: rows are inserted with replace-on-conflict,
 * deleted or looked up by appKey, or all loaded in ascending timestamp order.
 */
package com.project.nduyuanyuzhou.chat.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.project.nduyuanyuzhou.chat.common.db.entity.AppKeyEntity;

import java.util.List;

@Dao
public interface AppKeyDao {

    /**
     * On a key conflict the old row is replaced instead of the insert failing; one row id comes
     * back per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(AppKeyEntity... appKeyEntities);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<AppKeyEntity> appKeyEntities);

    @Query(value ="delete from app_key where appKey = :appKey")
    void deleteAppKey(String appKey);

    @Query(value ="select * from app_key  order by timestamp asc")
    List<AppKeyEntity> loadAllAppKeys();

    @Query(value ="select * from app_key where appKey = :appKey")
    List<AppKeyEntity> queryKey(String appKey);

}
