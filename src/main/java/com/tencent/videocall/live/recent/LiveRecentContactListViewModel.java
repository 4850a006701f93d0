/*
 * Sits between the recent-contact fragment and the shared LiveRecentContactListRepository
 * singleton. Paging, deletion, items and load state all pass straight through, so items and state
 * outlive this view model until release clears them. Row taps and long presses become LiveEvent
 * values: a uid for titleEvents and an item for contactEvents, which the fragment turns into
 * dialogs. Construction also asks for connect info, wallet data and the stranger call price.
 */
package com.tencent.videocall.live.recent;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.wallet.model.WalletHelper;

import java.util.List;

import hms.protocol.LiveEvent;
import hms.protocol.LoadState;
import hms.protocol.MessageType2;
import hms.protocol.UserConnStatus;

/**
 * 最新联系人列表控制模型.
 */

public class LiveRecentContactListViewModel extends AndroidViewModel {
    private LiveRecentContactListRepository contactManager;
    
    private LiveEvent<String> titleEvents;
    private LiveEvent<LiveRecentContactListItem> contactEvents;

    public LiveRecentContactListViewModel(@NonNull Application application) {
        super(application);

        this.contactManager = LiveRecentContactListRepository.getInstance();

        this.titleEvents = new LiveEvent<>();
        this.contactEvents = new LiveEvent<>();

        // Any values these three calls return are ignored here.
        LiveProfileRepository.getInstance().getConnectInfo(null);
        WalletHelper.getInstance().refresh(true);
        LiveProfileRepository.getInstance().getStrangerCallPrice(true);
    }

    public void refresh() {
        this.contactManager.refresh();
    }

    public void loadMore() {
        this.contactManager.loadMore();
    }

    public void clearStrangerMessages() {
        // A null id with 1 asks for all stranger contact messages to be deleted;
        // clearStrangerMessage passes one id with 0.
        this.contactManager.deleteMessage(MessageType2.StrangerContactMsg, null, 1);
    }

    public void clearStrangerMessage(String id) {
        this.contactManager.deleteMessage(MessageType2.StrangerContactMsg, id, 0);
    }

    public void release() {
        // Called from the fragment's onDestroyView; it clears the shared repository items after
        // the red-point check.
        this.contactManager.checkRedPointOnBack();
        this.contactManager.clearItems();
    }

    public boolean isOffline(String uid) {
        LiveProfileInfo info = (LiveProfileInfo) LiveProfileRepository.getInstance().getProfileInfo(uid).getValue();
        // A uid whose profile is not cached counts as offline, as does one whose connStatus equals
        // Away.
        return info == null || info.connStatus == UserConnStatus.Away.getValue();
    }

    public LiveData<List<LiveRecentContactListItem>> getContacts() {
        return contactManager.getItems();
    }

    public MutableLiveData<LoadState> getLoadState() {
        return contactManager.getStatusLiveData();
    }

    public boolean hasMore() {
        return contactManager.hasMore();
    }

    public LiveEvent<String> getTitleEvents() {
        return titleEvents;
    }

    public LiveEvent<LiveRecentContactListItem> getContactEvents() {
        return contactEvents;
    }

    public void postTitle(String uid) {
        titleEvents.postValue(uid);
    }

    public void postContact(LiveRecentContactListItem item) {
        contactEvents.postValue(item);
    }

}
