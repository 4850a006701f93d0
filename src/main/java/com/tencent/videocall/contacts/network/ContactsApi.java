/*
 * Sends contact requests and reports the results through NetFetchCallback. delRecentContact sends
 * a ClearFriendRecentOperReq for a list of user IDs. On a reply, it merges the returned expanded
 * user info into the UserEntity records already cached by UserRepository before it reports.
 * batchGetFriendStatus sends a list of uids, checks that the three parallel status lists in the
 * reply each have one entry per uid, and zips them by index into ContactCounts. Both methods send
 * through the shared sendRequest helper.
 */
package com.tencent.videocall.contacts.network;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import hms.protocol.BatchGetFriendStatusReq;
import hms.protocol.BatchGetFriendStatusRsp;
import hms.protocol.ClearFriendRecentOperReq;
import hms.protocol.ContactCounts;
import hms.protocol.ExpandUserInfo2;
import hms.protocol.ExpandUserInfoMap;

public class ContactsApi {

    private static final String logTag = "c";

    private static final String delRecentContactCmd = "BeautyVideoService.DelRecentContact";

    private static final String batchGetFriendStatusCmd = "BeautyVideoService.BatchGetFriendStatus";

    private static final String getRecentContactCmd = "BeautyVideoService.GetRecentContact";

    private static final String clearFriendRecentOperCmd = "BeautyVideoService.ClearFriendRecentOper";

    /**
     * uidList becomes the request's user IDs; callback gets null data on success or the network
     * error code and message on failure.
     */
    public static void delRecentContact(List<String> uidList, final NetFetchCallback<Void> callback) {
        MLog.d(logTag, "call", "ContactsRequest", "delRecentContactAction");
        ClearFriendRecentOperReq.Builder clearReq = new ClearFriendRecentOperReq.Builder();
        clearReq.setUserIds(uidList);
        sendRequest(clearFriendRecentOperCmd, clearReq.build().encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                        MLog.d(logTag, "success", "ContactsRequest", "delRecentContactAction");

                        try {
                            ExpandUserInfoMap expandUserInfoMap = ExpandUserInfoMap.ADAPTER.decode(bytes);

                            // When the reply has no expandUserInfos map, the repository is left
                            // untouched.
                            if (expandUserInfoMap.expandUserInfos != null) {
                                List<UserEntity> curUserList = new ArrayList<>(
                                        expandUserInfoMap.expandUserInfos.size());
                                for (Map.Entry<String, ExpandUserInfo2> entry : expandUserInfoMap.expandUserInfos
                                        .entrySet()) {

                                    // Only users already loaded in the repository are updated:
                                    // getValue on the returned LiveData is null until a value has
                                    // been set, and those entries are skipped.
                                    LiveData<UserEntity> uidInfoLvd = UserRepository.getInstance()
                                            .getUserInfo(entry.getKey());

                                    UserEntity userEntity = uidInfoLvd.getValue();

                                    if (userEntity != null) {

                                        // A new entity is built rather than changing the cached
                                        // one. The uid is set first, then the cached fields are
                                        // copied, then the server's ExpandUserInfo2 is applied
                                        // last.
                                        UserEntity newUserEntity = new UserEntity();
                                        newUserEntity.setUid(userEntity.getUid());

                                        newUserEntity.copyFrom(uidInfoLvd.getValue());
                                        newUserEntity.convertFrom(entry.getValue());

                                        curUserList.add(newUserEntity);
                                    }
                                }

                                // All merged entities are written in one call; if none of the
                                // returned uids were cached, the list is empty.
                                UserRepository.getInstance().insertOrUpdateUsers(curUserList);
                            }
                        } catch (Exception e) {
                        }

                        // This runs after the try block whether or not decoding and the repository
                        // update completed, so any server reply is reported to the caller as
                        // success with null data.
                        callback.onResult(null);
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                        MLog.d(logTag, "error " + raNetworkError.mErrorCode, "ContactsRequest", "delRecentContactAction");
                        // The network error's code and message are passed on with null data.
                        callback.onResult(raNetworkError.mErrorCode, raNetworkError.mErrorMsg, null);
                    }
                });
    }

    public static void batchGetFriendStatus(List<String> uidList,
            final NetFetchCallback<List<ContactCounts>> callback) {
        MLog.d(logTag, "call", "ContactsRequest", "batchGetFriendStatus");

        BatchGetFriendStatusReq.Builder reqBuilder = new BatchGetFriendStatusReq.Builder()
                .setUidList(uidList);

        sendRequest(batchGetFriendStatusCmd, reqBuilder.build().encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long reqId, String cmdID, byte[] bytes) {
                        MLog.d(logTag, "success", "ContactsRequest", "batchGetFriendStatus");
                        try {
                            BatchGetFriendStatusRsp
                                    response = BatchGetFriendStatusRsp.ADAPTER.decode(bytes);
                            // uidList is captured from the enclosing call. Each status list must
                            // match it in length, so 3 uids require 3 entries in each of the three
                            // lists.
                            int uidCount = uidList.size();
                            if (response.applyStatusList.size() != uidCount) {
                                // AssertionError is thrown here only to jump to the shared catch
                                // below, which turns it into a -1 result.
                                throw new AssertionError("wrong applyStatusList size");
                            }
                            if (response.friendStatusList.size() != uidCount) {
                                throw new AssertionError("wrong friendStatusList size");
                            }
                            if (response.blackStatusList.size() != uidCount) {
                                throw new AssertionError("wrong blackStatusList size");
                            }
                            List<ContactCounts> list = new ArrayList<>(uidCount);
                            // Index i pairs uidList[i] with entry i of each list. applyStatus
                            // becomes unreadCount, friendStatus becomes totalCount and blackStatus
                            // becomes pendingCount, each stored as its enum's numeric value.
                            for (int i = 0; i < uidCount; i++) {
                                ContactCounts counts = new ContactCounts();
                                counts.unreadCount = response.applyStatusList.get(i).getValue();
                                counts.totalCount = response.friendStatusList.get(i).getValue();
                                counts.pendingCount = response.blackStatusList.get(i).getValue();
                                list.add(counts);
                            }
                            callback.onResult(list);
                        } catch (IOException | AssertionError e) {
                            MLog.printErrStackTrace(logTag, "parse error", e);
                            // Decode failures and size mismatches report code -1 with the
                            // exception's message.
                            callback.onResult(-1L, e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onError(long reqId, String cmdID, RANetworkError raNetworkError) {
                        MLog.d(logTag, "error", "ContactsRequest", "batchGetFriendStatus");
                        callback.onResult(raNetworkError.mErrorCode, raNetworkError.mErrorMsg, null);
                    }
                });
    }

    /**
     * Sends the encoded body under cmd through the RAF communication module with a fixed 5000
     * argument; the reply comes back through the callback.
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        IRACommunicationModule netModule = (IRACommunicationModule) RAF.getModule(
                "IRACommunicationModule");
        netModule.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }
}
