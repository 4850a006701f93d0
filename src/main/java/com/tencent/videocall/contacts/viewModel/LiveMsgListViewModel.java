/*
 * Wraps the LiveMsgRepository singleton for a message list screen: LiveData getters pass the
 * repository's message list and load state through unchanged. The public actions delegate to
 * repository calls. markRead and loadMore subscribe to deletion streams and hold them in a
 * CompositeDisposable that onCleared clears. While a deletion runs, a loading flag is raised.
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

import hms.protocol.FriendMessageItem;
import hms.protocol.LiveMsgRepository;
import hms.protocol.LoadState;

public class LiveMsgListViewModel extends AndroidViewModel {

    private static final String TAG = "LiveMsgListViewModel";
    /**
     * Holds the subscriptions from markRead and loadMore so they are disposed together when the
     * ViewModel is cleared.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LiveMsgListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes pending deletion streams, so their callbacks no longer touch the
        // loading LiveData after the ViewModel is gone.
        disposables.clear();
    }

    public LiveData<List<FriendMessageItem>> getMessages() {
        return LiveMsgRepository.getInstance().getMsgList();
    }

    public MutableLiveData<LoadState> getConversation() {
        return LiveMsgRepository.getInstance().getStatus();
    }

    /**
     * Returns the repository's canLoadMore result.
     */
    public boolean isConnected() {
        return LiveMsgRepository.getInstance().canLoadMore();
    }

    /**
     * Calls the repository's refresh.
     */
    public void startListening() {
        LiveMsgRepository.getInstance().refresh();
    }

    /**
     * Calls the repository's loadMore.
     */
    public void stopListening() {
        LiveMsgRepository.getInstance().loadMore();
    }

    /**
     * setValue requires the main thread, so this method must be called there.
     */
    public void markRead(FriendMessageItem item) {
        loading.setValue(true);
        // Deletes only the given item, wrapped in a one-element list; the completion action resets
        // loading to false.
        disposables.add(LiveMsgRepository.getInstance().deleteMsgs(Collections.singletonList(item)).subscribe(
                (Boolean b) -> {
                    onSuccessLoadMore(b);
                },
                (Throwable e) -> {
                    onErrorLoadMore(e);
                },
                () -> {
                    hideLoading();
                }));
    }

    private void hideLoading() throws Exception {
        loading.setValue(false);
    }

    public void loadMore() {
        loading.setValue(true);
        // Deletes every message through deleteAll; as in markRead, the completion action sets
        // loading back to false.
        disposables.add(LiveMsgRepository.getInstance().deleteAll().subscribe(
                (Boolean b) -> {
                    onSuccess(b);
                },
                (Throwable e) -> {
                    onError(e);
                },
                () -> {
                    hideLoadingMore();
                }));
    }

    private void hideLoadingMore() throws Exception {
        loading.setValue(false);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Runs the repository's red-point check first, then empties its message list.
     */
    public void resetUnread() {
        LiveMsgRepository.getInstance().checkRedPoint();
        LiveMsgRepository.getInstance().clearMsgList();
    }

    private static void onSuccess(Boolean b) throws Exception {
    }

    private static void onError(Throwable e) throws Exception {
    }

    private static void onSuccessLoadMore(Boolean b) throws Exception {
    }

    private static void onErrorLoadMore(Throwable e) throws Exception {
    }
}
