/*
 * Passes the friend message list, its request state and paging calls through to the singleton
 * FriendMsgRepository. It adds only a loading flag, set to true before each of the two deletion
 * calls and back to false when the deletion completes. The Rx subscriptions are collected in
 * disposables and disposed in onCleared, so a pending deletion stops calling back into this view
 * model once it is cleared. loadingLiveData uses setValue, which LiveData allows only on the main
 * thread.
 */
package com.tencent.videocall.contacts.viewModel;

import io.reactivex.disposables.CompositeDisposable;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import hms.protocol.FriendContactMsgEntity;
import hms.protocol.FriendMsgRepository;
import hms.protocol.LoadState;

public class FriendMsgListViewModel extends AndroidViewModel {
    private static final String TAG = "FriendMsgListViewModel";
    private CompositeDisposable disposables =  new  CompositeDisposable();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public FriendMsgListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public LiveData<List<FriendContactMsgEntity>> getFriendList() {
         return FriendMsgRepository.getInstance().getMsgListLiveData();
    }
    public MutableLiveData<LoadState> getRequestState() {
        return FriendMsgRepository.getInstance().getStateLiveData();
    }

    /**
     * Returns the repository's hasMore result.
     */
    public boolean isLoading() {
        return FriendMsgRepository.getInstance().hasMore();
    }

    public void refreshFriends() {
        FriendMsgRepository.getInstance().reloadMsgList();
    }

    public void clearRequests() {
        // Delegates to the repository's loadMore.
        FriendMsgRepository.getInstance().loadMore();
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * Checks the red point first and then clears the cached message list, in that order.
     */
    public void syncFriends() {
        FriendMsgRepository.getInstance().checkRedPoint();
        FriendMsgRepository.getInstance().clearMsgList();
    }


    /**
     * Deletes just this one message through a singleton list. The loading flag goes up immediately
     * and comes down in the completion callback.
     */
    public void acceptFriend(FriendContactMsgEntity msg) {
        loadingLiveData.setValue(true);

        disposables.add(FriendMsgRepository.getInstance().deleteMsgs(Collections.singletonList(msg)).subscribe(
                (result) -> onAcceptSuccess(result),
                error -> onAcceptError(error),
                () -> finishAccept()
        ));
    }

    private void finishAccept() throws Exception {
        loadingLiveData.setValue(false);
    }

    private static void onAcceptError(Throwable error) throws Exception {
    }

    private static void onAcceptSuccess(Boolean result) throws Exception {
    }

    /**
     * Deletes all messages through the repository, with the same loading-flag handling as
     * acceptFriend.
     */
    public void finishLoadMore() {
        loadingLiveData.setValue(true);
        disposables.add(FriendMsgRepository.getInstance().deleteAllMsg().subscribe(
                (result) -> onLoadMoreSuccess(result),
                error -> onLoadMoreError(error),
                () -> finishLoadMoreDone()
        ));
    }

    private static void onLoadMoreError(Throwable error) throws Exception {
    }

    private static void onLoadMoreSuccess(Boolean result) throws Exception {
    }

    private void finishLoadMoreDone() throws Exception {
        loadingLiveData.setValue(false);
    }
}
