/*
 * Room data access for two tables. The users table is written with replace-on-conflict and read by
 * uid, by a list of uids, or as observable LiveData. The friends table holds only uids and is
 * rebuilt as a whole through deleteAndAddAllFriends. The protected delete and insert that this
 * method wraps are not exposed to callers.
 */
package com.tencent.melonteam.userframework.model.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.tencent.melonteam.userframework.model.db.FriendEntity;
import com.tencent.melonteam.userframework.model.db.UserEntity;

import java.util.List;

@Dao
public abstract class UserDao {

    //==================== 单个用户表start =======================
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateUser(UserEntity user);

    /**
     * This is the bulk form of insertOrUpdateUser: each entity whose primary key already exists
     * overwrites the stored row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateUsers(List<UserEntity> users);
    //==================== 单个用户表end ========================

    //==================== 好友表start ===========================
    @Query("select uid from friends")
    public abstract List<String> getFriendList();

    /**
     * With IGNORE, a friend row that conflicts with an existing key is skipped rather than
     * aborting the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void addAllFriends(List<FriendEntity> friends);

    /**
     * Runs the delete and the insert in one transaction, so readers never see the emptied table
     * between the two steps. friends must not be null, and an empty list simply leaves the table
     * cleared.
     */
    @Transaction
    public void deleteAndAddAllFriends(List<FriendEntity> friends){
        deleteAllFriends();
        if (!friends.isEmpty()) {
            addAllFriends(friends);
        }
    }


    @Query("DELETE FROM friends")
    protected abstract void deleteAllFriends();
    //==================== 好友表end ===========================


    @Query("select * from users where uid = :uid")
    public abstract LiveData<UserEntity> getUserInfoLiveData(String uid);

    @Query("select * from users where uid = :uid")
    public abstract UserEntity getUserInfo(String uid);

    @Query("select * from users where uid in (:uids)")
    public abstract List<UserEntity> getUserInfoList(List<String> uids);

    @Query("select * from users")
    public abstract LiveData<List<UserEntity>> getUserListLiveData();
}
