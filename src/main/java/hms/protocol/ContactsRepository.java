/*
 * Keeps the local black-list table and its load state in step with the server. getViewState hands
 * out the table's live query plus one shared load-state LiveData, which refreshContacts moves from
 * LOADING to SUCCESS or FAILED. blockFriend and unblockFriend change the local table first and
 * then call the server, undoing the local change if it reports failure. Every database write is
 * queued on the database's IO executor, while network results arrive through NetFetchCallback.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.videocall.contacts.db.BlackListDao;
import com.tencent.videocall.contacts.db.BlackListLiveQueries;
import com.tencent.videocall.contacts.db.ContactsDatabase;
import com.tencent.videocall.contacts.network.FriendBlackListApi;
import com.tencent.videocall.utils.DebugUtils;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 介绍: 联系人repo，负责本地的数据库操作和网络拉取的操作
 */
public class ContactsRepository {

    private static volatile ContactsRepository INSTANCE = null;

    /**
     * Double-checked lazy singleton: the volatile field lets the unlocked first check see a fully
     * built instance, and the second check inside the lock stops two threads from both
     * constructing one.
     */
    public static ContactsRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (ContactsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ContactsRepository();
                }
            }
        }
        return INSTANCE;
    }

    private static final String TAG = "cma";

    private ContactsDatabase database;
    private BlackListDao dao;
    private MutableLiveData<LoadState> stateLiveData;

    private ContactsRepository() {
        DebugUtils.checkLoginStateForCreate(TAG);
        database = ContactsDatabase.getInstance();
        executor = database.ioExecutor;
        dao = database.getBlackListDao();
        stateLiveData = new MutableLiveData<>();
    }

    private Executor executor;

    /**
     * 列表自身的状态由state表示
     */
    public ContactsViewState getViewState() {
        // Each call builds a new holder, but every holder shares the same state LiveData, so all
        // observers see the same refresh progress.
        ContactsViewState contactsViewState = new ContactsViewState();
        contactsViewState.contacts = BlackListLiveQueries.getAllLiveData(database, dao);
        contactsViewState.state = stateLiveData;
        return contactsViewState;
    }

    /**
     * 刷新好友
     */
    public void refreshContacts() {
        // postValue can be called from any thread, and LiveData delivers the value on the main
        // thread.
        stateLiveData.postValue(LoadState.LOADING);
        FriendBlackListApi.getFriendBlackList(new NetFetchCallback<ContactListResponse>() {
            @Override
            public void onResult(long respSeq, String errorMsg, ContactListResponse result) {
                // respSeq 0 is the success case; a null result there is logged as no update and
                // the table is left as it is.
                if (respSeq == 0) {
                    if (result != null) {
                        MLog.d(TAG, "refresh has update");
                        // newArrayList copies the lazy Guava transform here, so every
                        // BlackListEntity is built on the callback thread before the write is
                        // queued.
                        List<BlackListEntity> entities = Lists.newArrayList(Iterables.transform(result.userList, BlackListEntity::new));
                        executor.execute(() -> replaceContacts(entities));
                    } else {
                        MLog.d(TAG, "refresh no update");
                    }
                    // SUCCESS is posted once the write is queued, not after it runs, so observers
                    // can see SUCCESS before the table changes.
                    stateLiveData.postValue(LoadState.SUCCESS);
                    return;
                }
                stateLiveData.postValue(new LoadState(LoadState.Status.FAILED, errorMsg));
            }

            /**
             * 替换本地数据库
             */
            private void replaceContacts(List<BlackListEntity> entities) {
                // Skips the write when the database is gone or closed by the time the executor
                // runs it.
                if (database == null || !database.isOpen()) {
                    return;
                }
                dao.replaceAll(entities);
            }
        });
    }

    public LiveData<Integer> observeMsgCount(String uid) {
        return BlackListLiveQueries.countByUidLiveData(database, dao, uid);
    }

    private void saveContact(@NonNull String contactId) {
        dao.insert(new BlackListEntity(contactId));
    }

    public void blockFriend(@NonNull String uid, @Nullable NetFetchCallback<Void> callback) {
        if (uid == null) {
            return;
        }
        // The local insert is queued before the server call, so the table shows the block without
        // waiting for the network.
        executor.execute(() -> saveContact(uid));
        UserRelationRequestRemote.blockFriend(uid, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long respSeq, String errorMsg, Void result) {
                // On success a FriendBlockEvent goes to the default EventBus; on failure the
                // earlier local insert is undone. The caller's callback gets the raw result either
                // way.
                if (respSeq == 0) {
                    FriendBlockEvent event = new FriendBlockEvent();
                    event.userId = uid;
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                } else {
                    executor.execute(() -> deleteLocal(uid));
                }
                if (callback != null) {
                    callback.onResult(respSeq, errorMsg, result);
                }
            }

            private void deleteLocal(@NonNull String occupantId) {
                dao.deleteByUid(occupantId);
            }
        });
    }

    /**
     * Posted only after the server accepts a block; unblocking posts no event.
     */
    public static class FriendBlockEvent {
        public String userId;
    }

    private void removeContact(@NonNull String contactId) {
        dao.deleteByUid(contactId);
    }

    public void unblockFriend(@NonNull String uid, @Nullable NetFetchCallback<Void> callback) {
        if (uid == null) {
            return;
        }
        // Mirror of blockFriend: the row is removed locally first and re-inserted if the server
        // reports failure.
        executor.execute(() -> removeContact(uid));
        UserRelationRequestRemote.unblockFriend(uid, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long respSeq, String errorMsg, Void result) {
                if (respSeq != 0) {
                    executor.execute(() -> insertLocal(uid));
                }
                if (callback != null) {
                    callback.onResult(respSeq, errorMsg, result);
                }
            }

            private void insertLocal(@NonNull String occupantId) {
                dao.insert(new BlackListEntity(occupantId));
            }
        });
    }

    public LiveData<List<String>> observeBlockedList() {
        return BlackListLiveQueries.getAllUidsLiveData(database, dao);
    }


    public static class ContactsViewState {
        public LiveData<List<BlackListEntity>> contacts;
        public LiveData<LoadState> state;
    }

    /**
     * Drops the cached instance so the next getInstance call builds a fresh repository with a
     * fresh state LiveData.
     */
    public static void resetInstance() {
        synchronized (ContactsRepository.class) {
            INSTANCE = null;
        }
    }
}
