/*
 * Exposes the friend-request list and its load state from the singleton FriendRequestRepository.
 * Both LiveData come from one FriendRequestState captured in the constructor, so observers keep
 * the same instances for the life of the view model, and refresh delegates to the repository
 * without replacing them.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.util.List;

import hms.protocol.FriendRequest;
import hms.protocol.FriendRequestRepository;
import hms.protocol.LoadState;

public class ApplyFriendListViewModel  extends AndroidViewModel {
    private FriendRequestRepository repository = FriendRequestRepository.getInstance();
    private LiveData<List<FriendRequest>> applyListLiveData;
    private LiveData<LoadState> stateLiveData;


    public ApplyFriendListViewModel(@NonNull Application application) {
        super(application);
        FriendRequestRepository.FriendRequestState state = repository.getFriendRequests();

        applyListLiveData = state.requests;
        stateLiveData = state.status;
    }

    public LiveData<List<FriendRequest>>  getApplyList() {
        return applyListLiveData;
    }

    public void refresh() {
        repository.refresh();
    }

    public LiveData<LoadState> getState() {
        return stateLiveData;
    }

    private static final String TAG = "ApplyFriendListViewModel";
}
