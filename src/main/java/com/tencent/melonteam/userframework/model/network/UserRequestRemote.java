/*
 * Wraps the user-profile commands: fetching user info through a deprecated plain list call and the
 * batch expand-info call, modifying user and profile fields, adding a status entry, and reading
 * honor level info. Each public method builds a Wire request, sends it through sendRequest, then
 * decodes or ignores the reply. The result goes to a NetFetchCallback with code 0 for success, -1
 * for a decode failure, or the network error's code. Single-user fetches wrap the list fetches
 * with a one-element list and unwrap the first result. Only the batch expand fetch writes its
 * results into UserRepository, before the callback runs.
 */
package com.tencent.melonteam.userframework.model.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import hms.protocol.AddUserStatusReq;
import hms.protocol.AppContextHolder;
import hms.protocol.BatchGetExpandUserInfoReq;
import hms.protocol.BatchGetExpandUserInfoRsp;
import hms.protocol.ExpandUserInfo2;
import hms.protocol.GetHonorLevelInfoReq;
import hms.protocol.GetHonorLevelInfoRsp;
import hms.protocol.GetUserInfoListReq3;
import hms.protocol.GetUserInfoListRsp3;
import hms.protocol.ModifyProfileUserInfoReq;
import hms.protocol.ModifyUserInfoReq2;
import hms.protocol.UserIdAndVersion;
import hms.protocol.UserInfo2;
import hms.protocol.UserStatusInfo;

public class UserRequestRemote {

    private static final String TAG = "UserRequestRemote";

    // 单个用户信息，已过期
    @Deprecated
    private static final String CMD_GetUserInfoList = "BeautyVideoService.GetUserInfoList";
    private static final String CMD_ModifyUserInfo = "BeautyVideoService.ModifyUserInfo";
    private static final String CMD_AddUserStatus = "BeautyVideoService.AddUserStatus";
    private static final String CMD_ModifyProfileUserInfo = "BeautyVideoService.ModifyProfileUserInfo";

    // 扩展用户信息
    private static final String CMD_BatchGetExpandUserInfo = "BeautyVideoService.BatchGetExpandUserInfo";

    /**
     * 获取等级信息
     */
    private static final String CMD_GetHonorLevelInfo = "BeautyVideoService.GetHonorLevelInfo";


    /**
     * 发送网络请求
     *
     * @param cmd      命令字
     * @param body     请求 Body
     * @param callback 回调函数
     */
    private static void sendRequest(String cmd, byte[] body, IRASendPackageCallback callback) {
        // The module is looked up by name on every call, and all commands in this class pass the
        // same 5000 value to sendPackage.
        IRACommunicationModule module = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        module.getNetworkLogic().sendPackage(cmd, body, 5000, callback);
    }

    /**
     * 获取单个用户的信息
     * <p>
     * 已弃用，使用 {@link #fetchExpandUserInfoRemote 代替}
     *
     * @param uid      用户 ID
     * @param callback 回调
     */
    @Deprecated
    public static void fetchUserRemote(String uid, final NetFetchCallback<UserEntity> callback) {

        // The uid is wrapped in a one-element list, and only the first entity of the reply is
        // handed back.
        fetchUserListRemote(java.util.Collections.singletonList(uid), new NetFetchCallback<List<UserEntity>>() {
            @Override
            public void onResult(long errorCode, String msg, List<UserEntity> userEntities) {

                // A successful reply with no users falls to the else branch and yields code 0 with
                // a null entity. So a null result with code 0 means the server returned no user,
                // not that a failure occurred.
                if (errorCode == 0 && userEntities != null && userEntities.size() > 0) {
                    callback.onResult(userEntities.get(0));
                } else {
                    callback.onResult(errorCode, msg, null);
                }
            }
        });
    }

