/*
 * Lets one user's code manage friend relationships: syncing and paging the friend list, reading
 * profiles, friend groups, the blacklist, pending requests and read/seen timestamps. Each public
 * request method drops the call when callback is null, asks ParamChecker.check about its
 * arguments, converts the arguments into native container objects, then passes them with a wrapper
 * callback to the object that getFriendshipMgrExt looks up by userId. The abstract inner callback
 * classes turn native results into Java values and post success or failure tasks to
 * Dispatcher.mainHandler. FriendFilter and FriendProfileUpdate are builder-style holders read by
 * deleteFriends and modifyFriendProfile.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only a user id, so an instance is a cheap handle; all request state lives in the per-call
 * wrapper callbacks and the looked-up native manager.
 */
public class FriendshipManager {

    /**
     * The four add-type values each use a distinct bit (1, 2, 4, 8).
     */
    public static final int ADD_FRIEND_ADD_TYPE_BOTH = 1;
    public static final int ADD_FRIEND_ADD_TYPE_SINGLE = 2;
    public static final int ADD_FRIEND_ADD_TYPE_BOTH_WITHOUT_CONFIRM = 4;
    public static final int ADD_FRIEND_ADD_TYPE_NOT_REQUIRE_CONFIRMATION = 8;

    /**
     * Log tag used by the warning in getFriendshipMgrExt and by the info logs in the page and
     * friend-result callbacks.
     */
    private final static String TAG = "TIMFriendshipManager";

    /**
     * Starts as the empty string and stays empty if the constructor is given an empty id;
     * getFriendshipMgrExt then fills it from the current session on first use.
     */
    private String userId = "";

    /**
     * Private, so getInstanceFor is the only way to create an instance.
     */
    private FriendshipManager(String id) {
        userId = id;
    }

    /**
     * FriendshipManager获取当前用户关系链
     * @return 返回关系链管理类
     */
    public static FriendshipManager getInstance() {
        // Resolves the account from whatever session is current at the moment of the call, so an
        // instance made before a login switch keeps the earlier user's id.
        return getInstanceFor(AccountUtil.resolve(Session.current()));
    }

    /**
     * FriendshipManager获取id为user的关系链
     * @param id 用户ID
     * @return 返回关系链管理类实例
     */
    public static FriendshipManager getInstanceFor(String id) {
        // Builds a new object on every call rather than caching one per id; two instances for the
        // same id still reach the same user because the manager is looked up by id in
        // getFriendshipMgrExt.
        return new FriendshipManager(id);
    }

    /**
     * Returns the field as it stands, without the session fallback in getFriendshipMgrExt, so it
     * can still be empty before the first request is sent.
     */
    private String getUserId() {
        return userId;
    }

    /**
     * customFields may be null, in which case an empty container is sent; flags must be non-null
     * because its getValue result is passed as the sync option.
     */
    public void syncFriendList(long timestamp, long seq, @Nullable List<String> customFields, @NonNull SyncFlags flags, Callback<FriendSyncResult> callback) {
        // With no callback there is nowhere to report either an argument error or a result, so the
        // request is dropped without any native call; every request method starts this way.
        if (callback == null) {
            return;
        }
        // 参数非法时回调错误并返回非零
        if (ParamChecker.check(flags == null, callback, null) != 0) {
            return;
        }
        SyncFriendListCallback coreCallback = new SyncFriendListCallback(this, callback);
        com.tencent.imcore.fq fields = new com.tencent.imcore.fq();
        if (customFields != null) {
            for (String field : customFields) {
                // TextUtils.isEmpty treats null as empty, so for customFields ["nick", "", null]
                // only "nick" is added.
                if (!TextUtils.isEmpty(field)) {
                    fields.a(field);
                }
            }
        }
        getFriendshipMgrExt().a(timestamp, seq, fields, flags.getValue(), coreCallback);
    }

    public void reportReadTimestamp(long timestamp, @NonNull OperationCallback callback) {
        if (callback == null) {
            return;
        }
        // Only negative timestamps are rejected; zero passes and is sent as is.
        if (ParamChecker.check(timestamp < 0L, callback, null) != 0) {
            return;
        }
        ReportReadTimestampCallback coreCallback = new ReportReadTimestampCallback(this, callback);
        getFriendshipMgrExt().a(timestamp, coreCallback);
    }

