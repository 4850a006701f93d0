/*
 * Room DAO for contact messages, which are soft-deleted: markDeleted sets the deleted flag, and
 * getAll skips flagged rows and lists the rest newest first.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.List;

import hms.protocol.FriendContactMsgEntity;

@Dao
public abstract class FriendContactMsgDao {

    @Query("SELECT * FROM friend_contact_msg_list WHERE deleted = 0 ORDER BY timestamp DESC")
    public abstract List<FriendContactMsgEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<FriendContactMsgEntity> entityList);

    @Query("DELETE FROM friend_contact_msg_list")
    public abstract void deleteAll();

    /**
     * Deletes and inserts in one transaction, like the blacklist DAO. Here insertAll replaces any
     * row with the same msgId, and an empty list just clears the table.
     */
    @Transaction
    public void replaceAll(List<FriendContactMsgEntity> entityList) {
        deleteAll();
        if (!entityList.isEmpty()) {
            insertAll(entityList);
        }
    }

    /**
     * An empty msgIdList matches no rows, so nothing is updated.
     */
    @Query("UPDATE friend_contact_msg_list SET deleted = 1 WHERE msgId in (:msgIdList)")
    public abstract void markDeleted(List<String> msgIdList);

}
