/*
 * Declares the Room queries over the black_list table, which holds one uid string per row.
 * BlackListDaoImpl supplies the abstract methods, and replaceAll combines deleteAll and insertAll
 * in one transaction so the delete and the inserts commit together.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.List;

import hms.protocol.BlackListEntity;

@Dao
public abstract class BlackListDao {

    /**
     * Clears the table and then writes the new list. An empty list just clears the blacklist, and
     * the insert step is skipped because it would write nothing.
     */
    @Transaction
    public void replaceAll(List<BlackListEntity> entityList) {
        deleteAll();
        if (!entityList.isEmpty()) {
            insertAll(entityList);
        }
    }

    @Query("SELECT * FROM black_list ORDER BY uid ASC")
    public abstract List<BlackListEntity> getAll();

    @Query("DELETE FROM black_list WHERE uid = :uid")
    public abstract void deleteByUid(String uid);

    @Query("SELECT COUNT(*) FROM black_list WHERE uid = :uid LIMIT 1")
    public abstract Integer countByUid(String uid);

    @Query("SELECT uid FROM black_list ORDER BY uid ASC")
    public abstract List<String> getAllUids();

    /**
     * With IGNORE, a uid that appears twice in the list keeps its first copy instead of failing
     * the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertAll(List<BlackListEntity> entityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BlackListEntity entity);

    @Query("DELETE FROM black_list")
    protected abstract void deleteAll();
}
