/*
 * Keeps user profiles for the logged-in account, with a cache of up to 1000 LiveData entries keyed
 * by uid in front of a per-account database and remote requests. Most lookups try the cache, then
 * the database on DatabaseManager's task queue, then the network. Network results are queued back
 * into the database with insertOrUpdateUser(s), and callbacks usually fire without waiting for
 * that write. Uids that have no local row are collected in mToFetchUidSet, under the
 * UserRepository.class lock, and sent in requests of at most 200 from a dedicated handler thread,
 * 600 ms after the last addition. A login observer calls init when the account changes and destroy
 * on logout, and both empty the cache.
 */
package com.tencent.melonteam.userframework.model.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.LruCache;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.DatabaseManager;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.AppDatabase;
import com.tencent.melonteam.userframework.model.db.FriendEntity;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.melonteam.userframework.model.network.UserRequestRemote;
import com.tencent.melonteam.util.app.Global;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hms.protocol.AppContextHolder;
import hms.protocol.GetHonorLevelInfoRsp;

/**
 * Reached through getInstance. The constructor also subscribes to login changes, so mCurrentUin
 * and the open database follow the active account.
 */
public class UserRepository implements IUserRepository {
    private static final String TAG = "UserRepository";

    /**
     * Appended to TAG on the batched-fetch logs, which gives them the separate tag
     * "UserRepository.friend_expand_info".
     */
    public static final String TAG_FRIEND_EXPAND_INFO = ".friend_expand_info";

    private static UserRepository instance;

    /**
     * The largest number of uids sent in one list request. It is also the queue size at which
     * updateUserFromRemoteWithControlFreq flushes at once instead of waiting for the delay.
     */
    private static final int MAX_UID_EACH_REQUEST = 200;
    /**
     * The capacity of mUserCache. LruCache counts each entry as one unless sizeOf is overridden,
     * so this is a count of uids.
     */
    private static final int MAX_CACHE_USER_ENTITY = 1000;

    /**
     * The uid whose database is currently in use. It is null before the first init, after destroy,
     * or when the communication module is absent.
     */
    String mCurrentUin;

    /**
     * Runs the delayed flushes on the "UserRepository_Task" thread.
     * removeCallbacksAndMessages(null) on this handler cancels everything queued on it, so any
     * other work posted here would be dropped too.
     */
    private final Handler mHandler;

    /**
     * Uids waiting for a batched fetch. Every access is guarded by the UserRepository.class lock.
     */
    private Set<String> mToFetchUidSet = new HashSet<>();

    // K: uid V: 通过LiveData缓存住实体
    private LruCache<String, LiveData<UserEntity>> mUserCache = new LruCache<String, LiveData<UserEntity>>(MAX_CACHE_USER_ENTITY);

