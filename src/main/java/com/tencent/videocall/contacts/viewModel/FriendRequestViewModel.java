/*
 * Presents one incoming friend request: setRequest stores the FriendRequest and starts the
 * requester's profile LiveData. getStatusText maps the numeric status to one of four strings
 * loaded once at class initialization. The accept and ignore handlers call FriendRequestRepository
 * with a callback that logs the result and toasts on failure. Each handler sends a click report
 * with the request id right after issuing its request.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.FastClickUtils;

import hms.protocol.ContactsRepository2;
import hms.protocol.FriendRequestRepository;
import hms.protocol.FriendRequest;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class FriendRequestViewModel {
    static final String TAG = "b";
    private static final String unconfirmedText;
    private static final String passedText;
    private static final String rejectedText;
    private static final String expiredText;

    static {
        Context context = Global.getContext();
        unconfirmedText = context.getString(R.string.apply_friend_unconfirmed);
        passedText = context.getString(R.string.apply_friend_passed);
        rejectedText = context.getString(R.string.apply_friend_rejected);
        expiredText = context.getString(R.string.apply_friend_expired);
    }

    /**
     * Reassigned to a new LiveData on every setRequest, so observers must attach after setRequest
     * and re-attach when the request changes.
     */
    public LiveData<UserEntity> userInfo;
    private FriendRequest request;

    public void setRequest(FriendRequest request) {
        this.request = request;
        userInfo = UserRepository.getInstance().getUserInfo(request.getRequestId());
    }

    /**
     * Status 0 gives unconfirmed, 1 passed and 2 rejected; any other value, including negatives or
     * 3, falls to the default and shows the expired text.
     */
    public String getStatusText() {
        switch (request.getStatus()) {
            case 0: {
                return unconfirmedText;
            }
            case 1: {
                return passedText;
            }
            case 2: {
                return rejectedText;
            }
            default: {
                return expiredText;
            }
        }
    }

    public int getStatus() {
        return request.getStatus();
    }

    public FriendRequest getRequest() {
        return request;
    }

    public void onAcceptClick(View v) {
        // Rapid repeat taps are dropped here, before any request or report, so a double tap sends
        // one accept.
        if (FastClickUtils.isFastClick()) return;
        String requestId = request.getRequestId();
        FriendRequestRepository.getInstance().acceptFriend(requestId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorInfo, Void result) {
                MLog.d(TAG, "accept result: " + errorCode);
                if (errorCode != 0L) {
                    ToastUtil.showFailToast(Global.getContext(),
                        Global.getContext().getString(R.string.error_message_network_failed, errorCode));
                } else {
                    // On success the contacts repository is flagged for update, so the friend list
                    // can pick up the new contact.
                    ContactsRepository2.getInstance().markNeedUpdate();
                    ToastUtil.showSuccessToast(Global.getContext(), Global.getContext().getString(R.string.message_apply_friend_success));
                }
            }
        });
        // Sent immediately after issuing the request, independent of the callback's outcome.
        ReportManager.newBeaconReport().setEventType("click").setModule("friend_request").setAction("accept").setTargetId(requestId).report();
    }

    /**
     * Unlike accept, ignore has no fast-click guard, so each tap issues a reject request and a
     * report.
     */
    public void onIgnoreClick(View v) {
        String requestId = request.getRequestId();
        FriendRequestRepository.getInstance().rejectFriend(requestId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorInfo, Void result) {
                MLog.d(TAG, "reject result: " + errorCode);
                if (errorCode != 0L) {
                    ToastUtil.showFailToast(Global.getContext(),
                        Global.getContext().getString(R.string.error_message_network_failed, errorCode));
                }
            }
        });
        ReportManager.newBeaconReport().setEventType("click").setModule("friend_request").setAction("ignore").setTargetId(requestId).report();
    }
}
