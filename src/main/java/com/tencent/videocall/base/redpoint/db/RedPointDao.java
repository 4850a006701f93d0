/*
 * Room queries over cached red points keyed by (uin, type): bulk upsert, lookup by uin or by uin
 * and type, and setting or subtracting a row's count.
 */
package com.tencent.videocall.base.redpoint.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.tencent.videocall.base.redpoint.RedPointEntity;

import java.util.List;

@Dao
public abstract class RedPointDao {

    /**
     * REPLACE overwrites the row with the same (uin, type) instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<RedPointEntity> usrs);

    @Query("SELECT * FROM RedPointEntity WHERE uin = :uin")
    public abstract List<RedPointEntity> queryByUin(String uin);

    @Query("SELECT * FROM RedPointEntity WHERE type = :type AND uin = :uin")
    public abstract List<RedPointEntity> queryByUinAndType(String uin, String type);

    @Query("UPDATE RedPointEntity SET count= :remain WHERE type = :type AND uin = :uin")
    public abstract void updateCount(String uin, String type, int remain);

    /**
     * Subtracts inside a single SQL statement; for example, count 5 minus 2 leaves 3, and a
     * missing row changes nothing.
     */
    @Query("UPDATE RedPointEntity SET count = (count - :count) WHERE type = :type AND uin = :uin")
    public abstract void decreaseCount(String uin, String type, int count);

}
