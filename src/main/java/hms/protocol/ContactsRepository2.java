/*
 * Keeps the signed-in user's friend list and per-user friend status as LiveData, fed by remote
 * relation calls, the shared user repository and the recent-contact database. fetchMyFriends posts
 * friend uids into friendUidsLiveData. From that one source a mapped friend count is derived, and
 * a mediator loads user entities, turns them into sorted ContactSortItem lists and publishes them.
 * Add and delete post a provisional status into a per-uid LiveData held in an LRU cache, then
 * correct it from the server result and post events on EventBus. getInstance builds one instance
 * lazily, a no-login event releases it, and database writes run on the contacts database's IO
 * executor.
 */
package hms.protocol;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.IUserRepository;
import com.tencent.melonteam.userframework.UserUtils;
import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.AppDatabase;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.contacts.db.ContactsDatabase;
import com.tencent.videocall.contacts.db.RecentContactDao;
import com.tencent.videocall.contacts.network.ContactsApi;
import com.tencent.videocall.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsRepository2 {

    public enum FriendSearchSource {
        NULL,
        SEARCH,
        QRCODE,
        RECOMMEND,
        STRANGER,
        MASQUERADE
    }

    static final String TAG = "ContactsRepository";
    /**
     * Bounds statusCache by entry count, since LruCache's default sizeOf counts each entry as 1.
     * Past 1000 uids the least recently used status LiveData is dropped, and a later lookup for
     * that uid gets a fresh, empty one.
     */
    private static final int MAX_CACHE_SIZE = 1000;

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees a fully built object.
     */
    private static volatile ContactsRepository2 instance;

    /**
     * Starts true so the first refreshIfNeeded fetches. markNeedUpdate sets it, and
     * refreshIfNeeded clears it.
     */
    private boolean needUpdate = true; //是否需要更新好友列表
    /**
     * Source for friendCountLiveData and sortedContactsLiveData. Both attach to this exact object,
     * so it must not be reassigned after construction. removeFriendFromList and addFriendToList
     * edit the held list in place.
     */
    private MutableLiveData<List<String>> friendUidsLiveData = new MutableLiveData<>();
    /**
     * Stays an empty placeholder until initUserSource finds a signed-in uid and swaps in the user
     * DAO query. getContactsLiveData copies the reference at call time, so holders taken before
     * the swap keep the placeholder.
     */
    private LiveData<List<UserEntity>> userListLiveData = new MutableLiveData<>();
    private LiveData<Integer> friendCountLiveData;
    private LiveData<List<ContactSortItem>> sortedContactsLiveData;

    /**
     * Raised by every loadContacts call. Callbacks compare it with their captured copy, so results
     * of a superseded load are discarded.
     */
    private int requestSeq = 0;

    private String selfUid;

    private Executor dbExecutor;
    private RecentContactDao contactsDao;

    private IUserRepository userRepository;

    /**
     * Maps uid to one shared status LiveData, so every observer of the same uid sees the same
     * posts while the entry stays cached.
     */
    private final LruCache<String, MutableLiveData<Integer>> statusCache;

    // region 初始化操作

    private ContactsRepository2() {
        DebugUtils.checkLoginStateForCreate(TAG);
        ContactsDatabase database = ContactsDatabase.getInstance();
        dbExecutor = database.ioExecutor;
        contactsDao = database.getRecentContactDao();
        selfUid = LoginBusinessHelper.getActiveAccountId();

        userRepository = UserRepository.getInstance();
        statusCache = new LruCache<>(MAX_CACHE_SIZE);
        friendUidsLiveData = new MutableLiveData<>();
        // Passing through sizeOf turns a null uid list into a count of 0 instead of failing.
        friendCountLiveData = Transformations.map(friendUidsLiveData, ContactsRepository2::sizeOf);
        // Must run after friendUidsLiveData holds its final object, because the mediator
        // subscribes to that instance.
        sortedContactsLiveData = createSortedLiveData();
        UserRepository.getInstance();//初始化UserRepository
        initUserSource();
        // Registration lets onLoginStatusChanged receive login events. release undoes it.
        EventBus.getDefault().register(this);
    }

    private static Integer sizeOf(List list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Re-reads the active account on each call, from the constructor and on login. With no account
     * it keeps whatever userListLiveData already holds.
     */
    private void initUserSource() {
        selfUid = LoginBusinessHelper.getActiveAccountId();
        if (!TextUtils.isEmpty(selfUid)) {
            userListLiveData = AppDatabase.getInstance(Global.getContext()).userDao().getUserListLiveData();
        }
    }

    /**
     * MediatorLiveData only observes its sources while it has active observers. Each uid list
     * delivered then starts a fresh loadContacts.
     */
    private LiveData<List<ContactSortItem>> createSortedLiveData() {

        MediatorLiveData<List<ContactSortItem>> live = new MediatorLiveData<>();
        live.addSource(friendUidsLiveData, list -> {
            loadContacts(live, list);
        });
        return live;
    }

    /**
     * The sequence is bumped before the empty check, so an empty list also voids pending
     * callbacks. Example: list A starts seq 1, an empty list then starts seq 2 and posts an empty
     * result, and a late seq-1 reply is dropped.
     */
    private void loadContacts(MediatorLiveData<List<ContactSortItem>> live, List<String> friendIds) {
        final int seq = ++requestSeq;
        if (friendIds == null || friendIds.isEmpty()) {
            live.setValue(Collections.emptyList());
            return;
        }
        // Prefilling one item per uid makes every friend appear in the result, even one the user
        // fetch never returns. Such an item keeps the defaults from ContactSortItem.
        Map<String, ContactSortItem> contactMap = new HashMap<>(friendIds.size());
        for (String friendId : friendIds) {
            contactMap.put(friendId, new ContactSortItem(friendId));
        }

        // Shared by both callbacks so a failure posts only if success has not already posted,
        // giving observers at least one list.
        final AtomicBoolean hasResult = new AtomicBoolean(false);

        userRepository.getBatchUsersAsync(friendIds, new DataCallback<List<UserEntity>>() {
            @Override
            public void onResult(List<UserEntity> userEntities) {
                handleUsers(userEntities);
            }

            public void handleUsers(List<UserEntity> userEntities) {
                // A newer load has started since this request, so this reply must not overwrite
                // its result.
                if (seq != requestSeq) {
                    return;
                }
                for (UserEntity user : userEntities) {
                    ContactSortItem item = contactMap.get(user.getUid());
                    // Entities for uids outside the requested list are ignored.
                    if (item == null) continue;

                    // Nickname is upper-cased into remark, and pinyin is derived from that.
                    // indexChar keeps the first pinyin char if it is 0-9 or A-Z, else '#'. For
                    // example, pinyin "BOB" gives 'B' and "_X" gives '#'. An empty nickname leaves
                    // all three fields untouched.
                    item.pinyinFull = user.getNickname();
                    if (user.getBlackStatus() == BlackStatus.BothBlack.getValue() || user.getBlackStatus() == BlackStatus.MasterBlack.getValue()) {
                        MLog.d(TAG, "get friend in black list:" + user);
                    }
                    // Stores the raw black status on every matched item, whether or not it is one
                    // of the two blacklisted values logged above.
                    item.weight = user.getBlackStatus();
                    if (!TextUtils.isEmpty(item.pinyinFull)) {
                        item.remark = item.pinyinFull.toUpperCase();
                        item.pinyin = DefaultStringHelper.getOrEmpty(item.remark);
                        if (!TextUtils.isEmpty(item.pinyin)) {
                            char firstChar = item.pinyin.charAt(0);
                            if ((firstChar >= '0' && firstChar <= '9') || (firstChar >= 'A' && firstChar <= 'Z')) {
                                item.indexChar = firstChar;
                            } else {
                                item.indexChar = '#';
                            }
                        } else {
                            item.indexChar = '#';
                        }
                    }
                }
                ArrayList<ContactSortItem> result = new ArrayList<>(contactMap.values());
                // Ordering comes from ContactSortItem's own compareTo.
                Collections.sort(result);
                // postValue because the repository callback may run off the main thread. The flag
                // is set after posting, so a failure arriving later sees true and skips.
                live.postValue(result);
                hasResult.set(true);
            }
        }, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMessage, Void value) {
                handleFailure(errorCode, errorMessage, value);
            }

            public void handleFailure(long errorCode, String errorMessage, Void value) {
                if (seq != requestSeq) {
                    return;
                }
                // compareAndSet both tests and claims the single post in one step, so failure
                // posts the unfilled, sorted items only when nothing was posted yet.
                if (hasResult.compareAndSet(false, true)) {
                    MLog.i(TAG, "getBatchUsersAsync error, so trigger live data at least once");
                    ArrayList<ContactSortItem> result = new ArrayList<>(contactMap.values());
                    Collections.sort(result);
                    live.postValue(result);
                }
            }
        });
    }

    private void clearCache() {
        // Drops every cached status LiveData. Observers still holding one keep it, but it is no
        // longer updated.
        statusCache.evictAll();
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once built, and the re-read under
     * the lock stops two threads from each constructing an instance.
     */
    public static ContactsRepository2 getInstance() {
        ContactsRepository2 local = instance;
        if (local == null) {
            synchronized (ContactsRepository2.class) {
                local = instance;
                if (local == null) {
                    local = new ContactsRepository2();
                    instance = local;
                }
            }
        }
        return local;
    }

    /**
     * Clears the status cache, unregisters from EventBus and drops the instance. The next
     * getInstance builds a new one, which re-reads the account. LiveData handed out earlier
     * belongs to the old instance.
     */
    public static void release() {
        synchronized (ContactsRepository2.class) {
            if (instance != null) {
                instance.clearCache();
                EventBus.getDefault().unregister(instance);
                instance = null;
            }
        }
    }

    // endregion

    // region 基础数据

    public LiveData<List<UserEntity>> getUserListLiveData2() {
        return userListLiveData;
    }

    public ContactsLiveData getContactsLiveData() {
        // A new wrapper on each call, but all fields point at this instance's shared LiveData
        // objects.
        ContactsLiveData contactsLiveData = new ContactsLiveData();
        contactsLiveData.uidList = friendUidsLiveData;
        contactsLiveData.friendCount = friendCountLiveData;
        contactsLiveData.sortedContacts = sortedContactsLiveData;
        contactsLiveData.userList = userListLiveData;

        return contactsLiveData;
    }

    public class ContactsLiveData {
        public LiveData<List<String>> uidList;
        public LiveData<Integer> friendCount;
        public LiveData<List<ContactSortItem>> sortedContacts;
        public LiveData<List<UserEntity>> userList;
    }
    // endregion

    // region 拉取好友列表

    public void refreshFriends() {
        // Same fetch with no completion callback.
        fetchMyFriends(null);
    }

    /**
     * 拉取我的好友列表
     */
    public void fetchMyFriends(final NetFetchCallback<Void> callback) {
        // Flow: a null uid list posts an empty list and reports success. Otherwise it starts a
        // user fetch whose results are only logged, records the friend count for the guide, and
        // posts a copy of the uids. It then refreshes the conversation list and seeds missing
        // statuses. The callback fires without waiting for the user fetch or the conversation
        // refresh.
        userRepository.getMyFriends(new DataCallback<List<String>>() {
            @Override
            public void onResult(List<String> value) {
                handleFriends(value);
            }

            public void handleFriends(List<String> friendIds) {
                if (friendIds == null) {
                    friendUidsLiveData.postValue(new ArrayList<String>(0));
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }

                userRepository.getBatchUsersAsync(friendIds, true, new DataCallback<List<UserEntity>>() {
                    @Override
                    public void onResult(List<UserEntity> value) {
                        logUsers(value);
                    }

                    public void logUsers(List<UserEntity> result) {
                        MLog.d(TAG, "getBatchUsersAsync, size:" + result.size() + "|" + result.toString());
                    }
                }, new NetFetchCallback<Void>() {
                    @Override
                    public void onResult(long errorCode, String errorMessage, Void value) {
                        logError(errorCode, errorMessage, value);
                    }

                    public void logError(long errorCode, String errorMessage, Void value) {
                        MLog.e(TAG, "getBatchUsersAsync, code:" + errorCode + "|msg" + errorMessage);
                    }
                });
                MLog.d(TAG, "getMyFriends, size:" + friendIds.size() + "|" + friendIds.toString());
                UserGuideManager.updateGuideValue("sence_slide_up_guide_friend_num", friendIds.size());
                // Posting a copy keeps later in-place edits by removeFriendFromList and
                // addFriendToList off the list handed back by getMyFriends.
                friendUidsLiveData.postValue(new ArrayList<>(friendIds));

                ((IChatService) RAF.getModule("IChatService")).getIMConversationService().refreshConversationList(new IBaseCallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

                // Only uids with no current value are seeded as AlreadyFriend, so a shown status
                // is not overwritten. A status posted but not yet delivered still reads as null
                // here.
                for (String friendId : friendIds) {
                    MutableLiveData<Integer> live = getFriendStatusLiveData(friendId);
                    if (live.getValue() == null) {
                        live.postValue(ContactInfo.ContactUserStatus.AlreadyFriend.getValue());
                    }
                }

                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }
    // endregion

    // region 操作好友
    /**
     * 添加好友
     */
    public void addFriend(final String friendUid, final int opSource, final NetFetchCallback<Void> callback) {
        // An empty uid returns without calling the callback.
        if (TextUtils.isEmpty(friendUid)) {
            return;
        }
        MLog.d(TAG, "addFriend, opSource=" + opSource);
        // The status shows applying before the request finishes and is reverted below on failure.
        setFriendStatus(friendUid, ContactInfo.ContactUserStatus.FriendApplying);
        UserRelationRequestRemote.addFriend(friendUid, opSource, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMessage, Void value) {
                handleResult(errorCode, errorMessage, value);
            }

            public void handleResult(long errorCode, String errorMessage, Void value) {
                // Codes 0 and -12710 both take the success path: an AddFriendEvent is posted, the
                // status stays FriendApplying, and the callback gets onResult(value). Any other
                // code resets the status to NoFriend and forwards the error.
                if (errorCode == 0 || errorCode == -12710) {
                    AddFriendEvent event = new AddFriendEvent();
                    event.uid = friendUid;
                    EventBus.getDefault().post(event);
                    if (callback != null) {
                        callback.onResult(value);
                    }
                }else {
                    setFriendStatus(friendUid, ContactInfo.ContactUserStatus.NoFriend);
                    if (callback != null) {
                        callback.onResult(errorCode, errorMessage, value);
                    }
                }

            }
        });
    }

    /**
     * 删除好友的流程为：<p>
     * 1. 将该用户的最近联系人从本地删除<p>
     * 2. 修改状态为未加好友<p>
     * 3. 从好友列表移除，删除失败时恢复
     */
    public void deleteFriend(final String friendUid, final NetFetchCallback<Void> callback) {
        if (TextUtils.isEmpty(friendUid)) {
            return;
        }
        // 将最近联系人从本地删除
        deleteFriendDb(friendUid);
        setFriendStatus(friendUid, ContactInfo.ContactUserStatus.NoFriend);
        // The friends sequence is captured before the local list changes, so the failure path can
        // tell whether the list moved on meanwhile.
        final String sequence = UserUtils.getFriendsSequence();
        // The uid leaves the local list at once, before the server answers.
        removeFriendFromList(friendUid);
        UserRelationRequestRemote.deleteFriend(friendUid, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMessage, Void value) {
                handleResult(errorCode, errorMessage, value);
            }

            public void handleResult(long errorCode, String errorMessage, Void value) {
                // On failure the status goes back to AlreadyFriend. The uid is re-added only if
                // the friends sequence still equals the snapshot, so a list that has since changed
                // is left alone. The recent-contact row marked deleted is not restored.
                if (errorCode != 0) {
                    setFriendStatus(friendUid, ContactInfo.ContactUserStatus.AlreadyFriend);
                    if (sequence.equals(UserUtils.getFriendsSequence())) {
                        addFriendToList(friendUid);
                    }
                } else {
                    DeleteFriendEvent event = new DeleteFriendEvent();
                    event.uid = friendUid;
                    EventBus.getDefault().post(event);
                }
                // The callback receives the raw result in both branches.
                callback.onResult(errorCode, errorMessage, value);
            }
        });
    }

    public void deleteRecentContact(final String contactId, final NetFetchCallback<Void> callback) {

        // Needs a signed-in account. Otherwise it only logs and returns, and the callback is never
        // called.
        String uid = LoginBusinessHelper.getActiveAccountId();
        if (TextUtils.isEmpty(uid)) {
            MLog.e(TAG, "not login but call delRecentContactAction");
            return;
        }
        // Only the remote delete is requested here. No local database row is touched.
        ContactsApi.delRecentContact(Collections.singletonList(contactId), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMessage, Void value) {
                handleResult(errorCode, errorMessage, value);
            }

            public void handleResult(long errorCode, String errorMessage, Void value) {
                if (errorCode == 0) {
                    MLog.d(TAG, "delRecentContactAction success! uid:" + contactId);
                }
                callback.onResult(errorCode, errorMessage, value);
            }
        });
        // The report is sent as soon as the request is issued, regardless of its outcome.
        ReportManager.newBeaconReport().setAction("click").setPage("contacts_list").setElement("clear_chat").report();
    }


    /**
     * Posted on EventBus after a successful add, carrying the target uid.
     */
    public static class AddFriendEvent {
        String uid;
    }

    /**
     * Posted on EventBus after a successful server delete, carrying the removed uid.
     */
    public static class DeleteFriendEvent {
        String uid;
    }
    // endregion

    // region 批量获取好友关系

    /**
     * 查询好友关系，返回LiveData
     *
     * @param forceRequest 是否强制更新，true时一定会发起网络查询
     */
    public LiveData<Integer> observeFriendStatus(String friendUid, boolean forceRequest) {
        // Returns the shared cached LiveData and requests the server only when it has no value or
        // forceRequest is true. Mapping: totalCount equal to StatusIsFriend gives AlreadyFriend.
        // Otherwise, unreadCount equal to StatusUnconfirmed or StatusIngore gives FriendApplying,
        // and anything else gives NoFriend. Only the first result is read. An empty or null reply
        // leaves the value unchanged.
        MutableLiveData<Integer> ret = getFriendStatusLiveData(friendUid);

        if (ret.getValue() == null || forceRequest) {
            ContactsApi.batchGetFriendStatus(Collections.singletonList(friendUid), new NetFetchCallback<List<ContactCounts>>() {
                @Override
                public void onResult(long errorCode, String errorMessage, List<ContactCounts> result) {
                    handleStatus(errorCode, errorMessage, result);
                }

                public void handleStatus(long errorCode, String errorMessage, List<ContactCounts> result) {
                    if (result != null && result.size() > 0) {
                        ContactCounts counts = result.get(0);
                        ContactInfo.ContactUserStatus status;
                        if (counts.totalCount == FriendStatus.StatusIsFriend.getValue()) {
                            status = ContactInfo.ContactUserStatus.AlreadyFriend;
                        } else if (counts.unreadCount == ApplyStatusAll.StatusUnconfirmed.getValue() ||
                                counts.unreadCount == ApplyStatusAll.StatusIngore.getValue()) {
                            status = ContactInfo.ContactUserStatus.FriendApplying;
                        } else {
                            status = ContactInfo.ContactUserStatus.NoFriend;
                        }
                        ret.postValue(status.getValue());
                    }
                }
            });
        }
        return ret;
    }

    public Observable<Integer> queryFriendStatusRx(String friendId) {
        // An empty id returns null rather than an Observable, so callers must check before
        // subscribing.
        if (TextUtils.isEmpty(friendId)) {
            return null;
        }

        // Each subscription sends its own request, and results never reach statusCache.
        Observable<Integer> rs = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                queryFriendStatusRemote(friendId, emitter);
            }
        });

        return rs;
    }

    /**
     * Same status mapping as observeFriendStatus, but it emits one value and completes. An empty
     * or null reply emits an error built from the code and message instead, and the following
     * onComplete has no effect.
     */
    private void queryFriendStatusRemote(String friendId, final ObservableEmitter<Integer> emitter) throws Exception {
        ContactsApi.batchGetFriendStatus(Collections.singletonList(friendId), new NetFetchCallback<List<ContactCounts>>() {
            @Override
            public void onResult(long errorCode, String errorMessage, List<ContactCounts> result) {
                handleStatus(errorCode, errorMessage, result);
            }

            public void handleStatus(long errorCode, String errorMessage, List<ContactCounts> result) {
                if (result != null && result.size() > 0) {
                    ContactCounts counts = result.get(0);
                    ContactInfo.ContactUserStatus status;
                    if (counts.totalCount == FriendStatus.StatusIsFriend.getValue()) {
                        status = ContactInfo.ContactUserStatus.AlreadyFriend;
                    } else {
                        if (counts.unreadCount == ApplyStatusAll.StatusUnconfirmed.getValue() ||
                                counts.unreadCount == ApplyStatusAll.StatusIngore.getValue()) {
                            status = ContactInfo.ContactUserStatus.FriendApplying;
                        } else {
                            status = ContactInfo.ContactUserStatus.NoFriend;
                        }
                    }
                    emitter.onNext(status.getValue());
                } else {
                    emitter.onError(new Exception(errorCode + " " + errorMessage));
                }
                emitter.onComplete();
            }
        });
    }

    // endregion

    // region 数据库操作

    private void insertRecentContactDb(RecentContact contact) {
        // Runs on the calling thread. Public callers go through insertRecentContact, which hands
        // it to dbExecutor.
        contactsDao.insert(contact);
    }

    /**
     * Null contacts are ignored, and the insert itself is queued on dbExecutor.
     */
    public void insertRecentContact(RecentContact contact) {
        if (contact == null) {
            return;
        }
        dbExecutor.execute(() -> insertRecentContactDb(contact));
    }

    private void updateRecentContactDb(String contactId, int unreadCount) {
        contactsDao.updateContactStatus(contactId, unreadCount);
    }

    public void updateRecentContact(final String contactId, final int unreadCount) {
        // Queued on dbExecutor. The value is passed to the DAO's updateContactStatus as given.
        dbExecutor.execute(() -> updateRecentContactDb(contactId, unreadCount));
    }

    private void setFriendStatus(String friendUid, ContactInfo.ContactUserStatus status) {
        // postValue allows calls from any thread. The per-uid LiveData is created if the cache has
        // none.
        getFriendStatusLiveData(friendUid).postValue(status.getValue());
    }

    /**
     * Edits the currently held list in place and re-posts the same object, so the count and sorted
     * contacts reload. It does nothing before any list has been loaded.
     */
    private void removeFriendFromList(String friendUid) {
        List<String> cur = friendUidsLiveData.getValue();
        if (cur != null) {
            cur.remove(friendUid);
            friendUidsLiveData.postValue(cur);
        }
    }

    /**
     * Same in-place pattern as removeFriendFromList. It appends without checking whether the uid
     * is already present.
     */
    private void addFriendToList(String friendUid) {
        List<String> cur = friendUidsLiveData.getValue();
        if (cur != null) {
            cur.add(friendUid);
            friendUidsLiveData.postValue(cur);
        }
    }

    private void deleteFriendDb(String friendUid) {
        // The row is marked deleted via markDeleted on dbExecutor, not removed.
        dbExecutor.execute(() -> deleteRecentContactDb(friendUid));
    }

    private void deleteRecentContactDb(String contactId) {
        contactsDao.markDeleted(contactId);
    }


    /**
     * Builds a user entity and a recent contact from offline-push data. The user is saved before
     * the contact insert is queued. unreadCount carries the Unanswered contact status, and status
     * carries the CallIn direction.
     */
    public void handleOfflineRecentContact(UserInfo2 fromInfo, long msgTimestamp) {
        if (fromInfo == null) {
            MLog.e(TAG, "handleRecentContactFromOfflinePush, args == null");
            return;
        }
        String fromId = fromInfo.uid;
        UserEntity fromUser = new UserEntity();
        fromUser.convertFrom(fromInfo);

        RecentContact contact = new RecentContact();
        contact.contactId = fromId;
        contact.unreadCount = ContactInfo.ContactStatus.Unanswered.getValue();
        contact.status = CallDirection.CallIn.getValue();
        contact.timestamp = msgTimestamp;

        userRepository.insertOrUpdateUsers(Collections.singletonList(fromUser));
        insertRecentContact(contact);
    }

    public void markNeedUpdate() {
        // The next refreshIfNeeded will fetch the friend list again.
        this.needUpdate = true;
    }

    public void refreshIfNeeded() {
        if (needUpdate) {
            MLog.d(TAG, "update lists");
            // Cleared before fetching, so repeated calls fetch once until markNeedUpdate is called
            // again. A failed fetch does not set it back.
            needUpdate = false;
            refreshFriends();
        }
    }


    public void updateOnlineState(String peerUID, boolean isOnLine) {
        // Reads the user's LiveData value at this moment. If it has not loaded yet, nothing is
        // written.
        UserEntity userEntity = UserRepository.getInstance().getUserInfo(peerUID).getValue();
        if (userEntity != null) {
            // A new entity is copied from the cached one so the cached object is not modified.
            // Only the online state changes before it is written back.
            UserEntity newUser = new UserEntity();
            newUser.setUid(userEntity.getUid());
            newUser.copyFrom(userEntity);
            newUser.setOnlineState((isOnLine ? UserOnlineState.Online : UserOnlineState.Offline).getValue());

            ArrayList<UserEntity> newUserList = new ArrayList<>(1);
            newUserList.add(newUser);
            UserRepository.getInstance().insertOrUpdateUsers(newUserList);
        }
    }

    // endregion

    // region 缓存和加载
    @NonNull
    private MutableLiveData<Integer> getFriendStatusLiveData(String friendUid) {
        // LruCache operations are individually synchronized. The re-check under the statusCache
        // lock keeps two threads from creating separate LiveData for the same uid.
        MutableLiveData<Integer> ret = statusCache.get(friendUid);
        if (ret == null) {
            synchronized (statusCache) {
                ret = statusCache.get(friendUid);
                if (ret == null) {
                    ret = new MutableLiveData<>();
                    statusCache.put(friendUid, ret);
                }
            }
        }
        return ret;
    }
    // endregion

    // region 登录登出相关
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        // Runs on an EventBus background thread. No-login releases the singleton, which also
        // unregisters it. Login rebinds userListLiveData, but references already handed out are
        // not updated.
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_NO_LOGIN) {
            release();
        }else if (event.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            initUserSource();
        }
    }

    // endregion
}
