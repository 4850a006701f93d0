/*
 * A row of the friends table that holds only a friend's uid, its primary key, so each uid appears
 * at most once.
 */
package com.tencent.melonteam.userframework.model.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "friends")
public class FriendEntity {
    @PrimaryKey
    @NonNull
    private String uid;

    public FriendEntity(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
