/*
 * Backs a live profile screen for one user. The caller sets the user id and scene, then calls
 * observeProfile with a lifecycle owner. That call fetches the repository singletons and wires
 * three observers. Profile info from the repository is reposted into profileInfo, and its observer
 * maps the user's online status into button text, tip text and an enabled flag through
 * applyProfileInfo. A message-count stream is observed, but its values are dropped. Block and
 * unblock go through the contacts repository and toast the error code on failure.
 */
package com.tencent.videocall.live.profile.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import hms.protocol.ContactsRepository;
import hms.protocol.ToastUtil;

public class LiveProfileViewModel extends AndroidViewModel {

    private static final String TAG = LiveProfileViewModel.class.getSimpleName();

    /**
     * Scene codes compared against scene. Only 7 is ever tested here; every other value, including
     * 6, falls into the stranger-recommendation case of getSceneName.
     */
    public static final int SCENE_STRANGER_RECOMMEND = 6;
    public static final int SCENE_RECENT_CONTACTS = 7;

    private String userId;

    private int scene;

    private LiveProfileRepository repository;

    private ContactsRepository relationManager;

    /**
     * Republished copy of the repository profile. Its observer drives applyProfileInfo, so every
     * non-null profile passes through here before the label fields change.
     */
    public MutableLiveData<LiveProfileInfo> profileInfo = new MutableLiveData<>();

    public MutableLiveData<String> tipText = new MutableLiveData<>();
    public MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>();
    /**
     * Last seen userOnlineStatus. It is written only by applyProfileInfo and stays 0 until the
     * first profile is applied.
     */
    public int onlineStatus;

    public LiveProfileViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean isAvailable() {
        return true;
    }

    /**
     * An empty or null id is only logged, not rejected. It must be set before observeProfile,
     * which reads it once to build both streams.
     */
    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            MLog.e(TAG, "mUid null!");
        }
        this.userId = userId;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Must run after setUserId. It assigns repository and relationManager, so getConnectInfo,
     * blockUser and unblockUser all depend on this call having happened first.
     */
    public void observeProfile(LifecycleOwner owner) {
        relationManager = ContactsRepository.getInstance();
        repository = LiveProfileRepository.getInstance();

        statusData = relationManager.observeMsgCount(userId);
        statusData.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                onConnectStatus(integer);
            }
        });

        LiveData<LiveProfileInfo> listLiveData =
                repository.getProfileInfo(userId, isAvailable());
        listLiveData.observe(owner, new Observer<LiveProfileInfo>() {
            @Override
            public void onChanged(@Nullable LiveProfileInfo info) {
                postProfile(info);
            }
        });
        // A value already cached in the repository LiveData is applied at once, so the labels are
        // posted without waiting. The same info can arrive again through the observer and
        // profileInfo, which just reposts identical labels.
        LiveProfileInfo info = listLiveData.getValue();
        if (listLiveData.getValue() != null) {
            applyProfileInfo(info);
        }
        profileInfo.observe(owner, new Observer<LiveProfileInfo>() {
            @Override
            public void onChanged(@Nullable LiveProfileInfo info) {
                refreshProfile(info);
            }
        });
    }

    private static void onConnectStatus(Integer integer) {
        // Status updates are ignored.
    }

    /**
     * Drops null so profileInfo keeps its last good value. postValue lets this run from any
     * thread, with delivery on the main thread.
     */
    private void postProfile(LiveProfileInfo info) {
        if (info != null) {
            profileInfo.postValue(info);
        }
    }

    private void refreshProfile(LiveProfileInfo info) {
        applyProfileInfo(info);
    }

    /**
     * Both branches enable the action; only the texts differ. Example: USER_STATUS_OFFLINE yields
     * the poke label and poke tip, while any other status yields the call label and prepare tip. A
     * null info changes nothing.
     */
    private void applyProfileInfo(LiveProfileInfo info) {
        if (info != null) {
            onlineStatus = info.userOnlineStatus;
            if (info.userOnlineStatus == LiveProfileInfo.USER_STATUS_OFFLINE) {
                buttonText.postValue(Global.getContext().getString(R.string.poke_live));
                tipText.postValue(Global.getContext().getString(R.string.poke_tips));
                actionEnabled.postValue(true);
            } else {
                buttonText.postValue(Global.getContext().getString(R.string.call_live));
                tipText.postValue(Global.getContext().getString(R.string.prepare_tip));
                actionEnabled.postValue(true);
            }
        }
    }

    /**
     * Message-count stream for userId, assigned in observeProfile and null before that.
     */
    public LiveData<Integer> statusData;

    public LiveData<Boolean> getActionEnabled() {
        return actionEnabled;
    }

    /**
     * Requires observeProfile to have run, since repository is assigned there.
     */
    public LiveData<LiveConnectInfo> getConnectInfo(String roomId) {
        return repository.getConnectInfo(roomId);
    }

    public LiveData<String> getTipText() {
        return tipText;
    }

    public LiveData<LiveProfileInfo> getProfileData() {
        return profileInfo;
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    /**
     * The result is only logged, and any non-zero code shows a network-failure toast containing
     * that code. Needs observeProfile first for relationManager.
     */
    public void blockUser() {
        relationManager.blockFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "block result: " + code);
                if (code != 0) {
                    ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

    public void unblockUser() {
        relationManager.unblockFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                MLog.d(TAG, "unblock result: " + code);
                if (code != 0) {
                    ToastUtil.show(Global.getContext(), Global.getContext().getString(R.string.error_message_network_failed, code));
                }
            }
        });
    }

    /**
     * Same test as isRecentScene; true only when scene is 7.
     */
    public boolean isFromRecentContacts() {
        return scene == SCENE_RECENT_CONTACTS;
    }

    /**
     * Static, so it works without an instance. 7 gives recent_contacts; every other value, 6
     * included, gives stranger_recommendation.
     */
    public static String getSceneName(int scene) {
        return scene == SCENE_RECENT_CONTACTS ? "recent_contacts" : "stranger_recommendation";
    }

    public boolean isRecentScene() {
        return scene == SCENE_RECENT_CONTACTS;
    }
}
