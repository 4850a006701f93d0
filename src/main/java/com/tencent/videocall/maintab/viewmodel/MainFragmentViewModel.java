/*
 * Parent view model for the main tab. It creates a ContactsViewModel and a ChatControllerViewModel
 * itself, passes its listener on to the chat controller, and clears both children in its own
 * onCleared. callUser asks the activity's MainViewModel to call a uid, then turns the result into
 * a state change or an error message.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.maintab.view.MainFragment;
import com.tencent.videocall.maintab.view.MainTabCallback;
import com.tencent.videocall.utils.DialogUtils2;

import hms.protocol.BeautyVideoCallCode;
import hms.protocol.CallState;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class MainFragmentViewModel extends BaseCallViewModel {
    private static final String TAG = "MainFragmentViewModel";

    private ContactsViewModel contactsViewModel;
    private ChatControllerViewModel chatControllerViewModel;
    private MainTabCallback listener;

    /**
     * The children are built with new rather than through a ViewModelProvider. Their onCleared
     * therefore runs only when this object's onCleared calls it.
     */
    public MainFragmentViewModel(@NonNull Application application) {
        super(application);
        contactsViewModel = new ContactsViewModel(application);
        chatControllerViewModel = new ChatControllerViewModel(application);
    }

    public void setListener(MainTabCallback listener) {
        this.listener = listener;
        chatControllerViewModel.setListener(listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        listener =null;
        contactsViewModel.onCleared();
        chatControllerViewModel.onCleared();
    }

    public void callUser(MainFragment mainFragment, String uid) {
        MLog.d(TAG, "call: uid = " + uid);
        FragmentActivity activity = mainFragment.getActivity();
        MainViewModel mainViewModel = ViewModelProviders.of(activity).get(MainViewModel.class);
        // On success, the activity's MainViewModel moves to CALLING.
        mainViewModel.callSomeone(uid, new CallCallback() {
            @Override
            public void onSuccess() {
                MLog.d(TAG, "call succ! uid = " + uid);
                mainViewModel.moveToState(CallState.CALLING);
            }

            @Override
            public void onError(long errorCode, String errorMsg) {
                MLog.d(TAG, "call failed:" + errorCode + "," + errorMsg);
                // The BeautyVideoCallGuestInBlackList code shows a toast and calls
                // interceptBrightness(true) on the listener. -14306 shows a confirm dialog and
                // sends an exposure report. Any other code shows the create-room failure toast.
                if (errorCode == BeautyVideoCallCode.BeautyVideoCallGuestInBlackList.getValue()) {
                    ToastUtil.show(Global.getContext(), activity.getString(R.string.profile_blocked_tips));
                    if (listener != null) {
                        listener.interceptBrightness(true);
                    }
                } else if (errorCode == -14306) {
                    DialogUtils2.showConfirmDialogOnTop("你的操作过于频繁，请稍后再试");
                    ReportManager.newBeaconReport().setAction("exposure")
                            .setPage("popovers_frequency")
                            .setModule("call")
                            .report();
                } else {
                    ToastUtil.show(activity, activity.getString(R.string.create_room_failed));
                }
            }
        });
    }

    public ContactsViewModel getContactsViewModel() {
        return contactsViewModel;
    }

    public ChatControllerViewModel getChatControllerViewModel() {
        return chatControllerViewModel;
    }
}
