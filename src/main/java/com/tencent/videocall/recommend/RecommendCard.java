/*
 * Binding model for one recommendation card. It wraps a ContactNamePair whose pinyin field serves
 * as the user id for every lookup, report and request. It exposes the nickname, the user info and
 * whether the friend status equals FriendApplying. The add and close handlers each send a click
 * report, then call the contacts or recommend repository and show a toast or dialog based on the
 * result code.
 */
package com.tencent.videocall.recommend;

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

public class RecommendCard {

    private ContactNamePair recommend;

    public void setRecommend(ContactNamePair recommend) {
        this.recommend = recommend;
    }

    public String getNickname() {
        return recommend.name;
    }

    public String getUserId() {
        return recommend.pinyin;
    }

    public LiveData<UserEntity> getUserInfo4() {
        return UserRepository.getInstance().getUserInfo(recommend.pinyin);
    }

    public LiveData<Boolean> getApplyingStatus() {
        LiveData<Integer> data = ContactsRepository2.getInstance().observeFriendStatus(recommend.pinyin, false);
        // Maps the integer friend status to a Boolean; a null status maps to false.
        return Transformations.map(data, RecommendCard::isFriendApplying);
    }

    private static Boolean isFriendApplying(Integer integer) {
        return integer != null &&
                integer == ContactInfo.ContactUserStatus.FriendApplying.getValue();
    }

    public void onAddClick(View view) {
        ReportManager.newBeaconReport()
                .setAction("click").setPage("uni_capture")
                .setModule("add").setUserId(recommend.pinyin)
                .report();
        // The source sent is the ordinal of RECOMMEND, so reordering that enum changes the value
        // sent.
        ContactsRepository2.getInstance().addFriend(recommend.pinyin, ContactsRepository2.FriendSearchSource.RECOMMEND.ordinal(), new NetFetchCallback<Void>() {
            public void onResult(long code, String errMsg, Void data) {
                // Code 519 shows the no-network toast and sends a no_network report.
                if (code == 519L) {
                    ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_no_network));
                    ReportManager.newBeaconReport().setAction("exposure").setPage("add_friend").setModule("no_network").report();
                } else if (code != 0L) {
                    // Code -12729 shows a modal "too frequent, try later" dialog instead of the
                    // failure toast. Any nonzero code other than 519 then sends a request_failed
                    // report.
                    if(code == -12729L){
                        DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                        ReportManager.newBeaconReport().setAction("exposure").setPage("popovers_frequency").setModule("add_friend").report();
                    }else{
                        ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_failed));
                    }
                    ReportManager.newBeaconReport().setAction("exposure").setPage("add_friend").setModule("request_failed").report();
                } else {
                    // Only code 0 reaches this branch and shows the applied toast.
                    ToastUtil.showSuccessToast(Global.getContext(), (CharSequence) Global.getContext().getString(R.string.add_friend_recommend_applied));
                }
            }
        });
    }

    public void onCloseClick(View view) {
        ReportManager.newBeaconReport()
                .setAction("click").setPage("uni_capture")
                .setModule("close_card").setUserId(getUserId())
                .report();
        // On success nothing is shown, and failures reuse the add-friend toasts and add_friend
        // report page.
        FriendRecommendRepository.getInstance().dismissRecommend(recommend.pinyin, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String errMsg, Void data) {
                if (code == 519L) {
                    ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_no_network));
                    ReportManager.newBeaconReport().setAction("exposure").setPage("add_friend").setModule("no_network").report();
                } else if (code != 0L) {
                    ToastUtil.showFailToast(Global.getContext(), Global.getContext().getString(R.string.add_friend_recommend_apply_failed));
                    ReportManager.newBeaconReport().setAction("exposure").setPage("add_friend").setModule("request_failed").report();
                }
            }
        });
    }

}
