/*
 * Declares the Room operations on recent_contact_list: bulk and single inserts, a full clear, a
 * status update and soft deletion by uid. getAll hides rows whose deleted flag is 1, so
 * markDeleted removes a contact from reads and restore brings it back. replaceAll clears every
 * row, flagged ones included.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import java.util.List;

import hms.protocol.RecentContact;

@Dao
public abstract class RecentContactDao {
    @Transaction
    public void replaceAll(List<RecentContact> recentContacts) {
        deleteAll();
        // With an empty list the table ends up empty after the delete.
        if (recentContacts.isEmpty()) {
            return;
        }
        insertAll(recentContacts);
    }

    @Query("SELECT * FROM recent_contact_list WHERE deleted = 0 ORDER BY timestamp DESC")
    public abstract List<RecentContact> getAll();

    @Insert(onConflict = 5)
    public abstract void insertAll(List<RecentContact> list);

    /**
     * Unlike insertAll, this single insert overwrites a row it clashes with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(RecentContact recentContact);

    @Query("DELETE FROM recent_contact_list")
    protected abstract void deleteAll();

    @Query("UPDATE recent_contact_list SET deleted = 1 WHERE uid = :uid")
    public abstract void markDeleted(String uid);

    @Query("UPDATE recent_contact_list SET deleted = 0 WHERE uid = :uid")
    public abstract void restore(String uid);

    @Query("UPDATE recent_contact_list SET contactStatus = :contactStatus WHERE uid = :uid")
    public abstract void updateContactStatus(String uid, int contactStatus);
}
