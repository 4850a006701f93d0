package com.tencent.melonteam.userframework;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;

import java.util.List;

import hms.protocol.GetHonorLevelInfoRsp;

/**
 * Access to user data. DataCallback and LiveData forms return stored data. NetFetchCallback forms
 * report the result of a network request. getBatchUsersAsync takes both, so stored data and the
 * network result arrive separately.
 */
public interface IUserRepository {

    /**
     * Get accepted uin
     */
    String getAcceptedUin();

    /**
     * Get user info data
     * @param uid user id
     */
    LiveData<UserEntity> getUserInfo(String uid);

    /**
     * Async get user info
     * @param callback
     */
    void getUserInfo(String uid, DataCallback<UserEntity> callback);

    /**
     * Get fresh user info
     * @param uid user id
     */
    LiveData<UserEntity> getUserInfoFresh(String uid);

    /**
     * Async get fresh user info
     * @param callback
     */
    void getUserInfoFresh(String uid, DataCallback<UserEntity> callback);

    /**
     * Modify user info
     *
     * @param fieldMasks
     * @param newUser
     * @param callback
     */
    void modifyUser(List<String> fieldMasks, UserEntity newUser, NetFetchCallback<Void> callback);

    /**
     * Insert or update users
     * @param newUser
     */
    void insertOrUpdateUsers(List<UserEntity> newUser);

    /**
     * Batch users query interface
     * @param uidList
     */
    @Deprecated
    List<LiveData<UserEntity>> getBatchUsers(List<String> uidList);

    /**
     * Batch users query interface
     * @param uidList
     * @param callback
     */
    void getBatchUsers(List<String> uidList, DataCallback<List<UserEntity>> callback);

    /**
     * Async batch users query interface
     *
     * @param uids
     * @param dbCallback
     * @param callback
     */
    void getBatchUsersAsync(List<String> uids, DataCallback<List<UserEntity>> dbCallback, NetFetchCallback<Void> callback);

    /**
     * Async batch users query interface
     *
     * @param uids
     * @param isFresh
     * @param dbCallback
     * @param callback
     */
    void getBatchUsersAsync(List<String> uids, boolean isFresh, DataCallback<List<UserEntity>> dbCallback, NetFetchCallback<Void> callback);

    /**
     * Relationship check
     * @param uid
     * @param callback
     */
    void isFriend(String uid, DataCallback<Boolean> callback);

    /**
     * Send friend request
     * @param uid
     * @param callback
     */
    void addFriend(String uid, NetFetchCallback<Void> callback);

    /**
     * MyFriends query interface
     * @param callback
     */
    void getMyFriends(DataCallback<List<String>> callback);

    /**
     * Strangers query interface
     * @param callback
     */
    void getStrangers(DataCallback<List<LiveData<UserEntity>>> callback);

    /**
     * Get my level info
     */
    void getMyLevelInfo(NetFetchCallback<GetHonorLevelInfoRsp> callback);

    /**
     * Fetch user info from remote
     *
     * @param uid
     * @param callback
     */
    void fetchUserRemote(String uid, NetFetchCallback<UserEntity> callback);
}
