/*
 * Declares the Room operations for the friend_request table and builds replaceAll from them: it
 * clears the table and then inserts the new list, all under @Transaction.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.List;

import hms.protocol.FriendRequest;

@Dao
public abstract class FriendRequestDao {
    @Transaction
    public void replaceAll(List<FriendRequest> friendRequests) {
        deleteAll();
        // An empty list still clears the table; only the insert is skipped.
        if (friendRequests.isEmpty()) {
            return;
        }
        insertAll(friendRequests);
    }

    /**
     * IGNORE skips a request that clashes on a unique key with a row already stored, so the first
     * one stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void insertAll(List<FriendRequest> friendRequests);

    @Query("SELECT * FROM friend_request ORDER BY time DESC")
    public abstract List<FriendRequest> getAll();

    @Query("DELETE FROM friend_request")
    protected abstract void deleteAll();

    @Query("UPDATE friend_request SET status = :status WHERE id = :uid")
    public abstract void updateStatus(String uid, int status);
}