    /**
     * The handler thread is started first because mHandler is final and the batched fetch path
     * depends on it. When RAF returns no communication module, neither init nor the login observer
     * runs.
     */
    public UserRepository() {
        HandlerThread task = new HandlerThread("UserRepository_Task");
        task.start();
        mHandler = new Handler(task.getLooper());
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationModule != null) {
            IRALoginLogic loginModule = communicationModule.getLoginLogic();
            String uid = loginModule.getActiveAccountId();
            // Opens the database for whichever account is already active at construction time.
            init(uid);
            MLog.w("acct_debug", "account :" + uid);
            loginModule.addLoginStateObserver(new IRALoginStateObserver() {
                @Override
                public void onLoginStateChange(int loginChannel, int loginState) {
                    // Login states are compared by enum ordinal against the int passed in. A
                    // repeated success for the same account does nothing, because init returns
                    // early when the uid is unchanged.
                    if (loginState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                        MLog.i(TAG, "logout");
                        destroy();
                    } else if (loginState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                        String accept = loginModule.getActiveAccountId();
                        init(accept);
                        MLog.i(TAG, "login success uid:" + accept);
                    }
                }
            });
        }
    }

    /**
     * Passing the same uid again, including null twice, leaves the cache and database untouched. A
     * new uid always empties the cache, because its entries came from the previous account's
     * database. An empty uid is still recorded, but no database is built for it.
     */
    public void init(String uid) {
        if (TextUtils.equals(mCurrentUin, uid)) {
            return;
        }
        mCurrentUin = uid;
        mUserCache.evictAll();
        if (TextUtils.isEmpty(uid)) {
            MLog.w(TAG, "uid is empty, skip create db");
            return;
        }
        // This step creates the database for the account and is the step skipped above when the
        // uid is empty.
        AppDatabase.buildDatabaseWithUid(Global.getContext(), mCurrentUin);
    }

    /**
     * Runs without any check, so every logout clears the uid and cache and then closes whatever
     * AppDatabase.getInstance returns. Later queued tasks that test isOpen() skip their writes
     * after this.
     */
    public void destroy() {
        mCurrentUin = null;
        mUserCache.evictAll();
        AppDatabase.getInstance(Global.getContext()).closeDB();
    }

    /**
     * The second null check inside the lock stops two threads racing on the first call from
     * building two repositories, and so two handler threads and two login observers. The same
     * class lock also guards mToFetchUidSet.
     */
    public static IUserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public String getAcceptedUin() {
        // Null when no account is active.
        return mCurrentUin;
    }

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    @Override
    public LiveData<UserEntity> getUserInfo(String uid) {
        // Not forced: the network is contacted only when the database has no row for the uid.
        return getUserInfo(uid, false);
    }

    @Override
    public void getUserInfo(String uid, DataCallback<UserEntity> callback) {
        // Not forced: the callback gets the local value, and the network is used only when there
        // is no row.
        getUserInfo(uid, false, callback);
    }

    /**
     * 强制去服务器
     *
     * @param uid
     */
    @Override
    public void fetchUserRemote(String uid, final NetFetchCallback<UserEntity> callback) {
        // An empty uid returns without ever calling the callback.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Always asks for the full profile, whatever is cached. The write is only queued, so the
        // callback can run before the row is stored. A null result skips the write, but the
        // callback still receives the error code and message.
        UserRequestRemote.fetchFullExpandUserInfoRemote(uid, new NetFetchCallback<UserEntity>() {
            @Override
            public void onResult(long errcode, String errmsg, UserEntity data) {
                if (data != null) {
                    DatabaseManager.getsInstance().submitDBTask(() -> {
                        AppDatabase appDatabase = AppDatabase.getInstance(Global.getContext());
                        if (appDatabase.isOpen()) {
                            appDatabase.userDao().insertOrUpdateUser(data);
                        }
                    });
                }
                if (callback != null) {
                    callback.onResult(errcode, errmsg, data);
                }
            }
        });
    }

    /**
     * 获取自己的等级信息
     *
     * @param callback
     */
    @Override
    public void getMyLevelInfo( final NetFetchCallback<GetHonorLevelInfoRsp> callback)
    {
        // Passes the callback straight through; this repository does not store the level data.
        UserRequestRemote.getUserLevel(callback);
    }

    /**
     * 获取最新的数据，注意:不要完全相信返回值，有可能会拿到过期的数据
     *
     * @param uid
     * @return
     */
    @Override
    public LiveData<UserEntity> getUserInfoFresh(String uid) {
        // Always starts a network request. It is incremental when a fetch version is already known
        // and full otherwise. The returned LiveData first carries whatever is local.
        return getUserInfo(uid, true);
    }

    @Override
    public void getUserInfoFresh(String uid, DataCallback<UserEntity> callback) {
        getUserInfo(uid, true, callback);
    }

    /**
     * The result puts cached entries first, then uncached ones, so positions can differ from
     * uidList. For example, [a, b, c] with only b cached gives [b, a, c]. An empty uid adds a null
     * element, because getUserInfo returns null for it.
     */
    @Override
    public List<LiveData<UserEntity>> getBatchUsers(List<String> uidList) {
        if (uidList == null) {
            return null;
        }

        List<LiveData<UserEntity>> result = new ArrayList<>(uidList.size());
        // 不在缓存中uid
        ArrayList<String> uncachedList = new ArrayList<>(uidList.size());

        LiveData<UserEntity> cache;
        for (String uid : uidList) {
            cache = mUserCache.get(uid);
            if (cache != null) {
                result.add(cache);
            } else {
                uncachedList.add(uid);
            }
        }

        if (uncachedList.size() > 0) {
            for (String uid : uncachedList) {
                // Each miss creates, observes and caches a new LiveData. It may also join the
                // batched network queue if the database turns out to have no row.
                LiveData<UserEntity> live = getUserInfo(uid);
                result.add(live);
            }
        }

        return result;
    }

    @Override
    public void getBatchUsers(List<String> uidList, DataCallback<List<UserEntity>> callback) {
        // A null or empty list returns without calling the callback.
        if (uidList == null || uidList.size() == 0) {
            return;
        }

        DatabaseManager.getsInstance().submitDBTask(() -> getUserInfosIO(uidList, callback));
    }

    @Override
    public void getMyFriends(final DataCallback<List<String>> callback) {
        // The callback can fire twice: first with the stored list if it is non-empty, then with
        // the network answer. For example, 3 stored and 5 remote gives 3, then 5. A network error
        // or a null list gives the stored 3 a second time.
        DatabaseManager.getsInstance().submitDBTask(() -> {
            final AppDatabase instance = AppDatabase.getInstance(Global.getContext());
            final List<String> friendList = instance.userDao().getFriendList();
            if (friendList.size() > 0) {
                callback.onResult(friendList);
            } else {
                MLog.d(TAG, "local friend list size is 0");
            }
            UserRelationRequestRemote.getMyFriendList(new NetFetchCallback<List<String>>() {
                @Override
                public void onResult(long errcode, String errmsg, List<String> pb) {
                    if (errcode == 0) {
                        if (pb != null) {
                            MLog.d(TAG, "getMyFriendList has update");
                            // Replaces every stored friend with the uids in pb, each wrapped by
                            // the FriendEntity constructor. The write is skipped if the database
                            // has been closed since then. The callback below does not wait for it.
                            DatabaseManager.getsInstance().submitDBTask(() -> {
                                if (instance.isOpen()) {
                                    ArrayList<FriendEntity> friendEntityList = Lists.newArrayList(Iterables.transform(pb, FriendEntity::new));
                                    instance.userDao().deleteAndAddAllFriends(friendEntityList);
                                }
                            });
                            callback.onResult(pb);
                        } else {
                            MLog.d(TAG, "getMyFriendList no update");
                            callback.onResult(friendList);
                        }
                    } else {
                        MLog.e(TAG, "getMyFriendList error:msg:" + errmsg + ",code:" + errcode);
                        callback.onResult(friendList);
                    }
                }
            });
        });
    }

    @Override
    public void isFriend(String uid, final DataCallback<Boolean> callback) {
        // An empty uid returns silently, with no callback.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        UserRelationRequestRemote.fetchIsFriend(uid, new NetFetchCallback<Boolean>() {
            @Override
            public void onResult(long errcode, String errmsg, Boolean pb) {
                if (callback != null) {
                    // Every non-zero error code is reported as false, so callers cannot tell a
                    // failed request from "not a friend".
                    if (errcode == 0) {
                        callback.onResult(pb);
                    } else {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    // TODO: 实现后需要移除
    @Override
    public void getStrangers(final DataCallback<List<LiveData<UserEntity>>> callback) {
        // Posted to the main thread because getBatchUsers can reach observeForever, which LiveData
        // only allows on the main thread. The list passed in holds the 200 uids from testData.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<LiveData<UserEntity>> result = getBatchUsers(testData());
            callback.onResult(result);
        });
    }

    @Override
    public void modifyUser(final List<String> mask, final UserEntity user, final NetFetchCallback<Void> callback) {
        // A missing mask, user or uid returns without calling the callback.
        if (mask == null || mask.size() == 0) {
            return;
        }
        if (user == null || TextUtils.isEmpty(user.getUid())) {
            return;
        }
        // 先修改个人信息action，然后fetch一下最新的信息
        UserRequestRemote.modifyProfileUserInfo(mask, user, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errcode, String errmsg, Void pb) {
                if (callback != null) {
                    // The caller hears the outcome before any refresh starts, and the refresh runs
                    // only when the code is 0.
                    callback.onResult(errcode, errmsg, null);
                }
                // 成功后再fetch回来本地
                if (errcode == 0) {
                    // The returned LiveData is discarded; the call is made only so the latest
                    // profile is fetched and stored.
                    getUserInfoFresh(user.getUid());
                }
            }
        });
    }

    @Override
    public void addFriend(String uid, NetFetchCallback<Void> callback) {
        // The uid is passed on without the empty check that isFriend does.
        UserRelationRequestRemote.addFriend(uid, 0, callback);
    }


    // TODO: 实现后需要移除
    private List<String> testData() {
        // Builds consecutive numeric uid strings, 10001 through 10200 for the limit of 200.
        ArrayList<String> ret = new ArrayList<>(MAX_UID_EACH_REQUEST);
        for (int i = 0; i < MAX_UID_EACH_REQUEST; ++i) {
            ret.add(String.valueOf(10001 + i));
        }
        return ret;
    }

    /**
     * On a cache miss, the LiveData comes from the DAO and gets a one-shot observer that decides
     * on the network after the first load. It is cached immediately, so a second call before that
     * load goes to the else branch. Returns null for an empty uid.
     */
    private LiveData<UserEntity> getUserInfo(@NonNull final String uid, final boolean forceFresh) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }

        LiveData<UserEntity> cache = mUserCache.get(uid);
        if (cache == null) {
            final AppDatabase db = AppDatabase.getInstance(Global.getContext());
            cache = db.userDao().getUserInfoLiveData(uid);
            final LiveData<UserEntity> liveData = cache;

            cache.observeForever(new Observer<UserEntity>() {
                @Override
                public void onChanged(@Nullable final UserEntity user) {
                    // Removing itself inside onChanged means this decision runs only for the first
                    // delivered value.
                    liveData.removeObserver(this);
                    // 这里LiveData不能observeForever后立即移除，否则会不触发。
                    // 从本地数据库获取后判空来Fetch 数据是可以的，但是如果更新太频繁，走的网络就太多
                    if (forceFresh) {
                        String fetchVersion = null;
                        if (user != null) {
                            fetchVersion = user.getFetchVersion();
                        }
                        // A null version asks for the full profile, as happens when the database
                        // had no row.
                        updateUserFromRemote(uid, fetchVersion, null);
                    } else {
                        if(null==user){
                            // Only a missing row triggers a fetch here, and it joins the batched
                            // queue instead of making its own request.
                            updateUserFromRemoteWithControlFreq(uid);
                        }
                    }
                }
            });

            mUserCache.put(uid, cache);
        } else {
            if (forceFresh) {
                // The value may still be null if the first database load has not delivered yet. A
                // forced refresh then asks for full data, and a non-forced call queues a batched
                // fetch.
                final UserEntity taste = cache.getValue();
                String fetchVersion = null;
                if (taste != null) {
                    fetchVersion = taste.getFetchVersion();
                }
                updateUserFromRemote(uid, fetchVersion, null);
            } else {
                if (cache.getValue() == null) {
                    updateUserFromRemoteWithControlFreq(uid);
                }
            }
        }
        return cache;
    }

    /**
     * 从网络拉取最新的user信息，拉到后会发到数据库
     * 1. fetchVersion == null, 则直接发布最新的数据。
     * 2. fetchVersion != null，与本地缓存的数据合并，有变化才发布。
     */
    private void updateUserFromRemote(@NonNull final String uid, final String fetchVersion, final DataCallback<UserEntity> callback) {
        // Nothing happens when the response carries no data, and then the callback is never
        // called. Success is judged by data being non-null, not by errcode.
        final AppDatabase db = AppDatabase.getInstance(Global.getContext());
        // 增量还是全量去拉取
        final boolean isFullData = (fetchVersion == null);

        UserRequestRemote.fetchExpandUserInfoRemote(uid, fetchVersion, new NetFetchCallback<UserEntity>() {
            @Override
            public void onResult(long errcode, String errmsg, UserEntity data) {
                if (data != null) {
                    MLog.d(TAG, "remote:" + data.toString());
                    // Looked up by the uid in the response, not the requested uid.
                    final LiveData<UserEntity> cache = mUserCache.get(data.getUid());
                    UserEntity result = data;
                    // Full data is stored as received. So is incremental data when there is no
                    // cache entry or the entry has no value yet.
                    if (isFullData) {
                        // 直接用最新的数据
                    } else {
                        if (cache != null) {
                            UserEntity localData = cache.getValue();
                            if (localData != null) {
                                // 以本地数据为基础合并远端数据
                                result = localData.copyTo();
                                // The merge is applied to localData.copyTo(). When copyFrom
                                // returns false nothing is written, and the callback receives the
                                // raw remote data rather than a merged entity.
                                if (!result.copyFrom(data)) {
                                    // 没有更新，直接抛出去
                                    if (callback != null) {
                                        callback.onResult(data);
                                    }
                                    return;
                                }
                            } else {
                                // 赃数据也要更新
                                MLog.printErrStackTrace(TAG, "这里有个bug", new Exception());
                            }
                        }
                    }

                    final UserEntity finalResult = result;
                    // Only queued; the callback below receives the merged or full entity before
                    // the write finishes.
                    DatabaseManager.getsInstance().submitDBTask(() -> {
                        if (db.isOpen()) {
                            db.userDao().insertOrUpdateUser(finalResult);
                        }
                    });
                    if (callback != null) {
                        callback.onResult(finalResult);
                    }
                }
            }
        });
    }

    /**
     * Each call below the limit cancels the pending flush and sets a new 600 ms timer. So 150
     * misses in quick succession go out as one request, 600 ms after the last one. Reaching 200
     * flushes at once on the caller's thread.
     */
    private void updateUserFromRemoteWithControlFreq(@NonNull String uid) {
        boolean needDelayedSend = false;
        // The lock covers only the set; the flush runs outside it because it takes the same lock
        // itself.
        synchronized (UserRepository.class) {
            mToFetchUidSet.add(uid);
            if (mToFetchUidSet.size() >= MAX_UID_EACH_REQUEST) {
                needDelayedSend = true;
            }
        }
        if (needDelayedSend) {
            sendUpdateUserQueue();
        } else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> sendUpdateUserQueue(), 600);
        }
    }

    /**
     * Anything queued earlier but not in idList is dropped before the immediate flush. A null or
     * empty list leaves the queue as it was.
     */
    public void resetFetchUidSetAndSendUpdateUserQueue(List<String> idList) {
        if (idList == null || idList.isEmpty()) {
            return;
        }
        synchronized (UserRepository.class) {
            mToFetchUidSet.clear();
            mToFetchUidSet.addAll(idList);
        }
        sendUpdateUserQueue();
    }

    /**
     * Takes at most 200 uids per call, chosen in HashSet iteration order. With 450 pending, it
     * sends 200, then 200 more 600 ms after that response, and then the last 50.
     */
    private void sendUpdateUserQueue() {
        List<String> idList;
        synchronized (UserRepository.class) {
            if (mToFetchUidSet.size() <= MAX_UID_EACH_REQUEST) {
                idList = new ArrayList<>(mToFetchUidSet);
                mToFetchUidSet.clear();
            } else {
                // The slice is taken from a fresh copy, and removeAll then drops exactly those
                // uids from the shared set.
                idList = new ArrayList<>(mToFetchUidSet).subList(0, MAX_UID_EACH_REQUEST);
                mToFetchUidSet.removeAll(idList);
            }
        }
        // The set can already be empty, for example when a timer fires after an immediate flush
        // took everything.
        if (idList.isEmpty()) {
            return;
        }

        MLog.i(TAG + TAG_FRIEND_EXPAND_INFO, "sendUpdateUserQueue size:" + idList.size());
        if (AppContextHolder.isDebug()) {
            MLog.i(TAG + TAG_FRIEND_EXPAND_INFO, "sendUpdateUserQueue :" + idList.toString());
        }

        final AppDatabase db = AppDatabase.getInstance(Global.getContext());
        UserRequestRemote.fetchFullExpandUserInfoListRemote(idList, new NetFetchCallback<List<UserEntity>>() {
            @Override
            public void onResult(long errcode, String errmsg, List<UserEntity> data) {
                // Uids of a failed batch are not put back in the queue; only the uids still
                // waiting go on to the next request.
                if (errcode == 0 && data != null && !data.isEmpty()) {
                    DatabaseManager.getsInstance().submitDBTask(() -> {
                        if (db.isOpen()) {
                            db.userDao().insertOrUpdateUsers(data);
                        }
                    });
                }
                boolean notEmpty;
                synchronized (UserRepository.class) {
                    notEmpty = !mToFetchUidSet.isEmpty();
                }
                if (notEmpty) {
                    // The next batch is chained from this response onto mHandler. A later miss
                    // that calls removeCallbacksAndMessages replaces this follow-up with its own
                    // timer.
                    mHandler.postDelayed(() -> sendUpdateUserQueue(), 600);
                }
            }
        });
    }

    /**
     * A cached value is delivered at once on the caller's thread. Otherwise the lookup runs on the
     * database queue and the callback is called without a null check, so callback must be
     * non-null. A forced refresh can call it twice, first with the local value and then with the
     * remote one. This path never adds entries to mUserCache.
     */
    private void getUserInfo(final String uid, boolean forceFresh, final DataCallback<UserEntity> callback) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        LiveData<UserEntity> cache = mUserCache.get(uid);
        if (cache == null || cache.getValue() == null) {
            // 缓存没有取数据库
            DatabaseManager.getsInstance().submitDBTask(() -> {
                final AppDatabase db = AppDatabase.getInstance(Global.getContext());
                UserEntity user = db.userDao().getUserInfo(uid);

                if (user == null) {
                    // With no row, the callback fires only if the network returns data.
                    updateUserFromRemote(uid, null, callback);
                } else {
                    MLog.d(TAG, "get from db:" + user.toString());
                    callback.onResult(user);
                    if (forceFresh) {
                        updateUserFromRemote(uid, user.getFetchVersion(), callback);
                    }
                }
            });
        } else {
            callback.onResult(cache.getValue());
            if (forceFresh) {
                updateUserFromRemote(uid, cache.getValue().getFetchVersion(), callback);
            }
        }
    }

    /**
     * Gathers users in three tiers, cache then database then network, and calls the callback once
     * with all of them in that order. Missing uids left over after a failed request are simply
     * absent from the list. All remaining ids go in one request, however many there are.
     */
    private void getUserInfosIO(List<String> uidList, DataCallback<List<UserEntity>> callback) {
        ArrayList<String> noCacheUids = new ArrayList<>(uidList.size());
        List<UserEntity> cacheUsers = new ArrayList<>(uidList.size());
        for (String uid : uidList) {
            LiveData<UserEntity> cache = mUserCache.get(uid);
            if (cache == null || cache.getValue() == null) {
                noCacheUids.add(uid);
            } else {
                cacheUsers.add(cache.getValue());
            }
        }
        if (noCacheUids.size() == 0) {
            if (callback != null) {
                callback.onResult(cacheUsers);
            }
            return;
        }

        DatabaseManager.getsInstance().submitDBTask(() -> {
            AppDatabase db = AppDatabase.getInstance(Global.getContext());
            List<UserEntity> users = db.userDao().getUserInfoList(noCacheUids);
            cacheUsers.addAll(users);
            // 筛出来一批数据库也没有的，这批数据继续走网络去拿
            ArrayList<String> remainIds = new ArrayList<>(noCacheUids.size());
            // Compares each uncached id with every uid the database returned. For example, [x, y,
            // z] with rows for x and z leaves [y] for the network.
            for (String id : noCacheUids) {
                boolean found = false;
                for (UserEntity user : users) {
                    if (id.equals(user.getUid())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    remainIds.add(id);
                }
            }

            if (remainIds.size() == 0) {
                if (callback != null) {
                    callback.onResult(cacheUsers);
                }
                return;
            }

            UserRequestRemote.fetchFullExpandUserInfoListRemote(remainIds, new NetFetchCallback<List<UserEntity>>() {
                @Override
                public void onResult(long errcode, String errmsg, List<UserEntity> data) {
                    if (errcode == 0 && data != null && !data.isEmpty()) {
                        // Network users are appended after the database ones in the same list,
                        // which is then delivered whether or not the request succeeded.
                        cacheUsers.addAll(data);
                        DatabaseManager.getsInstance().submitDBTask(() -> {
                            if (db.isOpen()) {
                                db.userDao().insertOrUpdateUsers(data);
                            }
                        });
                    }
                    if (callback != null) {
                        callback.onResult(cacheUsers);
                    }
                }
            });
        });
    }

    /**
     * Entities whose uid is not cached are always written, because the database may still lack
     * them. Cached ones are written only when not equal to the cached value. For example, of [a,
     * b] with a cached and unchanged, only b is queued.
     */
    @Override
    public void insertOrUpdateUsers(List<UserEntity> users) {
        if (users == null) {
            return;
        }
        // 只check在缓存中id对应的user,其余的数据默认在数据库也不存在
        ArrayList<UserEntity> needUpdate = new ArrayList<>();
        for (UserEntity entity : users) {
            LiveData<UserEntity> cache = mUserCache.get(entity.getUid());
            // entity的映射在DB可能还没建立，所以无论有无变化在这里insert/update一下
            if (cache == null || !entity.equals(cache.getValue())) {
                needUpdate.add(entity);
            }
        }
        if (needUpdate.size() > 0) {
            DatabaseManager.getsInstance().submitDBTask(() -> {
                AppDatabase db = AppDatabase.getInstance(Global.getContext());
                db.userDao().insertOrUpdateUsers(needUpdate);
            });
        }
    }

    /**
     * forceRefresh skips both the cache and the database. The callback can run more than once:
     * from the cache alone when every uid is cached, otherwise once with cache plus database hits,
     * then once per network chunk. For example, 450 uids with 50 cached, 100 in the database and
     * 300 missing give 150, then 200, then 100.
     */
    @Override
    public void getBatchUsersAsync(List<String> uidList, boolean forceRefresh, DataCallback<List<UserEntity>> callback,
                                   NetFetchCallback<Void> onNetError) {
        if (uidList == null) {
            return;
        }

        MLog.i(TAG, "getBatchUsersAsync size: " + uidList.size());
        if (forceRefresh) {
            batchReqUsersAsyncFromRemote(uidList, callback, onNetError);
            return;
        }

        // 不在缓存中uid
        ArrayList<String> uncachedList = new ArrayList<>(uidList.size());
        List<UserEntity> cachedUsers = new ArrayList<>(uidList.size());
        LiveData<UserEntity> cache;
        for (String uid : uidList) {
            cache = mUserCache.get(uid);
            if (cache == null || cache.getValue() == null) {
                uncachedList.add(uid);
            } else {
                cachedUsers.add(cache.getValue());
            }
        }

        if (uncachedList.isEmpty()) {
            MLog.i(TAG, "getBatchUsersAsync from cache size: " + cachedUsers.size());
            if (callback != null) {
                callback.onResult(cachedUsers);
            }
            return;
        }

        AppDatabase db = AppDatabase.getInstance(Global.getContext());
        DatabaseManager.getsInstance().submitDBTask(() -> {
            // With the database closed, nothing is delivered, not even the users found in the
            // cache.
            if (!db.isOpen()) {
                return;
            }

            List<UserEntity> dbUsers = db.userDao().getUserInfoList(uncachedList);
            if (!dbUsers.isEmpty()) {
                for (UserEntity entity : dbUsers) {
                    // Removes the first equal uid string, so a uid repeated in the input still
                    // goes to the network once for each remaining copy.
                    uncachedList.remove(entity.getUid());
                }

                MLog.i(TAG, "getBatchUsersAsync from cache size: " + cachedUsers.size() + ", from db size: " + dbUsers.size());
                cachedUsers.addAll(dbUsers);
            }
            // This callback fires only when the cache or database found something. Network chunks
            // then fire it again, each with that chunk's users only.
            if (callback != null && !cachedUsers.isEmpty()) {
                callback.onResult(cachedUsers);
            }
            if (!uncachedList.isEmpty()) {
                batchReqUsersAsyncFromRemote(uncachedList, callback, onNetError);
            }
        });
    }

    @Override
    public void getBatchUsersAsync(List<String> uidList, DataCallback<List<UserEntity>> callback, NetFetchCallback<Void> onNetError) {
        getBatchUsersAsync(uidList, false, callback, onNetError);
    }

    /**
     * Splits the list into chunks of 200, each with its own request and callback, and responses
     * may arrive in any order. For 450 uids the chunks are [0,200), [200,400) and [400,450).
     * onError is called once for each failed chunk.
     */
    private void batchReqUsersAsyncFromRemote(List<String> uidList, DataCallback<List<UserEntity>> callback,
                                              NetFetchCallback<Void> onError) {
        if (uidList == null) {
            return;
        }

        MLog.i(TAG, "batchReqUsersAsyncFromRemote size: " + uidList.size());

        final AppDatabase db = AppDatabase.getInstance(Global.getContext());
        DatabaseManager.getsInstance().submitDBTask(() -> {
            // Checked before the do-while, which would otherwise send one request with an empty
            // sublist.
            if (uidList.isEmpty()) {
                return;
            }
            final int dataSize = uidList.size();
            int pos = 0;
            do {
                int startPos = pos;
                pos += MAX_UID_EACH_REQUEST;
                // Clamps the last chunk: with dataSize 450 and pos 600, endPos becomes 450.
                int endPos = (pos > dataSize) ? dataSize : pos;
                List<String> subList = uidList.subList(startPos, endPos);
                UserRequestRemote.fetchFullExpandUserInfoListRemote(subList, new NetFetchCallback<List<UserEntity>>() {
                    @Override
                    public void onResult(long errcode, String errmsg, List<UserEntity> data) {
                        if (errcode == 0) {
                            // A success without data still reaches the callback, as an empty list.
                            final List<UserEntity> users = data != null ? data : new ArrayList<>();
                            MLog.i(TAG, "batchReqUsersAsyncFromRemote from net size: " + users.size());
                            if (callback != null) {
                                callback.onResult(users);
                            }
                            DatabaseManager.getsInstance().submitDBTask(() -> {
                                if (!db.isOpen()) {
                                    return;
                                }
                                db.userDao().insertOrUpdateUsers(users);
                            });
                        } else {
                            MLog.e(TAG, "batchReqUsersAsyncFromRemote net error: " + errcode);
                            if (onError != null) {
                                onError.onResult(errcode, errmsg, null);
                            }
                        }
                    }
                });
            } while (pos < dataSize);
        });
    }

    /**
     * Complete means a non-empty birthday, a non-zero gender, at least one tag, and live info
     * whose url is non-empty. Checks run in that order and stop at the first failure. A null user
     * is incomplete.
     */
    public static boolean isInfoComplete(UserEntity user) {
        if (user == null) {
            return false;
        }

        MLog.d(TAG, "info is :" + user.toString());

        if (TextUtils.isEmpty(user.getBirthday())) {
            return false;
        }

        if (user.getGender().intValue() == 0) {
            return false;
        }

        if (user.getTagInfo() == null || user.getTagInfo().size() == 0) {
            return false;
        }

        if (user.getLiveInfo() == null || TextUtils.isEmpty(user.getLiveInfo().url)) {
            return false;
        }

        return true;
    }
}
