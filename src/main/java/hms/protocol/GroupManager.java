/*
 * Wraps group operations for one account: each public method checks its arguments, turns Java
 * strings and lists into the native containers, and passes them with a listener to the object from
 * getImManager(). A non-zero result from ParamChecker.check ends a call before anything is sent.
 * The listener for each call is built on this instance, and the inner handler classes share one
 * pattern: turn the native result into Java objects, post a runnable to Dispatcher.mainHandler,
 * then call d(). The two nested builders gather edits with a bit set and become native requests
 * through toProto().
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.imcore.bd;
import com.tencent.imcore.bg;
import com.tencent.imcore.bh;
import com.tencent.imcore.bi;
import com.tencent.imcore.bm;
import com.tencent.imcore.bn;
import com.tencent.imcore.bs;
import com.tencent.imcore.cj;
import com.tencent.imcore.ck;
import com.tencent.imcore.cl;
import com.tencent.imcore.cm;
import com.tencent.imcore.cn;
import com.tencent.imcore.cp;
import com.tencent.imcore.ct;
import com.tencent.imcore.dn;
import com.tencent.imcore.do_;
import com.tencent.imcore.dp;
import com.tencent.imcore.dq;
import com.tencent.imcore.ds;
import com.tencent.imcore.dt;
import com.tencent.imcore.du;
import com.tencent.imcore.dv;
import com.tencent.imcore.eg;
import com.tencent.imcore.en;
import com.tencent.imcore.fi;
import com.tencent.imcore.fq;
import com.tencent.imcore.g;
import com.tencent.imcore.h;
import com.tencent.imcore.i;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManager {

    private static final String TAG = "MSF.C.TIMGroupManager";
    /**
     * Account id for every request; may start empty, in which case getImManager() fills it in on
     * first use and keeps it.
     */
    private String account = "";

    private GroupManager(String account) {
        this.account = account;
    }

    /**
     * Builds a new instance on each call; nothing is cached, so two calls for the same account
     * give separate managers.
     */
    public static GroupManager forAccount(String account) {
        return new GroupManager(account);
    }

    public static GroupManager current() {
        // Resolves the account once, when the manager is created; a later change of
        // Session.current() does not reach this instance unless its account is empty.
        return GroupManager.forAccount(AccountUtil.resolve(Session.current()));
    }

    /**
     * Every public operation gets its target here, so the account check runs before each request.
     */
    protected bm getImManager() {
        // Lazy fill: an instance made with "" resolves the account from the current session on its
        // first call and keeps that value for all later calls.
        if (TextUtils.isEmpty(this.account)) {
            this.account = AccountUtil.resolve(Session.current());
        }
        // The native object is fetched again on every call rather than stored, so it always
        // matches the current account field.
        return bi.a(this.account);
    }

    /**
     * Returns with no callback at all when callback is null; otherwise it is wrapped so the native
     * result reaches it.
     */
    public void dismissGroup(long groupCode, @NonNull final OperationCallback callback) {
        if (callback == null) return;
        // The condition is a constant false, because groupCode is a long and has no empty state to
        // test.
        if (ParamChecker.check(false, callback, new ErrorInfo(en.kEventMax.a())) != 0) return;
        this.getImManager().a(groupCode, new GroupActionCallbackAdapter(this, callback));
    }

    public void getGroupMembers(@NonNull String groupId,
                           long startSeq,
                           List<String> roleFilter,
                           int roleOrder,
                           int limit,
                           @NonNull final Callback<PendencyListResult> callback) {
        if (callback == null) return;
        // The error code passed is en.kEventMax.a(); ParamChecker.check receives it together with
        // the invalid-input test.
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        if (ParamChecker.check(TextUtils.isEmpty(groupId), callback, error) != 0) return;
        ListResultCallback topListener = new ListResultCallback(this, callback);

        // The role filter goes across as UTF-8 byte arrays; a null roleFilter sends an empty
        // container instead of failing.
        h filters = new h();
        if (roleFilter != null) {
            for (String roleId : roleFilter) {
                // An encoding failure skips only that one entry; e.g. ["a","b"] with "a" failing
                // sends just "b".
                try {
                    filters.a(roleId.getBytes("utf-8"));
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // startSeq, roleOrder and limit are passed through unchanged; no range check is made on
        // any of them here.
        this.getImManager().a(groupId, startSeq, filters, roleOrder, limit, topListener);
    }

    /**
     * Lists members of groupId filtered by role, encoding userIds as UTF-8 byte arrays like
     * getGroupMembers does.
     */
    public void inviteMembers(@NonNull String groupId,
                     long sequence,
                     @NonNull MemberRole role,
                     List<String> userIds,
                     long reason,
                     Callback<GroupMemberPage> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // A null role is rejected here because the mapping below compares role by identity.
        if (ParamChecker.check(TextUtils.isEmpty(groupId) || role == null, callback, error) != 0) return;
        ApplyDetailCallback topListener = new ApplyDetailCallback(this, callback);
        h keysNative = new h();
        if (userIds != null) {
            for (String key : userIds) {
                try {
                    keysNative.a(key.getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // MemberRole.All and any role not matched below fall back to the all-members selector;
        // getMask() is not used for this mapping.
        bn roleSelector = bn.kGroupMemberAll;
        if (role == MemberRole.Owner) {
            roleSelector = bn.kGroupMemRoleOwner;
        } else if (role == MemberRole.Admin) {
            roleSelector = bn.kGroupMemRoleAdmin;
        } else if (role == MemberRole.Normal) {
            roleSelector = bn.kGroupMemRoleCommon_member;
        }
        this.getImManager().a(groupId, sequence, roleSelector, keysNative, reason, topListener);
    }

    public void removeMember(@NonNull String groupId, @NonNull String userId, @NonNull final OperationCallback callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // Both groupId and userId must be non-empty, or the call stops before reaching the native
        // side.
        if (ParamChecker.check(TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId), callback, error) != 0) return;
        this.getImManager().b(groupId, userId, new GroupOperationCallbackAdapter(this, callback));
    }

    public void fetchGroupMembers(@NonNull String targetGroup, @NonNull List<String> targetUsers, @NonNull final Callback<List<GroupMember>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // The list must be non-null and have at least one entry, but entries are not checked until
        // the loop below.
        if (ParamChecker.check(
                TextUtils.isEmpty(targetGroup) || targetUsers == null || targetUsers.isEmpty(),
                callback,
                error) != 0) return;
        ApplyItemsCallback handler = new ApplyItemsCallback(this, callback);
        fq idVec = new fq();
        for (String item : targetUsers) {
            // Empty ids are dropped silently; ["a","","b"] sends two ids, and a list of only empty
            // strings passes the check yet sends an empty container.
            if (TextUtils.isEmpty(item)) continue;
            idVec.a(item);
        }
        this.getImManager().a(targetGroup, idVec, handler);
    }

    public void quitGroup(String groupId, final OperationCallback callback) {
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // This method has no separate null test on callback; it goes straight to
        // ParamChecker.check.
        if (ParamChecker.check(TextUtils.isEmpty(groupId), callback, error) != 0) return;
        GroupRequestCallbackAdapter listener = new GroupRequestCallbackAdapter(this, callback);
        this.getImManager().a(groupId, listener);
    }

    public void fetchGroupInfo(@NonNull String groupId, @NonNull final Callback<List<GroupMemberInfo>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        if (ParamChecker.check(TextUtils.isEmpty(groupId), callback, error) != 0) return;
        ApplyListCallback listener = new ApplyListCallback(this, callback);
        this.getImManager().b(groupId, listener);
    }

    public void fetchGroupList(@NonNull List<String> groupIds, @NonNull final Callback<List<GroupEntry>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // An empty or null list stops the call; empty strings inside it are dropped in the loop
        // below.
        if (ParamChecker.check(groupIds == null || groupIds.isEmpty(), callback, error) != 0) return;
        ApplyPageCallback listener = new ApplyPageCallback(this, callback);
        fq idVec = new fq();
        for (String item : groupIds) {
            if (TextUtils.isEmpty(item)) continue;
            idVec.a(item);
        }
        this.getImManager().a(idVec, listener);
    }

    public void fetchJoinedGroups(@NonNull final Callback<List<GroupBaseEntry>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // As in dismissGroup there is no argument to validate, so a constant false is checked.
        if (ParamChecker.check(false, callback, error) != 0) return;
        PendencyListCallback listener = new PendencyListCallback(this, callback);
        // The only argument besides the listener is a literal false.
        this.getImManager().a(false, listener);
    }

    public void sendBatch(@NonNull BatchRequest req, @NonNull final Callback<List<GroupMember>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // BatchRequest.isValid() requires a non-empty target and a non-empty user list.
        if (ParamChecker.check(req == null || !req.isValid(), callback, error) != 0) return;
        InviteItemsCallback listener = new InviteItemsCallback(this, callback);
        fq keysNative = new fq();
        // Empty user ids are skipped, the same rule as in the fetch methods.
        for (String key : req.getUserIds()) {
            if (TextUtils.isEmpty(key)) continue;
            keysNative.a(key);
        }
        // If UTF-8 encoding of the content fails, content stays null and is still passed on.
        byte[] content = null;
        try {
            content = req.getContent().getBytes("utf-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.getImManager().a(req.getTarget(),
                keysNative, listener, content);
    }

    public void modifyGroup(@NonNull GroupManager.ModifyGroupBuilder modifed, @NonNull final OperationCallback callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // ModifyGroupBuilder.isValid() needs a non-empty groupId and, when the name bit is set, a
        // non-empty name.
        if (ParamChecker.check(modifed == null || !modifed.isValid(), callback, error) != 0) return;
        GroupActionCallbackAdapter listener = new GroupActionCallbackAdapter(this, callback);
        this.getImManager().a(modifed.toProto(), listener);
    }

    public void modifyMember(@NonNull GroupManager.MemberUpdateBuilder modifed, @NonNull final OperationCallback callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // Validation goes through MemberUpdateBuilder.isValid(), which needs both constructor
        // strings non-empty.
        if (ParamChecker.check(!modifed.isValid(), callback, error) != 0) return;

        GroupOperationCallbackAdapter listener = new GroupOperationCallbackAdapter(this, callback);
        this.getImManager().a(modifed.toProto(), listener);
    }

    public void queryMessages(@NonNull QueryParams params, @NonNull final Callback<PendencyPage> callback) {
        // Unlike the other methods, the error passed here is built with the no-argument ErrorInfo
        // constructor.
        if (ParamChecker.check(params == null, callback, new ErrorInfo()) != 0) return;
        // QueryParams.toProto() has already clamped a negative offset to 0 by the time the request
        // is built.
        this.getImManager().a(params.toProto(), new PageCallback(this, callback));
    }

    /**
     * Can return "" if getImManager() has not run yet for an instance made with an empty account.
     */
    protected String getAccount() {
        return this.account;
    }

    public void fetchUserProfiles(@NonNull String targetGroup, @NonNull List<String> targetUsers, @NonNull final Callback<List<GroupMemberInfo>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // Same check as fetchGroupMembers: the group id must be non-empty and the user list
        // non-null and non-empty.
        if (ParamChecker.check(
                TextUtils.isEmpty(targetGroup) || targetUsers == null || targetUsers.isEmpty(),
                callback, error) != 0) return;
        InviteListCallback listener = new InviteListCallback(this, callback);
        fq keysNative = new fq();
        for (String item : targetUsers) {
            // Empty ids are skipped, so the native call may receive fewer ids than targetUsers
            // holds.
            if (TextUtils.isEmpty(item)) continue;
            keysNative.a(item);
        }
        this.getImManager().a(targetGroup, keysNative, listener);
    }

    public void fetchGroupDetail(@NonNull String target, @NonNull final Callback<GroupDetail> callback) {
        if (callback == null) return;
        // Uses the no-argument ErrorInfo constructor, like queryMessages.
        ErrorInfo error = new ErrorInfo();
        if (ParamChecker.check(TextUtils.isEmpty(target), callback, error) != 0) return;
        ApplyFirstCallback listener = new ApplyFirstCallback(this, callback);
        this.getImManager().a(target, listener);
    }

    public void fetchMemberList(@NonNull List<String> userIds, @NonNull Callback<List<GroupEntry>> callback) {
        if (callback == null) return;
        ErrorInfo error = new ErrorInfo(en.kEventMax.a());
        // Needs at least one entry; empty strings inside are filtered out before the call.
        if (ParamChecker.check(userIds == null || userIds.isEmpty(), callback, error) != 0) return;
        InvitePageCallback listener = new InvitePageCallback(this, callback);
        fq nativeIds = new fq();
        for (String item : userIds) {
            if (TextUtils.isEmpty(item)) continue;
            nativeIds.a(item);
        }
        // Uses the b overload with a single id container, unlike fetchGroupList, which uses a with
        // the same kind of container.
        this.getImManager().b(nativeIds, listener);
    }

    /**
     * Base listener for paged results: it turns the native result into a PendencyPage built with
     * the owning manager's account.
     */
    abstract class SendResultHandler extends cl {
        private GroupManager outer = GroupManager.this;
        public Callback<PendencyPage> callback = null;

        public SendResultHandler(Callback<PendencyPage> callback) {
            super();
            // c() runs in the constructor, and each of the two result methods calls d() after
            // posting, so every request does exactly one c() and one d().
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            // Failures are not delivered on the calling thread; the code and message are wrapped
            // in a runnable and posted.
            Dispatcher.mainHandler.post(new NotifyInfoErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public void a(bs result) {
            // outer.account is read when the result arrives, so it reflects the account as of that
            // moment.
            PendencyPage page = new PendencyPage(outer.account, result);
            Dispatcher.mainHandler.post(new NotifyInfoRunnable(this, page));
            // d() runs after the post is queued, not after the posted runnable has executed.
            this.d();
        }

        public abstract void onSuccess(PendencyPage page);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Listener for invite results; it pairs c() with d() the same way as SendResultHandler.
     */
    abstract class GroupDetailHandler extends ct {
        private GroupManager outer = GroupManager.this;
        public Callback<GroupMemberPage> callback = null;

        public GroupDetailHandler(Callback<GroupMemberPage> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyDetailErrorRunnable(this, ret, info));
            this.d();
        }

        /**
         * Converts each native member record in turn and keeps the group code from the result with
         * the list.
         */
        @Override
        public void a(fi result) {
            List<GroupMemberInfo> members = new ArrayList();
            // The member vector is read by index from 0 to b()-1.
            do_ memberInfoVec = result.c();
            for (int i = 0; i < memberInfoVec.b(); i++) {
                GroupMemberInfo info = MemberConverter.convert(memberInfoVec.a(i));
                // Records for which MemberConverter.convert returns null are dropped, so the list
                // may be shorter than the native vector.
                if (info != null) {
                    members.add(info);
                }
            }
            GroupMemberPage detail = new GroupMemberPage();
            // The page carries the group code from result.b() together with the converted members.
            detail.setGroupCode(result.b());
            detail.setMembers(members);
            Dispatcher.mainHandler.post(new NotifyDetailRunnable(this, detail));
            this.d();
        }

        public abstract void onSuccess(GroupMemberPage page);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Collects member-level edits; each setter that changes a sent field also sets its bit in
     * modifyFlags, and toProto() writes all fields plus the bits.
     */
    public static class MemberUpdateBuilder {
        private long shutupTime;
        // Bit set of the fields that were changed through the setters
        private long modifyFlags;
        private String groupId = "";
        /**
         * Holds the second constructor argument, user, despite the field name; isValid() and
         * toProto() treat it as the second required id.
         */
        private String groupCode = "";
        private String nameCard = "";
        private MessageReceiveOption msgFlag = MessageReceiveOption.ReceiveAndNotify;
        private GroupRole role = GroupRole.NotMember;
        /**
         * Package-visible so code in this package can replace it directly; setExtras() never sets
         * a modify bit.
         */
        Map<String, byte[]> extras = new HashMap();

        public MemberUpdateBuilder(@NonNull String target, @NonNull String user) {
            this.groupId = target;
            this.groupCode = user;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public GroupManager.MemberUpdateBuilder setShutupTime(long shutupTime) {
            // Negative values are clamped, e.g. -5 becomes 0, and the shut-up bit is still set.
            this.shutupTime = shutupTime < 0L ? 0L : shutupTime;
            this.modifyFlags |= (long)du.kModifyGroupMemberShutupTime.a();
            return this;
        }

        public GroupManager.MemberUpdateBuilder setNameCard(@NonNull String nameCard) {
            // A null name card is ignored and sets no bit; an empty string is accepted and
            // flagged.
            if (nameCard == null) return this;
            this.nameCard = nameCard;
            this.modifyFlags |= (long)du.kModifyGroupMemberNameCard.a();
            return this;
        }

        public GroupManager.MemberUpdateBuilder setExtras(Map<String, byte[]> extras) {
            // A null or empty map leaves the current extras in place; a non-empty map is kept by
            // reference, not copied.
            if (extras == null || extras.isEmpty()) return this;
            this.extras = extras;
            return this;
        }

        public GroupManager.MemberUpdateBuilder setRole(GroupRole role) {
            // Owner cannot be set through this builder; passing it, or null, leaves role unchanged
            // and sets no bit.
            if (role == null || role == GroupRole.Owner) return this;
            this.role = role;
            this.modifyFlags |= (long)du.kModifyGroupMemberRole.a();
            return this;
        }

        public GroupManager.MemberUpdateBuilder setMsgFlag(@NonNull MessageReceiveOption msgFlag) {
            if (msgFlag == null) return this;
            this.msgFlag = msgFlag;
            this.modifyFlags |= (long)du.kModifyGroupMemberMsgFlag.a();
            return this;
        }

        public String getGroupCode() {
            return this.groupCode;
        }

        /**
         * Overwrites every bit at once, including those set by the setters above.
         */
        void setModifyFlags(long modifyFlags) {
            this.modifyFlags = modifyFlags;
        }

        public String getNameCard() {
            return this.nameCard;
        }

        public MessageReceiveOption getMsgFlag() {
            return this.msgFlag;
        }

        public GroupRole getRole() {
            return this.role;
        }

        public long getShutupTime() {
            return this.shutupTime;
        }

        public Map<String, byte[]> getExtras() {
            return this.extras;
        }

        long getModifyFlags() {
            return this.modifyFlags;
        }

        boolean isValid() {
            // Only the two ids are checked; a builder with no bits set still counts as valid.
            return !TextUtils.isEmpty(this.groupId) && !TextUtils.isEmpty(this.groupCode);
        }

        /**
         * Writes every field whatever the bits say; modifyFlags is written last to mark which of
         * them were set.
         */
        dv toProto() {
            dv proto = new dv();
            proto.a(this.groupId);
            proto.b(this.groupCode);
            // If encoding throws, the name card or extras may be left unwritten, but the lines
            // after the catch still run.
            try {
                proto.a(this.nameCard.getBytes("utf-8"));
                g extrasNative = new g();
                // Keys are turned into UTF-8 bytes; values are passed through as given.
                for (Map.Entry<String, byte[]> entry : this.extras.entrySet()) {
                    extrasNative.a(entry.getKey().getBytes("utf-8"), entry.getValue());
                }
                proto.a(extrasNative);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            proto.b(this.msgFlag.getValue());
            proto.c(this.role.getValue());
            proto.d(this.shutupTime);
            proto.a(this.modifyFlags);
            return proto;
        }
    }

    /**
     * Listener for paged group lists: the native result gives the next sequence and a list of
     * GroupEntry.
     */
    abstract class MemberListHandler extends cp {
        private GroupManager outer = GroupManager.this;

        public Callback<PendencyListResult> callback = null;

        public MemberListHandler(Callback<PendencyListResult> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyResultErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public void a(eg groupsDetail) {
            PendencyListResult listResult = new PendencyListResult();
            // A null result is still reported as success, with a PendencyListResult whose fields
            // keep their defaults.
            if (groupsDetail != null) {
                listResult.nextSeq = groupsDetail.b();
                listResult.items = new ArrayList();
                // groupsDetail.c() is called again on each loop step to get both the count and
                // each element.
                for (int i = 0; i < groupsDetail.c().b(); i++) {
                    bg source = groupsDetail.c().a(i);
                    GroupEntry entry = new GroupEntry(source);
                    listResult.items.add(entry);
                }
            }
            Dispatcher.mainHandler.post(new NotifyResultRunnable(this, listResult));
            this.d();
        }

        public abstract void onSuccess(PendencyListResult result);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Listener that turns a native group vector into a list of GroupEntry, one per element, with
     * no filtering.
     */
    abstract class MemberListCallback extends ck {
        private GroupManager outer = GroupManager.this;
        public Callback<List<GroupEntry>> callback = null;

        public MemberListCallback(Callback<List<GroupEntry>> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public void a(bh groupVec) {
            ArrayList<GroupEntry> entries = new ArrayList();
            // Every element is converted; unlike the member converters, no entry is skipped.
            for (int i = 0; i < groupVec.b(); i++) {
                bg source = groupVec.a(i);
                entries.add(new GroupEntry(source));
            }
            Dispatcher.mainHandler.post(new NotifyListRunnable(this, entries));
            this.d();
        }

        public abstract void onSuccess(List<GroupEntry> entries);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Collects group-level edits, with each setter that changes a sent field also marking its bit
     * in modifyFlags for toProto().
     */
    public static class ModifyGroupBuilder {
        private String groupId = "";
        private String name = "";
        private String notification = "";
        private String introduction = "";
        private String faceUrl = "";
        private GroupAddOption addOption = GroupAddOption.TIM_GROUP_ADD_ANY;
        /**
         * 0 means not set; setMaxMemberNum only accepts values above 0.
         */
        private long maxMemberNum = 0L;
        private boolean visible = true;
        private boolean searchable = true;
        private boolean allShutup = false;
        Map<String, byte[]> extras = new HashMap();
        // Bit set of the fields that were changed through the setters
        private long modifyFlags = 0L;

        public ModifyGroupBuilder(@NonNull String target) {
            this.groupId = target;
        }

        public String getName() {
            return this.name;
        }

        public GroupManager.ModifyGroupBuilder setMaxMemberNum(long maxMemberNum) {
            // Zero or negative values are ignored without setting the bit, so maxMemberNum keeps
            // its previous value.
            if (maxMemberNum <= 0L) return this;
            this.maxMemberNum = maxMemberNum;
            this.modifyFlags |= (long)dt.kModifyGroupMaxMmeberNum.a();
            return this;
        }

        public GroupManager.ModifyGroupBuilder setName(@NonNull String name) {
            // An empty name is ignored here, which keeps the name clause of isValid() satisfied.
            if (TextUtils.isEmpty(name)) return this;
            this.name = name;
            this.modifyFlags |= (long)dt.kModifyGroupName.a();
            return this;
        }

        public GroupManager.ModifyGroupBuilder setExtras(@NonNull Map<String, byte[]> extras) {
            // Kept by reference and sets no bit, the same as MemberUpdateBuilder.setExtras.
            if (extras == null || extras.isEmpty()) return this;
            this.extras = extras;
            return this;
        }

        public GroupManager.ModifyGroupBuilder setAddOption(@NonNull GroupAddOption addOption) {
            if (addOption == null) return this;
            this.addOption = addOption;
            this.modifyFlags |= (long)dt.kModifyGroupAddOption.a();
            return this;
        }

        public GroupManager.ModifyGroupBuilder setVisible(boolean visible) {
            // The boolean setters always set their bit, even when the value is the same as the
            // default.
            this.visible = visible;
            this.modifyFlags |= (long)dt.kModifyGroupVisible.a();
            return this;
        }

        public String getNotification() {
            return this.notification;
        }

        public GroupManager.ModifyGroupBuilder setNotification(@NonNull String notification) {
            // Null is ignored, but "" is stored and flagged, so a notification can be set to
            // empty.
            if (notification == null) return this;
            this.notification = notification;
            this.modifyFlags |= (long)dt.kModifyGroupNotification.a();
            return this;
        }

        public GroupManager.ModifyGroupBuilder setAllShutup(boolean allShutup) {
            this.allShutup = allShutup;
            this.modifyFlags |= (long)dt.kModifyGroupAllShutup.a();
            return this;
        }

        public String getIntroduction() {
            return this.introduction;
        }

        public GroupManager.ModifyGroupBuilder setIntroduction(@NonNull String introduction) {
            if (introduction == null) return this;
            this.introduction = introduction;
            this.modifyFlags |= (long)dt.kModifyGroupIntroduction.a();
            return this;
        }

        public GroupManager.ModifyGroupBuilder setSearchable(boolean searchable) {
            this.searchable = searchable;
            this.modifyFlags |= (long)dt.kModifyGroupSearchable.a();
            return this;
        }

        public String getFaceUrl() {
            return this.faceUrl;
        }

        public GroupManager.ModifyGroupBuilder setFaceUrl(@NonNull String faceUrl) {
            if (faceUrl == null) return this;
            this.faceUrl = faceUrl;
            this.modifyFlags |= (long)dt.kModifyGroupFaceUrl.a();
            return this;
        }

        public GroupAddOption getAddOption() {
            return this.addOption;
        }

        public long getMaxMemberNum() {
            return this.maxMemberNum;
        }

        public boolean isVisible() {
            return this.visible;
        }

        public boolean isSearchable() {
            return this.searchable;
        }

        public boolean isAllShutup() {
            return this.allShutup;
        }

        public Map<String, byte[]> getExtras() {
            return this.extras;
        }

        long getModifyFlags() {
            return this.modifyFlags;
        }

        boolean isValid() {
            // Rejects a builder whose name bit is set while name is empty; with the bit clear, an
            // empty name is allowed.
            return !TextUtils.isEmpty(this.groupId) && ((this.modifyFlags & (long) dt.kModifyGroupName.a()) == 0L || !TextUtils.isEmpty(this.name));
        }

        /**
         * Every string field is sent as UTF-8 bytes along with the bits in modifyFlags; an
         * encoding failure skips the rest of the try block, yet the numeric fields still go out.
         */
        ds toProto() {
            ds proto = new ds();
            try {
                proto.a(this.groupId);
                proto.a(this.name.getBytes("utf-8"));
                proto.c(this.introduction.getBytes("utf-8"));
                proto.b(this.notification.getBytes("utf-8"));
                proto.d(this.faceUrl.getBytes("utf-8"));
                g extrasNative = new g();
                for (Map.Entry<String, byte[]> entry : this.extras.entrySet()) {
                    extrasNative.a(entry.getKey().getBytes("utf-8"), entry.getValue());
                }
                proto.a(extrasNative);
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            proto.b(this.addOption.getValue());
            proto.c(this.maxMemberNum);
            // The two visibility booleans become i.kOpen or i.kClose, while allShutup is passed as
            // a plain boolean.
            proto.b(this.searchable ? i.kOpen : i.kClose);
            proto.a(this.visible ? i.kOpen : i.kClose);
            proto.a(this.allShutup);
            proto.a(this.modifyFlags);
            return proto;
        }
    }

    /**
     * Holds a target, a list of user ids and optional content for sendBatch().
     */
    public static class BatchRequest {
        private String target = "";
        private List<String> userIds = new ArrayList();
        private String content = "";

        public BatchRequest(@NonNull String target, @NonNull List<String> userIds) {
            this.target = target;
            // The caller's list is stored by reference, so later changes to it show up when
            // sendBatch() reads it.
            this.userIds = userIds;
        }

        public String getTarget() {
            return this.target;
        }

        public BatchRequest setContent(@NonNull String content) {
            // Null is ignored and the previous content stays in place.
            if (content == null) return this;
            this.content = content;
            return this;
        }

        public List<String> getUserIds() {
            return this.userIds;
        }

        public String getContent() {
            return this.content;
        }

        protected boolean isValid() {
            // Empty strings inside userIds still pass here; sendBatch() drops them later.
            return !TextUtils.isEmpty(this.target) && this.userIds != null && !this.userIds.isEmpty();
        }
    }

    /**
     * Listener that turns a vector of base group records into GroupBaseEntry objects.
     */
    abstract class GroupListHandler extends cj {
        private GroupManager outer = GroupManager.this;

        public Callback<List<GroupBaseEntry>> callback = null;

        public GroupListHandler(Callback<List<GroupBaseEntry>> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyEntriesErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public final void a(bd groupBaseInfoVec) {
            ArrayList<GroupBaseEntry> entries = new ArrayList();
            for (int i = 0; i < groupBaseInfoVec.b(); i++) {
                GroupBaseEntry entry = new GroupBaseEntry(groupBaseInfoVec.a(i));
                entries.add(entry);
            }
            Dispatcher.mainHandler.post(new NotifyEntriesRunnable(this, entries));
            this.d();
        }

        public abstract void onSuccess(List<GroupBaseEntry> entries);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Listener that builds GroupMember objects from native records, copying only their role and
     * account.
     */
    abstract class GroupMemberListHandler extends cn {
        private GroupManager outer = GroupManager.this;
        public Callback<List<GroupMember>> callback = null;

        public GroupMemberListHandler(Callback<List<GroupMember>> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyGroupErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public void a(dq memberSourceVec) {
            ArrayList<GroupMember> members = new ArrayList();
            for (int i = 0; i < memberSourceVec.b(); i++) {
                dp source = memberSourceVec.a(i);
                GroupMember member = new GroupMember();
                // Only source.b() and source.c() are copied; nothing else from the record is kept.
                member.setRole(source.b());
                member.setAccount(source.c());
                members.add(member);
            }
            Dispatcher.mainHandler.post(new NotifyGroupRunnable(this, members));
            this.d();
        }

        public abstract void onSuccess(List<GroupMember> members);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Listener that builds a GroupDetail for each element of a native detail vector.
     */
    abstract class GenericHandler<T> extends cm {
        private GroupManager outer = GroupManager.this;
        public Callback<T> callback = null;

        public GenericHandler(Callback<T> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyPageErrorRunnable(this, ret, info));
            this.d();
        }

        /**
         * Every element becomes a GroupDetail; none are filtered out.
         */
        @Override
        public void a(do_ detailVec) {
            ArrayList<GroupDetail> details = new ArrayList();
            for (int i = 0; i < detailVec.b(); i++) {
                dn source = detailVec.a(i);
                details.add(new GroupDetail(source));
            }
            Dispatcher.mainHandler.post(new NotifyPageRunnable(this, details));
            this.d();
        }

        public abstract void onSuccess(List<GroupDetail> details);

        public abstract void onFailure(int code, String desc);
    }

    /**
     * Listener with the same base as GenericHandler, but it converts each element with
     * MemberConverter instead.
     */
    abstract class UserListHandler extends cm {
        private GroupManager outer = GroupManager.this;
        public Callback<List<GroupMemberInfo>> callback = null;

        public UserListHandler(Callback<List<GroupMemberInfo>> callback) {
            super();
            this.c();
            this.callback = callback;
        }

        @Override
        public void a(int ret, String info) {
            Dispatcher.mainHandler.post(new NotifyFlagErrorRunnable(this, ret, info));
            this.d();
        }

        @Override
        public void a(do_ memberInfoVec) {
            ArrayList<GroupMemberInfo> members = new ArrayList();
            for (int i = 0; i < memberInfoVec.b(); i++) {
                // Like GroupDetailHandler, it drops elements that convert to null.
                GroupMemberInfo info = MemberConverter.convert(memberInfoVec.a(i));
                if (info != null) {
                    members.add(info);
                }
            }
            Dispatcher.mainHandler.post(new NotifyFlagRunnable(this, members));
            this.d();
        }

        public abstract void onSuccess(List<GroupMemberInfo> members);

        public abstract void onFailure(int code, String desc);
    }

}
