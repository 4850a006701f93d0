/*
 * Wraps one recommended contact for a friend-recommendation card: setTarget supplies the
 * ContactNamePair, and every other method reads its name or pinyin field. The getters expose the
 * display name, the user profile and a Boolean "applying" state derived from the contacts
 * repository's status LiveData. The two click handlers send an add-friend request or a dismiss
 * request, each with a NetFetchCallback that turns error codes into toasts, dialogs and analytics
 * events. Each handler also sends a click report right after issuing its request.
 */
package com.tencent.videocall.contacts.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.view.View;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DialogUtils2;

import hms.protocol.ContactInfo;
import hms.protocol.ContactNamePair;
import hms.protocol.ContactsRepository2;
import hms.protocol.FriendRecommendRepository;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class FriendCardViewModel {
    /**
     * Must be set through setTarget before any other method runs; every getter and handler
     * dereferences it and would throw NullPointerException while it is still null.
     */
    private ContactNamePair target;

    public void setTarget(ContactNamePair target) {
        this.target = target;
    }

    public String getDisplayName() {
        return target.name;
    }

    /**
     * Returns the pair's pinyin field, the same value passed as the id to the user lookup,
     * friend-status, add and dismiss calls in this class.
     */
    public String getUserId() {
        return target.pinyin;
    }

    public LiveData<UserEntity> getUserInfo3() {
        return UserRepository.getInstance().getUserInfo(target.pinyin);
    }

    /**
     * Transformations.map re-runs isFriendApplying on every status emission, so the returned
     * LiveData follows the repository's status for this id.
     */
    public LiveData<Boolean> getFriendApplyingState() {
        ContactsRepository2 repo = ContactsRepository2.getInstance();
        LiveData<Integer> observeFriendStatus = repo.observeFriendStatus(target.pinyin, false);
        return Transformations.map(observeFriendStatus, FriendCardViewModel::isFriendApplying);
    }

    private static Boolean isFriendApplying(Integer integer) {
        // A null status, such as no value emitted yet, maps to false; only the exact
        // FriendApplying code maps to true.
        return integer != null && integer == ContactInfo.ContactUserStatus.FriendApplying.getValue();
    }

    /**
     * The request uses the RECOMMEND source ordinal; the result callback runs later, while the
     * click report at the end is sent immediately whatever the outcome.
     */
    public void onAddFriendClick(View v) {
        ContactsRepository2.getInstance().addFriend(target.pinyin,
                ContactsRepository2.FriendSearchSource.RECOMMEND.ordinal(),
                new NetFetchCallback<Void>() {
                    @Override
                    public void onResult(long errorCode, String errorInfo, Void rsp) {
                        // 519 is handled before the generic non-zero branch, so it gets only the
                        // no-network toast and report, not request_failed.
                        if (errorCode == 519L) {
                            ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_no_network));
                            ReportManager.newBeaconReport().setEventType("exposure").setModule("add_friend").setAction("no_network").report();
                        } else if (errorCode != 0L) {
                            if (errorCode == -12729L) {
                                DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                                ReportManager.newBeaconReport().setEventType("exposure").setModule("popovers_frequency").setAction("add_friend").report();
                            } else {
                                ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_failed));
                            }
                            ReportManager.newBeaconReport().setEventType("exposure").setModule("add_friend").setAction("request_failed").report();
                        } else {
                            // Only errorCode 0 reaches this success toast.
                            ToastUtil.showSuccessToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_applied));
                        }
                    }
                });
        ReportManager.newBeaconReport().setEventType("click").setModule("add_friend").setAction("add").setTargetId(target.pinyin).report();
    }

    public void onCloseCardClick(View v) {
        // The callback's success case (errorCode 0) shows nothing; only failures give feedback.
        FriendRecommendRepository.getInstance().dismissRecommend(target.pinyin,
                new NetFetchCallback<Void>() {
                    @Override
                    public void onResult(long errorCode, String errorInfo, Void rsp) {
                        if (errorCode == 519L) {
                            ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_no_network));
                            ReportManager.newBeaconReport().setEventType("exposure").setModule("add_friend").setAction("no_network").report();
                        } else if (errorCode != 0L) {
                            // Dismiss failures reuse the add-friend failure string and report
                            // under the add_friend module, so they are indistinguishable from add
                            // failures in analytics.
                            ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_failed));
                            ReportManager.newBeaconReport().setEventType("exposure").setModule("add_friend").setAction("request_failed").report();
                        }
                    }
                });
        ReportManager.newBeaconReport().setEventType("click").setModule("add_friend").setAction("close_card").setTargetId(target.pinyin).report();
    }
}
