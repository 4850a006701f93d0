/*
 * Reads and edits the user's black list through the messaging core. Each public call first checks
 * that a core has been set, then asks the core and routes its HMSResult through answer to the
 * caller's callback. The core is the only state; ChatService sets it after login and clears it on
 * unInit.
 */
package com.tencent.melonteam.framework.chat.model;

import android.support.annotation.NonNull;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IBlackListExt;
import com.tencent.melonteam.log.MLog;

import java.util.List;

import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSResult;
import hms.protocol.HmsCore;
import kotlin.Unit;

/**
 * The user's black list, kept by the server: the users whose messages this user does not take.
 * Like the group extension, every call fails with 700000 while no core is set.
 */
public class BlackListExt implements IBlackListExt {
    private static final String TAG = "ra.im.BlackListExt";
    /**
     * Null until setHMSCore is called, so every call checks it instead of assuming it is set.
     */
    private HmsCore mHMSCore;

    public void setHMSCore(HmsCore hmsCore) {
        mHMSCore = hmsCore;
    }

    @Override
    public void getBlackList(@NonNull IBaseCallback<List<String>> callback) {
        if (checkCore(callback)) {
            mHMSCore.getBlackList(new HMSDisposableCallback<>(result -> answer("getBlackList", result, callback)));
        }
    }

    @Override
    public void add2BlackList(@NonNull String uin, IBaseCallback<Void> callback) {
        if (checkCore(callback)) {
            mHMSCore.addToBlackList(uin, new HMSDisposableCallback<>(result -> answer("add2BlackList", result, callback)));
        }
    }

    @Override
    public void removeFromBlackList(@NonNull String uin, IBaseCallback<Void> callback) {
        if (checkCore(callback)) {
            mHMSCore.removeFromBlackList(uin, new HMSDisposableCallback<>(result -> answer("removeFromBlackList", result, callback)));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Unit answer(String what, HMSResult<?> result, IBaseCallback<T> callback) {
        if (callback == null) {
            return Unit.INSTANCE;
        }
        if (result instanceof HMSResult.Success) {
            Object value = ((HMSResult.Success<?>) result).getValue();
            // A Unit value, as add and remove return, becomes null for IBaseCallback<Void>; any
            // other value is cast unchecked to T.
            callback.onSuccess(value instanceof Unit ? null : (T) value);
        } else {
            // Any result that is not a Success is treated as a Failure, and its code and message
            // are logged and passed on.
            HMSResult.Failure<?> failure = (HMSResult.Failure<?>) result;
            MLog.e(TAG, what + " failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
            callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
        }
        return Unit.INSTANCE;
    }

    private boolean checkCore(IBaseCallback<?> callback) {
        // Without a core, the callback fails at once with 700000 and no request is sent.
        if (mHMSCore == null) {
            MLog.e(TAG, "checkCore. msg core error");
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            return false;
        }
        return true;
    }
}