    @Deprecated
    public void getFriendsPage(@NonNull String keyword, long startIndex, long pageSize, @NonNull Callback<FriendPageResult> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(keyword == null, callback, null) != 0) {
            return;
        }
        GetFriendsPageCallback coreCallback = new GetFriendsPageCallback(this, callback);
        getFriendshipMgrExt().a(keyword, startIndex, pageSize, coreCallback);
    }

    public void renameFriendGroup(@NonNull String oldName, @NonNull String newName, @NonNull OperationCallback callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(oldName == null || newName == null, callback, null) != 0) {
            return;
        }
        // The caller's listener is wrapped twice: RenameFriendGroupCallback adapts it, and
        // RenameFriendGroupNativeCallback is the object handed to the native manager.
        RenameFriendGroupCallback renameCallback = new RenameFriendGroupCallback(this, callback);
        RenameFriendGroupNativeCallback coreCallback = new RenameFriendGroupNativeCallback(this, renameCallback);
        byte[] oldNameBytes = null;
        byte[] newNameBytes;
        // Group names travel as UTF-8 bytes rather than strings; UTF-8 is a charset every Java
        // platform must support, so the catch blocks around these getBytes calls are not expected
        // to run.
        try {
            oldNameBytes = oldName.getBytes("utf-8");
            newNameBytes = newName.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            newNameBytes = null;
        }
        getFriendshipMgrExt().a(oldNameBytes, newNameBytes, coreCallback);
    }

    public void addFriendsToGroup(@NonNull String groupName, @NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // The emptiness test runs on the raw list, before filtering, so a list such as [""] passes
        // here and an empty id container is sent.
        if (ParamChecker.check(groupName == null || identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        // Null and empty ids are skipped one by one instead of failing the whole request.
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        byte[] groupNameBytes;
        try {
            groupNameBytes = groupName.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            groupNameBytes = null;
        }
        // Same argument shape as deleteFriendsFromGroup, but routed to method a instead of b.
        getFriendshipMgrExt().a(groupNameBytes, ids, new AddFriendsToGroupCallback(this, callback));
    }

    public void createFriendGroups(@NonNull List<String> groupNames, @NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // Only groupNames must be non-empty; identifiers may be an empty list, which creates the
        // groups with no members.
        if (ParamChecker.check(groupNames == null || identifiers == null || groupNames.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.h names = new com.tencent.imcore.h();
        // Names go into a byte-array container while ids below go into a string container,
        // matching the two native parameter types.
        for (String name : groupNames) {
            if (name != null && name.length() != 0) {
                try {
                    names.a(name.getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        CreateFriendGroupsCallback coreCallback = new CreateFriendGroupsCallback(this, callback);
        getFriendshipMgrExt().a(names, ids, coreCallback);
    }

    public void deleteFriendGroups(@NonNull List<String> groupNames, @NonNull OperationCallback callback) {
        if (callback == null) {
            return;
        }
        // Rejects a null or empty list; entries that are null or empty are skipped afterwards.
        if (ParamChecker.check(groupNames == null || groupNames.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.h names = new com.tencent.imcore.h();
        for (String name : groupNames) {
            if (name != null && name.length() != 0) {
                try {
                    names.a(name.getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        getFriendshipMgrExt().a(names, new DeleteFriendGroupsCallback(this, callback));
    }

    public void getUsersProfile(@NonNull List<String> identifiers, @NonNull Callback<List<UserProfile>> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        // Unlike addBlackList and similar methods, the wrapper is built before the id container;
        // the order has no effect because nothing is sent until the last line.
        GetUsersProfileCallback coreCallback = new GetUsersProfileCallback(this, callback);
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (!TextUtils.isEmpty(id)) {
                ids.a(id);
            }
        }
        // Passes the filtered ids to method b; an input of only empty ids reaches here as an empty
        // container.
        getFriendshipMgrExt().b(ids, coreCallback);
    }

    public void getFriendList(@NonNull Callback<List<UserProfile>> callback) {
        if (callback == null) {
            return;
        }
        // The condition is the constant false, so this call has no argument of its own to reject;
        // it keeps the same check step as the other methods.
        if (ParamChecker.check(false, callback, null) != 0) {
            return;
        }
        GetFriendListCallback coreCallback = new GetFriendListCallback(this, callback);
        getFriendshipMgrExt().a(coreCallback);
    }

    public void addFriend(@NonNull AddFriendRequest request, @NonNull Callback<FriendInfo> callback) {
        if (callback == null) {
            return;
        }
        // request must be non-null; its remark must also be non-null, because getBytes is called
        // on it directly.
        if (ParamChecker.check(request == null, callback, null) != 0) {
            return;
        }
        AddFriendCallback coreCallback = new AddFriendCallback(this, callback);
        // Wraps the single request into a one-element profile container, sending only identifier,
        // remark and add type; wording, source and group name are not set here, unlike in
        // addFriends.
        com.tencent.imcore.as profiles = new com.tencent.imcore.as();
        com.tencent.imcore.aq profile = new com.tencent.imcore.aq();
        profile.a(request.getIdentifier());
        try {
            profile.e(request.getRemark().getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        profile.c(request.getAddType().getValue());
        profiles.a(profile);
        // A single add goes to method b, while addFriends sends its batch to method a.
        getFriendshipMgrExt().b(profiles, coreCallback);
    }

    public void checkFriends(@NonNull FriendCheckRequest request, @NonNull Callback<List<FriendCheckResult>> callback) {
        if (callback == null) {
            return;
        }
        // Reads the public identifiers field directly rather than through a getter, and rejects a
        // null request, a null list or an empty list.
        if (ParamChecker.check(request == null || request.identifiers == null || request.identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : request.identifiers) {
            if (!TextUtils.isEmpty(id)) {
                ids.a(id);
            }
        }
        // isBothWay selects which of the two check-type strings is sent: true gives
        // "CheckResult_Type_Both", false gives the other literal exactly as written.
        String checkType = request.isBothWay() ? "CheckResult_Type_Both" : "CheckResult_Type_Singal";
        getFriendshipMgrExt().a(ids, checkType, new CheckFriendsCallback(this, callback));
    }

    public void getPendencyList(@NonNull PendencyRequest request, @NonNull PendencyType type, @NonNull Callback<FriendPendencyResult> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(request == null || type == null, callback, null) != 0) {
            return;
        }
        GetPendencyListCallback coreCallback = new GetPendencyListCallback(this, callback);
        // Both arguments are converted by their own helpers, toCoreRequest and
        // PendencyType.toCoreType, before reaching the native call.
        getFriendshipMgrExt().a(request.toCoreRequest(), PendencyType.toCoreType(type), coreCallback);
    }

    public void deleteFriends(@NonNull FriendFilter filter, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // filter must be non-null, since isValid is called on it before any null test; isValid
        // then requires a type and a non-empty id list.
        if (ParamChecker.check(!filter.isValid(), callback, null) != 0) {
            return;
        }
        DeleteFriendsCallback coreCallback = new DeleteFriendsCallback(this, callback);
        com.tencent.imcore.as profiles = new com.tencent.imcore.as();
        // Each non-empty id becomes its own profile object holding only that id.
        for (String id : filter.getFilterIds()) {
            if (!TextUtils.isEmpty(id)) {
                com.tencent.imcore.aq profile = new com.tencent.imcore.aq();
                profile.a(id);
                profiles.a(profile);
            }
        }
        // The delete type is passed as its ordinal position in FriendDeleteType, so reordering
        // that enum's constants changes the value sent.
        getFriendshipMgrExt().a(com.tencent.imcore.ab.a(filter.getFilterTypes().ordinal()), profiles, coreCallback);
    }

    public void modifyFriendProfile(@NonNull FriendProfileUpdate update, @NonNull OperationCallback callback) {
        if (callback == null) {
            return;
        }
        // An update whose identifier is empty, for example one built with "", fails isValid and is
        // rejected here.
        if (ParamChecker.check(update == null || !update.isValid(), callback, null) != 0) {
            return;
        }
        // The native call takes a container of profiles, so the single update is wrapped as a
        // one-element container.
        com.tencent.imcore.er profiles = new com.tencent.imcore.er();
        profiles.a(update.toCoreProfile());
        getFriendshipMgrExt().a(profiles, new ModifyFriendProfileCallback(this, callback));
    }

    public void deletePendency(@NonNull PendencyType type, @NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // type must be non-null and identifiers non-empty; this is the same type conversion that
        // getPendencyList uses.
        if (ParamChecker.check(type == null || identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        DeletePendencyCallback coreCallback = new DeletePendencyCallback(this, callback);
        getFriendshipMgrExt().a(PendencyType.toCoreType(type), ids, coreCallback);
    }

    /**
     * Each request calls this once, so the native manager is looked up by userId per request
     * rather than held in a field.
     */
    protected com.tencent.imcore.au getFriendshipMgrExt() {
        // An empty id is logged, then replaced from the current session and stored, so later
        // requests on this instance keep that resolved id even if the session changes.
        if (TextUtils.isEmpty(userId)) {
            LogUtil.warn(TAG, 1, "TIMFriendshipManager|getFriendshipMgrExt id is empty");
            userId = AccountUtil.resolve(Session.current());
        }
        return com.tencent.imcore.ac.a(userId);
    }

    public void reportSeenTimestamp(long timestamp, OperationCallback callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(timestamp < 0L, callback, null) != 0) {
            return;
        }
        ReportSeenTimestampCallback coreCallback = new ReportSeenTimestampCallback(this, callback);
        getFriendshipMgrExt().b(timestamp, coreCallback);
    }

    public void deleteFriendsFromGroup(@NonNull String groupName, @NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // Mirrors addFriendsToGroup in checks, id filtering and name encoding; only the final
        // native method differs.
        if (ParamChecker.check(groupName == null || identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        byte[] groupNameBytes;
        try {
            groupNameBytes = groupName.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            groupNameBytes = null;
        }
        getFriendshipMgrExt().b(groupNameBytes, ids, new DeleteFriendsFromGroupCallback(this, callback));
    }

    public void addFriends(@NonNull List<AddFriendRequest> requests, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // Only the list is checked; entries are not filtered, so each element must be non-null.
        if (ParamChecker.check(requests == null || requests.isEmpty(), callback, null) != 0) {
            return;
        }
        AddFriendsCallback coreCallback = new AddFriendsCallback(this, callback);
        com.tencent.imcore.as profiles = new com.tencent.imcore.as();
        // Each request becomes one profile; its remark, wording, source and group name must all be
        // non-null because getBytes is called on each.
        for (AddFriendRequest request : requests) {
            com.tencent.imcore.aq profile = new com.tencent.imcore.aq();
            profile.a(request.getIdentifier());
            try {
                profile.e(request.getRemark().getBytes("utf-8"));
                profile.g(request.getWording().getBytes("utf-8"));
                profile.f(request.getSource().getBytes("utf-8"));
                // A request carries a single group name, which is wrapped into a one-element
                // byte-array container before being attached to the profile.
                com.tencent.imcore.h groups = new com.tencent.imcore.h();
                groups.a(request.getGroupName().getBytes("utf-8"));
                profile.a(groups);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            profile.c(request.getAddType().getValue());
            profiles.a(profile);
        }
        getFriendshipMgrExt().a(profiles, coreCallback);
    }

    public void getBlackList(@NonNull Callback<List<String>> callback) {
        if (callback == null) {
            return;
        }
        // Constant-false condition as in getFriendList; the result type is a list of id strings
        // rather than profiles.
        if (ParamChecker.check(false, callback, null) != 0) {
            return;
        }
        GetBlackListCallback coreCallback = new GetBlackListCallback(this, callback);
        getFriendshipMgrExt().b(coreCallback);
    }

    public void addBlackList(@NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // addBlackList and deleteBlackList share the same checks and filtering and differ only in
        // the native method, c or d.
        if (ParamChecker.check(identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        AddBlackListCallback coreCallback = new AddBlackListCallback(this, callback);
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (!TextUtils.isEmpty(id)) {
                ids.a(id);
            }
        }
        getFriendshipMgrExt().c(ids, coreCallback);
    }

    public void deleteBlackList(@NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        DeleteBlackListCallback coreCallback = new DeleteBlackListCallback(this, callback);
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (!TextUtils.isEmpty(id)) {
                ids.a(id);
            }
        }
        getFriendshipMgrExt().d(ids, coreCallback);
    }

    public void acceptFriendRequests(@NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        // acceptFriendRequests and refuseFriendRequests share the same checks and filtering and
        // differ only in the native method, e or f.
        if (ParamChecker.check(identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        AcceptFriendRequestsCallback coreCallback = new AcceptFriendRequestsCallback(this, callback);
        getFriendshipMgrExt().e(ids, coreCallback);
    }

    public void refuseFriendRequests(@NonNull List<String> identifiers, @NonNull Callback<List<FriendInfo>> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(identifiers == null || identifiers.isEmpty(), callback, null) != 0) {
            return;
        }
        com.tencent.imcore.fq ids = new com.tencent.imcore.fq();
        for (String id : identifiers) {
            if (id != null && id.length() != 0) {
                ids.a(id);
            }
        }
        RefuseFriendRequestsCallback coreCallback = new RefuseFriendRequestsCallback(this, callback);
        getFriendshipMgrExt().f(ids, coreCallback);
    }

    /**
     * groupNames is nullable; null or a list of only empty names sends an empty name container.
     */
    public void getFriendGroups(@Nullable List<String> groupNames, @NonNull Callback<List<FriendGroup>> callback) {
        if (callback == null) {
            return;
        }
        if (ParamChecker.check(false, callback, null) != 0) {
            return;
        }
        com.tencent.imcore.h names = new com.tencent.imcore.h();
        if (groupNames != null) {
            for (String name : groupNames) {
                if (name != null && name.length() != 0) {
                    try {
                        names.a(name.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The boolean argument is the constant true on every call from this method.
        getFriendshipMgrExt().a(names, true, new GetFriendGroupsCallback(this, callback));
    }

    /**
     * 同步好友列表的回调.
     */
    abstract class FriendSyncCallback extends com.tencent.imcore.ci {
        /**
         * Caller's listener, read later by the success and failure tasks posted to
         * Dispatcher.mainHandler.
         */
        public Callback<FriendSyncResult> callback;

        public FriendSyncCallback(Callback<FriendSyncResult> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            // Posting to Dispatcher.mainHandler makes the caller's callback run on that handler's
            // thread rather than on the thread delivering the result. c() runs once at
            // construction and d() once after each outcome is posted; new handlers should follow
            // the same pairing.
            Dispatcher.mainHandler.post(new FriendSyncFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.af meta) {
            // The result is built on the delivering thread before posting, so only the finished
            // FriendSyncResult crosses to the handler.
            FriendSyncResult result = new FriendSyncResult(meta);
            Dispatcher.mainHandler.post(new FriendSyncDoneTask(this, result));
            d();
        }

        public abstract void onSuccess(FriendSyncResult result);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * 处理未决的回调.
     */
    abstract class PendencyCallback extends com.tencent.imcore.cq {
        /**
         * Same structure as FriendSyncCallback, specialised to pending-request results.
         */
        public Callback<FriendPendencyResult> callback;

        public PendencyCallback(Callback<FriendPendencyResult> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new PendencyFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.ap pendencyInfo) {
            // Wraps the native pending info into FriendPendencyResult before posting, so the
            // caller never receives the native object.
            FriendPendencyResult result = new FriendPendencyResult(pendencyInfo);
            Dispatcher.mainHandler.post(new PendencyDoneTask(this, result));
            d();
        }

        public abstract void onSuccess(FriendPendencyResult result);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Starts as a both-way delete with an empty id list, so isValid is false until setFilterIds
     * gets a non-empty list.
     */
    public static class FriendFilter {
        private FriendDeleteType filterTypes;
        private List<String> filterIds;

        public FriendFilter() {
            // 默认为双向类型
            filterTypes = FriendDeleteType.TIM_FRIEND_DEL_BOTH;
            // 默认为空列表
            filterIds = new ArrayList<>();
        }

        /**
         * 设置好友ID列表。传入null或空列表时保持原值。
         *
         * @param ids 好友的用户id列表
         * @return  返回过滤用户
         */
        public FriendFilter setFilterIds(@NonNull List<String> ids) {
            // Null or empty input keeps the previous list; a non-empty list is stored by
            // reference, not copied, so later changes to it show up in a request built afterwards.
            if (ids != null && !ids.isEmpty()) {
                this.filterIds = ids;
            }
            return this;
        }

        /**
         * 设置关系链类型。传入null时保持原值。
         *
         * @param types 关系链类型
         * @return 返回过滤条件的对象
         */
        public FriendFilter setFilterTypes(@NonNull FriendDeleteType types) {
            // Null is ignored so filterTypes never becomes null through this setter.
            if (types == null) {
                return this;
            }

            this.filterTypes = types;
            return this;
        }

        protected FriendDeleteType getFilterTypes() {
            return filterTypes;
        }

        protected List<String> getFilterIds() {
            return filterIds;
        }

        /**
         * 检查是否 过滤条件的类型和用户非空.
         *
         * @return 过滤条件的类型和用户非空.
         */
        protected boolean isValid() {
            // The null tests guard only this class's own fields; through the public setters
            // neither field can become null, so in practice this checks that the id list is
            // non-empty.
            return filterTypes != null && filterIds != null && !filterIds.isEmpty();
        }
    }

    /**
     * FriendProfileUpdate 表示更新的好友资料。
     */
    public static class FriendProfileUpdate {
        /**
         * Defaults to empty strings and empty maps so toCoreProfile can read every field without
         * null checks on a fresh object.
         */
        private String identifier = "";
        private String remark = "";
        private Map<String, byte[]> customInfo = new HashMap<>();
        private Map<String, Long> customIntInfo = new HashMap<>();

        public FriendProfileUpdate(@NonNull String id) {
            // An empty or null id keeps identifier as "", which makes isValid false.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            identifier = id;
        }

        String getIdentifier() {
            return identifier;
        }

        /**
         * Unlike the map setters, this stores null as given; toCoreProfile calls getBytes on
         * remark, so it must be non-null by then.
         */
        public FriendProfileUpdate setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Null keeps the current map; a non-null map is stored by reference and read at
         * toCoreProfile time.
         */
        public FriendProfileUpdate setCustomInfo(Map<String, byte[]> customInfo) {
            if (customInfo != null) {
                this.customInfo = customInfo;
            }
            return this;
        }

        String getRemark() {
            return remark;
        }

        /**
         * Returns void, so unlike the other setters it cannot be chained.
         */
        public void setCustomIntInfo(Map<String, Long> customIntInfo) {
            if (customIntInfo != null) {
                this.customIntInfo = customIntInfo;
            }
        }

        Map<String, byte[]> getCustomInfo() {
            return customInfo;
        }

        Map<String, Long> getCustomIntInfo() {
            return customIntInfo;
        }

        boolean isValid() {
            return !TextUtils.isEmpty(identifier);
        }

        /**
         * Builds the native profile from identifier, one byte map and one integer map; the remark
         * is written first under "Tag_SNS_IM_Remark", even when it is "", followed by each
         * customInfo entry.
         */
        protected com.tencent.imcore.eq toCoreProfile() {
            com.tencent.imcore.eq profile = new com.tencent.imcore.eq();
            profile.a(identifier);
            try {
                com.tencent.imcore.g bytesMap = new com.tencent.imcore.g();
                bytesMap.a("Tag_SNS_IM_Remark".getBytes("utf-8"), remark.getBytes("utf-8"));
                for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {
                    bytesMap.a(entry.getKey().getBytes("utf-8"), entry.getValue());
                }
                profile.b(bytesMap);
                com.tencent.imcore.f intMap = new com.tencent.imcore.f();
                // Keys are UTF-8 encoded and each Long is unboxed with longValue, so a null value
                // in customIntInfo would throw before the map is attached.
                for (Map.Entry<String, Long> entry : customIntInfo.entrySet()) {
                    byte[] key = entry.getKey().getBytes("utf-8");
                    com.tencent.imcore.j value = new com.tencent.imcore.j();
                    value.a(entry.getValue().longValue());
                    intMap.a(key, value);
                }
                profile.a(intMap);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return profile;
        }
    }

    /**
     * 通用结果回调.
     */
    abstract class VoidCallback extends com.tencent.imcore.cr {
        /**
         * Operation listener with no result value; shared by the void-result request wrappers.
         */
        public OperationCallback listener;

        public VoidCallback(OperationCallback listener) {
            c();
            this.listener = listener;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new VoidFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.as profiles) {
            // The returned profiles are ignored; success carries no data to the listener.
            Dispatcher.mainHandler.post(new VoidDoneTask(this));
            d();
        }

        public abstract void onFailure(int code, String desc);

        public abstract void onSuccess();
    }

    /**
     * 拉取好友分组。
     */
    abstract class FriendListCallback extends com.tencent.imcore.ch {
        /**
         * Receives the friend-group list for getFriendGroups.
         */
        public Callback<List<FriendGroup>> callback;

        public FriendListCallback(Callback<List<FriendGroup>> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new FriendListFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.aj groupVec) {
            // Copies groups by index from 0 to b() - 1, so a native count of 0 posts an empty list
            // rather than null.
            List<FriendGroup> groups = new ArrayList<>();
            for (int i = 0; i < groupVec.b(); i++) {
                groups.add(new FriendGroup(groupVec.a(i)));
            }
            Dispatcher.mainHandler.post(new FriendListDoneTask(this, groups));
            d();
        }

        public abstract void onSuccess(List<FriendGroup> groups);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * 拉取好友分页回调.
     */
    abstract class FriendPageCallback extends com.tencent.imcore.cs {
        public Callback<FriendPageResult> callback;

        public FriendPageCallback(Callback<FriendPageResult> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new FriendPageFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.fh pageInfo) {
            // If pageInfo is null the posted result keeps FriendPageResult's default fields;
            // otherwise totalCount comes from pageInfo.b() and each profile is converted by
            // FriendConverter.
            FriendPageResult result = new FriendPageResult();
            if (pageInfo != null) {
                LogUtil.info(TAG, 1, "totalNum:" + pageInfo.b() + "|vecSize:" + pageInfo.c().b());
                result.totalCount = pageInfo.b();
                result.items = new ArrayList<>();
                com.tencent.imcore.as profiles = pageInfo.c();
                for (int i = 0; i < profiles.b(); i++) {
                    com.tencent.imcore.aq profile = profiles.a(i);
                    result.items.add(FriendConverter.toUserProfile(profile));
                }
            }
            Dispatcher.mainHandler.post(new FriendPageDoneTask(this, result));
            d();
        }

        public abstract void onSuccess(FriendPageResult result);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * 好友操作结果列表的回调.
     */
    abstract class FriendResultCallback<T> extends com.tencent.imcore.cr {
        /**
         * Shared base for the requests whose listener receives a list of FriendInfo, one per
         * returned profile.
         */
        public Callback<T> callback;

        public FriendResultCallback(Callback<T> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new FriendResultFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.as profiles) {
            ArrayList<FriendInfo> retList = new ArrayList<>();
            for (int i = 0; i < profiles.b(); i++) {
                com.tencent.imcore.aq profile = profiles.a(i);
                // Each returned profile becomes one FriendInfo in the same order, and its id and
                // status are logged for tracing.
                retList.add(new FriendInfo(profile));
                LogUtil.info(TAG, 1, "identifier: " + profile.b() + " status: " + profile.v());
            }
            Dispatcher.mainHandler.post(new FriendResultDoneTask(this, retList));
            d();
        }

        public abstract void onSuccess(List<FriendInfo> result);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * 用户资料列表的回调.
     */
    abstract class ItemListCallback<T> extends com.tencent.imcore.cr {
        /**
         * Shared base for requests whose listener receives UserProfile lists, such as friend-list
         * and profile queries.
         */
        public Callback<T> callback;

        public ItemListCallback(Callback<T> callback) {
            c();
            this.callback = callback;
        }

        @Override
        public void a(int code, String message) {
            Dispatcher.mainHandler.post(new ItemListFailTask(this, code, message));
            d();
        }

        @Override
        public void a(com.tencent.imcore.as profiles) {
            ArrayList<UserProfile> retList = new ArrayList<>();
            for (int i = 0; i < profiles.b(); i++) {
                // Converts each native profile with FriendConverter, keeping the native order.
                retList.add(FriendConverter.toUserProfile(profiles.a(i)));
            }
            Dispatcher.mainHandler.post(new ItemListDoneTask(this, retList));
            d();
        }

        public abstract void onSuccess(List<UserProfile> result);

        public abstract void onFailure(int code, String desc);
    }
}
