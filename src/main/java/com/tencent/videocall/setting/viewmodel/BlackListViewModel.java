package com.tencent.videocall.setting.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import hms.protocol.BlackListEntity;
import hms.protocol.ContactsRepository;
import hms.protocol.LoadState;

/**
 * The black list screen: the blocked users from the contacts database, refreshed from the server,
 * and the profile the user asked to see.
 */
public class BlackListViewModel extends ViewModel {

    private final ContactsRepository.ContactsViewState viewState = ContactsRepository.getInstance().getViewState();
    private final MutableLiveData<String> profileRequest = new MutableLiveData<>();

    public LiveData<List<BlackListEntity>> getBlackList() {
        return viewState.contacts;
    }

    public LiveData<LoadState> getLoadState() {
        return viewState.state;
    }

    public void loadBlackList() {
        ContactsRepository.getInstance().refreshContacts();
    }

    /** The uid whose profile dialog to show. */
    public LiveData<String> getProfileRequest() {
        return profileRequest;
    }

    public void requestProfile(String uid) {
        profileRequest.setValue(uid);
    }
}