    /**
     * 获取多个用户的信息
     * <p>
     * 已弃用，使用 {@link #fetchExpandUserInfoListRemote 代替}
     *
     * @param uids     用户 ID 列表
     * @param callback 回调
     */
    @Deprecated
    public static void fetchUserListRemote(List<String> uids, final NetFetchCallback<List<UserEntity>> callback) {

        // An empty uid list returns at once with an empty result.
        if (uids.size() == 0) {
            // In this case the callback runs synchronously on the caller's thread, before this
            // method returns.
            callback.onResult(new ArrayList<UserEntity>());
            return;
        }
        GetUserInfoListReq3 req = new GetUserInfoListReq3(uids);
        sendRequest(CMD_GetUserInfoList, GetUserInfoListReq3.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] body) {
                GetUserInfoListRsp3 rsp;

                try {
                    rsp = GetUserInfoListRsp3.ADAPTER.decode(body);

                    // Entities keep the order of rsp.userInfoList. Unlike the expand fetch, they
                    // are not saved to UserRepository.
                    List<UserEntity> userEntities = new ArrayList<>(rsp.userInfoList.size());

                    for (UserInfo2 userInfo2 : rsp.userInfoList) {
                        UserEntity userEntity = new UserEntity();
                        userEntity.convertFrom(userInfo2);
                        userEntities.add(userEntity);
                    }

                    callback.onResult(userEntities);
                } catch (IOException e) {
                    MLog.d(TAG, "CMD_GetCommonUserInfo exception: " + e.toString());
                    callback.onResult(-1, "parse error", null);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });
    }

    /**
     * 更新用户信息
     *
     * @param metaList 需要更新属性表
     * @param user     用户信息
     * @param callback 回调
     */
    public static void modifyUser(List<String> metaList, UserEntity user, final NetFetchCallback<Void> callback) {
        // metaList is the list of properties to update, and user.convertTo() supplies their
        // values. The success reply body is ignored.
        ModifyUserInfoReq2 req = new ModifyUserInfoReq2(metaList, user.convertTo());

        sendRequest(CMD_ModifyUserInfo, ModifyUserInfoReq2.ADAPTER.encode(req), new IRASendPackageCallback() {

            @Override
            public void onSuccess(long seq, String cmd, byte[] body) {
                // Success carries no data, so onResult(null) reports code 0 with a null Void.
                callback.onResult(null);
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });
    }

    /**
     * 更新个人资料信息
     */

    public static void modifyProfileUserInfo(List<String> metaList, UserEntity user, final NetFetchCallback<Void> callback) {

        // Follows the same shape as modifyUser, but converts with converToProfileUserInfo and
        // sends the profile command. The request is logged before it is sent.
        ModifyProfileUserInfoReq req = new ModifyProfileUserInfoReq(metaList, user.converToProfileUserInfo());

        MLog.d(TAG,"req is :"+req.toString() );

        sendRequest(CMD_ModifyProfileUserInfo, ModifyProfileUserInfoReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] body) {

                callback.onResult(null);
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {

                MLog.e(TAG,"error is:"+error.getErrorCode()+","+error.getErrorMsg());
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });

    }

    /**
     * 拉取完整扩展用户信息
     *
     * @param uid      用户 ID
     * @param callback 回调
     */
    public static void fetchFullExpandUserInfoRemote(String uid, final NetFetchCallback<UserEntity> callback) {
        // Passes a null version, as fetchFullExpandUserInfoListRemote does for every uid.
        fetchExpandUserInfoRemote(uid, null, callback);
    }

    /**
     * 拉取扩展用户信息
     *
     * @param uid      用户 ID
     * @param version  用户版本号
     * @param callback 回调
     */
    public static void fetchExpandUserInfoRemote(String uid, String version, final NetFetchCallback<UserEntity> callback) {
        fetchExpandUserInfoListRemote(java.util.Collections.singletonList(new UserIdAndVersion(uid, version)), new
                NetFetchCallback<List<UserEntity>>() {
                    @Override
                    public void onResult(long errorCode, String msg, List<UserEntity> userEntities) {
                        // An empty reply with code 0 is passed on as code 0 with a null entity,
                        // the same as fetchUserRemote.
                        if (errorCode == 0 && userEntities != null && !userEntities.isEmpty()) {
                            callback.onResult(userEntities.get(0));
                        } else {
                            callback.onResult(errorCode, msg, null);
                        }
                    }
                });
    }

    /**
     * 根据用户 ID 列表，拉取完整用户信息
     *
     * @param uids     用户 ID 列表
     * @param callback 回调
     */
    public static void fetchFullExpandUserInfoListRemote(List<String> uids, NetFetchCallback<List<UserEntity>>
            callback) {
        // Each uid is paired with a null version, giving one UserIdAndVersion per uid; duplicate
        // uids are sent as given.
        List<UserIdAndVersion> userIdAndVersionList = new ArrayList<>(uids.size());
        for (String uid : uids) {
            userIdAndVersionList.add(new UserIdAndVersion(uid, null));
        }
        fetchExpandUserInfoListRemote(userIdAndVersionList, callback);
    }

    /**
     * 根据用户 ID 和 版本号列表，拉取用户信息
     *
     * @param userIdAndVersionList 用户 ID 和 版本号列表
     * @param callback             回调
     */
    public static void fetchExpandUserInfoListRemote(List<UserIdAndVersion> userIdAndVersionList, final NetFetchCallback<List<UserEntity>> callback) {
        // The list is sent as given. An empty list still produces a request, unlike
        // fetchUserListRemote, which returns early.
        BatchGetExpandUserInfoReq req = new BatchGetExpandUserInfoReq.Builder()
                .setUserIdAndVersionList(userIdAndVersionList)
                .buildMessage();

        sendRequest(CMD_BatchGetExpandUserInfo, BatchGetExpandUserInfoReq.ADAPTER.encode(req), new
                IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long seq, String cmd, byte[] body) {
                        BatchGetExpandUserInfoRsp rsp;

                        try {
                            rsp = BatchGetExpandUserInfoRsp.ADAPTER.decode(body);

                            // The response holds a map, so the entities follow the map's iteration
                            // order rather than the request order, and there may be fewer entities
                            // than requested ids.
                            Collection<ExpandUserInfo2> userInfos = rsp.userInfoMap.values();
                            List<UserEntity> userEntities = new ArrayList<>(userInfos.size());

                            for (ExpandUserInfo2 userInfo : userInfos) {
                                UserEntity userEntity = new UserEntity();
                                userEntity.convertFrom(userInfo);
                                userEntities.add(userEntity);
                            }

                            // Non-empty results are stored through
                            // UserRepository.insertOrUpdateUsers before the callback runs; an
                            // empty result skips that call.
                            if (!userEntities.isEmpty()) {
                                UserRepository.getInstance().insertOrUpdateUsers(userEntities);
                            }

                            // The converted list is logged only when AppContextHolder.isDebug
                            // reports a debug build.
                            if(AppContextHolder.isDebug())
                            {
                                MLog.d("UserRequestRemote.friend_expand_info",userEntities.toString());

                            }
                            // The callback receives the converted list, which can be empty even
                            // with code 0.
                            callback.onResult(userEntities);
                        } catch (IOException e) {
                            MLog.d(TAG, "CMD_BatchGetExpandUserInfo exception: " + e.toString());
                            // A decode failure skips the repository write and reports -1.
                            callback.onResult(-1, "parse error", null);
                        }
                    }

                    @Override
                    public void onError(long seq, String cmd, RANetworkError error) {
                        callback.onResult(error.mErrorCode, error.mErrorMsg, null);
                    }
                });
    }

    /**
     * 添加用户状态
     *
     * @param userStatusInfo 用户状态
     * @param callback       回调
     */
    public static void addUserStateInfo(UserStatusInfo userStatusInfo, final NetFetchCallback<Void> callback) {

        // Only the id, uid and text fields of userStatusInfo are copied into the request; any
        // other field is not sent.
        AddUserStatusReq req = new AddUserStatusReq.Builder()
                .setId(userStatusInfo.id)
                .setUid(userStatusInfo.uid)
                .setText(userStatusInfo.text)
                .buildMessage();

        sendRequest(CMD_AddUserStatus, AddUserStatusReq.ADAPTER.encode(req), new IRASendPackageCallback() {

            @Override
            public void onSuccess(long seq, String cmd, byte[] body) {
                // The reply body is ignored, and success is reported as code 0 with a null Void.
                callback.onResult(null);
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                callback.onResult(error.mErrorCode, error.mErrorMsg, null);
            }
        });
    }

    /**
     * 拉取用户等级信息
     *
     * @param callback 回调
     */
    public static void getUserLevel(final NetFetchCallback<GetHonorLevelInfoRsp> callback) {
        GetHonorLevelInfoReq req = new GetHonorLevelInfoReq.Builder().buildMessage();
        // Encoded with req.encode() rather than the ADAPTER used elsewhere; the request is built
        // with no fields set.
        sendRequest(CMD_GetHonorLevelInfo, req.encode(), new IRASendPackageCallback() {


            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                try {
                    GetHonorLevelInfoRsp rsp = GetHonorLevelInfoRsp.ADAPTER.decode(data);
                    callback.onResult(rsp);
                } catch (Exception e) {
                    // Any exception during decode, not only IOException, is reported as -1 with
                    // this method's own message. On success, the decoded response is passed on
                    // whole.
                    callback.onResult(-1L, "decode error!", null);
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                // Here the code and message come from the getters rather than the mErrorCode and
                // mErrorMsg fields used by the other callbacks.
                callback.onResult(error.getErrorCode(), error.getErrorMsg(), null);
            }
        });
    }

}
