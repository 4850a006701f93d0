/*
 * Bridges group-management requests onto an HmsCore instance supplied through setHMSCore. Every
 * operation first runs checkCore, so setHMSCore must be called before any of them; without a core,
 * the caller's callback gets onFailed(700000, "msg core error") and no request is made. Otherwise
 * the arguments go unchanged to the HmsCore method of the same name. The only exception is a null
 * icon in updateGroupInfo. Each call is wrapped in an HMSDisposableCallback whose function turns
 * the HMSResult into exactly one IBaseCallback call: onSuccess with the result data (null for Unit
 * results), or onFailed with the error's code and message after logging them. The core reference
 * is the only state kept.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IGroupConversationExt;
import com.tencent.melonteam.log.MLog;

import java.util.List;

import hms.protocol.DeleteMemberResult;
import hms.protocol.GroupMember;
import hms.protocol.GroupRole;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSResult;
import hms.protocol.HmsCore;
import hms.protocol.JoinGroupResult;
import hms.protocol.SchemePlaceholders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GroupConversationExt implements IGroupConversationExt {
    private static final String TAG = "ra.im.g.GroupConversationExt";

    /**
     * Shared by every operation and null until setHMSCore runs; checkCore only tests this field
     * for null before each forwarded call.
     */
    private HmsCore mHMSCore;

    /**
     * May be called again to swap the core, or with null, which makes every later operation stop
     * in checkCore.
     */
    public void setHMSCore(HmsCore hmsCore) {
        mHMSCore = hmsCore;
    }

    /**
     * A null iconUrl is swapped for SchemePlaceholders.getAnyPlaceholder() before the call, so
     * HmsCore never gets null for the icon from here; groupName and description are passed through
     * as given, null included.
     */
    @Override
    public void updateGroupInfo(String groupUid, String groupName, String description, byte[] iconUrl, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.updateGroupInfo(groupUid, groupName, description, iconUrl == null ? SchemePlaceholders.getAnyPlaceholder() : iconUrl, new HMSDisposableCallback<>(result -> {
            // Only Success is tested. The else branch treats every other result as
            // HMSResult.Failure and casts it.
            if (result instanceof HMSResult.Success) {
                // A Unit result carries no data, so the Void callback always gets null on success.
                callback.onSuccess(null);
            } else {
                MLog.e(TAG, "updateGroupInfo failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
            }
            // Java code implementing Function1 with a Unit return type must return something;
            // these handlers return null rather than Unit.INSTANCE.
            return null;
        }));
    }

    /**
     * Same shape as updateGroupInfo, but success carries data: the List<JoinGroupResult> inside
     * the Success is handed to the caller as is, and inviterUid is forwarded without checks.
     */
    @Override
    public void joinGroup(String groupUid, List<String> inviterUid, IBaseCallback<List<JoinGroupResult>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.joinGroup(groupUid, inviterUid, new HMSDisposableCallback<>(new Function1<HMSResult<List<JoinGroupResult>>, Unit>() {
            @Override
            public Unit invoke(HMSResult<List<JoinGroupResult>> result) {
                if (result instanceof HMSResult.Success) {
                    // The cast is guarded by the instanceof test above; whatever list the core
                    // produced, including an empty one, reaches onSuccess.
                    callback.onSuccess(((HMSResult.Success<List<JoinGroupResult>>) result).getData());
                } else {
                    // The log line reads like "joinGroup failed:<code> msg:<message>", and
                    // onFailed below receives the same code and message, so log and caller always
                    // agree.
                    MLog.e(TAG, "joinGroup failed:" + ((HMSResult.Failure<List<JoinGroupResult>>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<List<JoinGroupResult>>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<List<JoinGroupResult>>) result).getError().getCode(), ((HMSResult.Failure<List<JoinGroupResult>>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Only groupUid is sent; success is reported with null because the core answers with Unit.
     */
    @Override
    public void quitGroup(String groupUid, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.quitGroup(groupUid, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "quitGroup failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * targetUserId goes to the core unchecked; this class does not compare it with the current
     * owner or the member list.
     */
    @Override
    public void transferGroupOwner(String groupUid, String targetUserId, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.transferGroupOwner(groupUid, targetUserId, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "transferGroupOwner failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Success hands over the core's DeleteMemberResult list; a failure of the whole request
     * arrives through onFailed instead.
     */
    @Override
    public void deleteMemberFromGroup(String groupUid, List<String> toDeleteUid, IBaseCallback<List<DeleteMemberResult>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        // The returned DeleteMemberResult list is forwarded untouched. It is not compared against
        // toDeleteUid here.
        mHMSCore.deleteMemberFromGroup(groupUid, toDeleteUid, new HMSDisposableCallback<>(new Function1<HMSResult<List<DeleteMemberResult>>, Unit>() {
            @Override
            public Unit invoke(HMSResult<List<DeleteMemberResult>> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(((HMSResult.Success<List<DeleteMemberResult>>) result).getData());
                } else {
                    MLog.e(TAG, "deleteMemberFromGroup failed:" + ((HMSResult.Failure<List<DeleteMemberResult>>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<List<DeleteMemberResult>>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<List<DeleteMemberResult>>) result).getError().getCode(), ((HMSResult.Failure<List<DeleteMemberResult>>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Forwards groupUid alone and, like quitGroup, reports success with null.
     */
    @Override
    public void destroyGroup(String groupUid, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.destroyGroup(groupUid, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "destroyGroup failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * The only read operation here: the member list from the Success goes to onSuccess unchanged,
     * and an error yields onFailed with no partial list.
     */
    @Override
    public void getGroupMemberList(String groupUid, IBaseCallback<List<GroupMember>> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.getGroupMemberList(groupUid, new HMSDisposableCallback<>(new Function1<HMSResult<List<GroupMember>>, Unit>() {
            @Override
            public Unit invoke(HMSResult<List<GroupMember>> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(((HMSResult.Success<List<GroupMember>>) result).getData());
                } else {
                    MLog.e(TAG, "getGroupMemberList failed:" + ((HMSResult.Failure<List<GroupMember>>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<List<GroupMember>>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<List<GroupMember>>) result).getError().getCode(), ((HMSResult.Failure<List<GroupMember>>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * role is passed to the core as the GroupRole given; no local check of the caller's own role
     * happens before the request.
     */
    @Override
    public void updateRoleInGroup(String groupUid, String targetUid, GroupRole role, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.updateRoleInGroup(groupUid, targetUid, role, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "updateRoleInGroup failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * bannedUntil is forwarded as the raw long given; this class neither checks nor converts it.
     */
    @Override
    public void updateSessionBannedStatus(String groupUid, String targetSessionId, long bannedUntil, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.updateSessionBannedStatus(groupUid, targetSessionId, bannedUntil, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "updateSessionBannedStatus failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Unlike iconUrl in updateGroupInfo, a null bs is not replaced and reaches the core as null.
     */
    @Override
    public void updateUserInSession(String groupUid, String targetSessionId, String userDataId, byte[] bs, IBaseCallback<Void> callback) {
        if (!checkCore(callback)) {
            return;
        }
        mHMSCore.updateUserInSession(groupUid, targetSessionId, userDataId, bs, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    callback.onSuccess(null);
                } else {
                    MLog.e(TAG, "updateUserInSession failed:" + ((HMSResult.Failure<Unit>) result).getError().getCode() + " msg:" + ((HMSResult.Failure<Unit>) result).getError().getMessage());
                    callback.onFailed(((HMSResult.Failure<Unit>) result).getError().getCode(), ((HMSResult.Failure<Unit>) result).getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Takes a raw IBaseCallback so that one check serves every result type; a null callback is
     * skipped and only the log is written. A false result tells the caller to return before
     * touching mHMSCore.
     */
    private boolean checkCore(IBaseCallback callback) {
        if (mHMSCore == null) {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            MLog.e(TAG, "checkCore. msg core error");
            return false;
        }
        return true;
    }
}
