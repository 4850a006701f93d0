/*
 * Manages incoming friend requests: the request list lives in a local database and is exposed as
 * LiveData, while accept, reject and refresh talk to the server. Accept and reject first write the
 * new status to the database on the I/O executor, so the list updates at once. They then call the
 * server and write the unconfirmed status back if the call fails. A successful accept posts an
 * AcceptFriendEvent on the EventBus, which the recommendation repository uses to drop that user.
 * refresh replaces the whole stored list with the server's copy and reports progress through a
 * shared load state.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.VisibleForTesting;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.videocall.contacts.db.ContactsDatabase;
import com.tencent.videocall.contacts.db.FriendRequestDao;
import com.tencent.videocall.contacts.db.FriendRequestLiveData;
import com.tencent.videocall.contacts.network.ApplyFriendListApi;
import com.tencent.videocall.utils.DebugUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.Executor;

public class FriendRequestRepository {
    private static final String TAG = "cmd";

    private static volatile FriendRequestRepository instance;
    private ContactsDatabase database;
    private FriendRequestDao friendDao;
    private MutableLiveData<LoadState> statusLiveData;
    private Executor executor;
    public static FriendRequestRepository getInstance() {
        if (instance == null) {
            synchronized (FriendRequestRepository.class) {
                if (instance == null) {
                    instance = new FriendRequestRepository();
                }
            }
        }
        return instance;
    }

    public FriendRequestRepository() {
        DebugUtils.checkLoginStateForCreate(TAG);
        database = ContactsDatabase.getInstance();
        friendDao = database.getFriendRequestDao();
        statusLiveData = new MutableLiveData<>();
        // All database writes go through the database's I/O executor, so they never run on the
        // calling thread.
        executor = database.ioExecutor;
    }

    private void updateStatusInDb(String uid, int status) {
        friendDao.updateStatus(uid, status);
    }

    @VisibleForTesting
    void updateStatusAsync(String uid, int status) {
        executor.execute(() -> updateStatusInDb(uid, status));
    }

    public void acceptFriend(final String userId, final NetFetchCallback<Void> callback) {
        // The request shows as passed before the server answers.
        updateStatusAsync(userId, ApplyFriendModel.ApplyStatus.StatusPass.getValue());
        UserRelationRequestRemote.acceptFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String err, Void data) {
                // -12717 is treated as accepted as well
                if (code==0 || code==-12717L) {
                    AcceptFriendEvent event = new AcceptFriendEvent();
                    event.userId = userId;
                    EventBus.getDefault().post(event);
                    if (callback!=null) {
                        // On success the callback gets the single-argument onResult form, while a
                        // failure gets the code and message form.
                        callback.onResult(data);
                    }
                }else{
                    updateStatusAsync(userId, ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue());
                    if (callback!=null) {
                        callback.onResult(code, err, data);
                    }
                }
            }
        });
    }

    public void rejectFriend(String userId, final NetFetchCallback<Void> callback) {
        // Marks the request ignored at once. Only a non-zero code reverts it to unconfirmed, and
        // the callback gets the raw result either way.
        updateStatusAsync(userId, ApplyFriendModel.ApplyStatus.StatusIngore.getValue());
        UserRelationRequestRemote.rejectFriend(userId, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String err, Void data) {
                if (code!=0) {
                    updateStatusAsync(userId, ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue());
                }
                if (callback!=null) {
                    callback.onResult(code, err, data);
                }
            }
        });
    }

    /**
     * The request list comes straight from the database through FriendRequestLiveData, so it
     * changes whenever refresh or a status update writes to the table. The status LiveData is the
     * same object for every caller.
     */
    public FriendRequestState getFriendRequests() {
        FriendRequestState state = new FriendRequestState();
        state.requests = FriendRequestLiveData.observe(database, friendDao);
        state.status = this.statusLiveData;
        return state;
    }

    public void refresh() {
        statusLiveData.postValue(LoadState.LOADING);
        ApplyFriendListApi.getApplyFriendList(new ApplyFriendListApi.ApplyFriendListCallback() {
            @Override
            public void onSuccess(GetApplyFriendListRsp rsp) {
                // Converts each server model with FriendRequest.fromFriendRequestInfo into a new
                // list before handing it to the executor.
                List<FriendRequest> requests = Lists.newArrayList(
                        Iterables.transform(rsp.applyFriendModelList, FriendRequest::fromFriendRequestInfo));
                MLog.d(TAG, "onSuccess, seq: " + rsp.sequence, "FriendRequestRepository", "refresh");
                executor.execute(() -> saveRequests(requests));
                // SUCCESS is posted right after the database write is queued, not after it
                // finishes, so observers can see SUCCESS before the list changes.
                statusLiveData.postValue(LoadState.SUCCESS);
            }

            private void saveRequests(List<FriendRequest> list) {
                friendDao.replaceAll(list);
            }

            @Override
            public void onFailure(RANetworkError restError) {
                MLog.e(TAG, "error : " + restError, "FriendRequestRepository", "refresh");
                statusLiveData.postValue(new LoadState(LoadState.Status.FAILED, restError.mErrorMsg));
            }
        });
    }

    /**
     * Only drops the reference, so the next getInstance builds a new repository.
     */
    public static void reset() {
        synchronized (FriendRequestRepository.class) {
            instance = null;
        }
    }

    /**
     * Posted after the server confirms an accept. userId is package-private and is set by
     * acceptFriend.
     */
    public static class AcceptFriendEvent {
        String userId;
    }

    public static class FriendRequestState {
        public LiveData<List<FriendRequest>> requests;
        public LiveData<LoadState> status;
    }
}
