/*
 * Server stand-in (see WnsServer), part "messaging": the messaging core's "hms.*" commands. It
 * holds the sessions (one-to-one, groups and chat rooms), their members and messages with their
 * sequences, each user's read mark and deletions; the black lists are the social part's (a
 * user's blocked set in SocialCommands.Social, which DdlFriendRelation changes too); it tells a
 * session's members of new messages with a push (PushPayload "hms.push.data" = Base64 of an
 * encoded PushData2.Notify).
 */
package server;

import com.tencent.melonteam.framework.chat.pb.im.FriendType;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import hms.protocol.AddSessionMemberReq;
import hms.protocol.AddToBlackListReq;
import hms.protocol.BatchGetBlackListRequest;
import hms.protocol.BlackListResponse;
import hms.protocol.ControlProtocol;
import hms.protocol.CreateSessionReq;
import hms.protocol.DeleteSessionMemberReq;
import hms.protocol.DeleteSessionMemberRsp;
import hms.protocol.DeleteSessionReq;
import hms.protocol.DestroySessionReq;
import hms.protocol.GetC2CSessionByToUidReq;
import hms.protocol.GetNotifyMessageReq;
import hms.protocol.GetNotifyMessageRsp;
import hms.protocol.GetSessionInfoRsp;
import hms.protocol.GetSessionMemberInfoByUidsReq;
import hms.protocol.GroupRole;
import hms.protocol.HMSErrorCode;
import hms.protocol.HmsHeader;
import hms.protocol.HmsMessage;
import hms.protocol.Notify;
import hms.protocol.PushData2;
import hms.protocol.PushPayload;
import hms.protocol.QuitSessionReq;
import hms.protocol.ReceiveMessageAckReq;
import hms.protocol.RemoveFromBlackListRequest;
import hms.protocol.ReportReadReq;
import hms.protocol.ReportReadRsp;
import hms.protocol.RevokeMessageReq;
import hms.protocol.SendMessageReq;
import hms.protocol.SendMessageRsp;
import hms.protocol.SessionInfoReq;
import hms.protocol.SessionListRequest;
import hms.protocol.SessionListResponse;
import hms.protocol.SessionMembersRsp;
import hms.protocol.SessionMessage;
import hms.protocol.SessionUser;
import hms.protocol.TransferSessionOwnerReq;
import hms.protocol.UpdateSessionInfoReq;
import hms.protocol.UpdateSessionMemberReq;
import hms.protocol.User;
import okio.ByteString;

public class ImCommands implements WnsServer.CommandSet {
    static final long C2C = 1L;
    static final long GROUP = 2L;
    /** How many of a session's newest messages come with it when a client first sees it. */
    static final int LATEST = 20;

    /** A member of a session. */
    static final class Member {
        final String uid;
        long role = GroupRole.Normal.getValue();
        String remarks;
        ByteString businessBuffer;
        long joinTimestamp = System.currentTimeMillis();
        long updateTimestamp = joinTimestamp;
        long banExpireTime;

        Member(String uid) {
            this.uid = uid;
        }
    }

    /** What one user holds of a session: friend type, alert type, read mark, deleted part. */
    static final class UserView {
        long friendType;
        long alertType;
        long userRelatedUpdateTimestamp = 1;
        long readSequence;
        long ackSequence;
        /** Messages below this sequence were deleted by the user. */
        long visibleSequence;
    }

    static final class Session {
        final String sid;
        final long type;
        String name;
        String avatarUrl;
        ByteString businessBuffer;
        String ownerUid;
        final long createTimestamp = System.currentTimeMillis();
        boolean destroyed;
        long basicUpdateTimestamp = 1;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<HmsMessage> messages = new ArrayList<>();
        final Map<String, UserView> views = new HashMap<>();

        Session(String sid, long type) {
            this.sid = sid;
            this.type = type;
        }

        long maxSequence() {
            return messages.size();
        }

        UserView view(String uid) {
            return views.computeIfAbsent(uid, k -> new UserView());
        }
    }

    /** The messaging state of one server. */
    public static class Im {
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final Map<String, String> c2c = new HashMap<>();
        /** The app id each user's client gave, which its pushes must name. */
        final Map<String, String> appids = new HashMap<>();
    }

    @Override
    public void register(WnsServer server) {
        server.register("hms.SessionList", call -> {
            SessionListRequest req = SessionListRequest.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            List<SessionListResponse.SessionAndMessage> list = new ArrayList<>();
            for (Session s : im(call).sessions.values()) {
                if (!s.members.containsKey(me)) {
                    continue;
                }
                Long held = req.getSidWithMaxSequence().get(s.sid);
                List<HmsMessage> newer = after(s, me, held != null ? held : Math.max(0, s.maxSequence() - LATEST));
                if (held == null && newer.isEmpty() && s.view(me).visibleSequence > 0) {
                    continue;
                }
                list.add(new SessionListResponse.SessionAndMessage(session(call, s, me), newer, ByteString.EMPTY));
            }
            return SessionListResponse.ADAPTER.encode(new SessionListResponse(list, Collections.emptyList(), ByteString.EMPTY));
        });
        server.register("hms.GetSessionInfo", call -> {
            SessionInfoReq req = SessionInfoReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            List<Session> found = new ArrayList<>();
            for (String sid : req.getSessionIDs()) {
                Session s = im(call).sessions.get(sid);
                if (s != null && s.members.containsKey(me)) {
                    found.add(s);
                }
            }
            return info(call, found, me);
        });
        server.register("hms.GetC2CSessionByToUid", call -> {
            GetC2CSessionByToUidReq req = GetC2CSessionByToUidReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            return info(call, Collections.singletonList(c2c(call, me, req.getTouid())), me);
        });
        server.register("hms.CreateSession", call -> {
            CreateSessionReq req = CreateSessionReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            if (req.type != null && req.type == C2C) {
                if (req.uids.isEmpty()) {
                    throw new Fault(HMSErrorCode.UidListEmpty, "no user to talk to");
                }
                return info(call, Collections.singletonList(c2c(call, me, req.uids.get(0))), me);
            }
            Session s = new Session("g_" + UUID.randomUUID(), req.type == null ? GROUP : req.type);
            s.name = req.name;
            s.avatarUrl = req.avatarUrl;
            s.businessBuffer = req.businessBuffer;
            s.ownerUid = me;
            s.members.put(me, new Member(me));
            for (String uid : req.uids) {
                s.members.putIfAbsent(uid, new Member(uid));
            }
            s.members.get(me).role = GroupRole.Owner.getValue();
            im(call).sessions.put(s.sid, s);
            notifyMembers(call, s, me);
            return info(call, Collections.singletonList(s), me);
        });
        server.register("hms.SendMessage", call -> {
            SendMessageReq req = SendMessageReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            List<HmsMessage> sent = new ArrayList<>();
            for (SendMessageReq.SendMessageStruct struct : req.getMessageStructs()) {
                HmsMessage m = struct.getMessage();
                Session s = member(call, m.sessionID, me);
                HmsMessage held = byClientKey(s, m.clientKey);
                if (held == null) {
                    checkMaySend(call, s, me);
                    held = append(s, m.newBuilder().sender(me));
                    notifyMembers(call, s, me);
                }
                sent.add(held);
            }
            return SendMessageRsp.ADAPTER.encode(new SendMessageRsp.Builder().messages(sent).build());
        });
        server.register("hms.GetNotifyMessage", call -> {
            GetNotifyMessageReq req = GetNotifyMessageReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = member(call, req.getSessionID(), me);
            long from = req.getClientMaxSequence() == null ? 0 : req.getClientMaxSequence();
            return GetNotifyMessageRsp.ADAPTER.encode(new GetNotifyMessageRsp(after(s, me, from), ByteString.EMPTY));
        });
        server.register("hms.ReceiveMessageAck", call -> {
            ReceiveMessageAckReq req = ReceiveMessageAckReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            UserView v = member(call, req.getSessionID(), me).view(me);
            v.ackSequence = Math.max(v.ackSequence, req.getClientMaxSequence() == null ? 0 : req.getClientMaxSequence());
            return null;
        });
        server.register("hms.ReportRead", call -> {
            ReportReadReq req = ReportReadReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = member(call, req.getSessionID(), me);
            UserView v = s.view(me);
            long read = req.getClientReadMaxSequence() == null ? 0 : req.getClientReadMaxSequence();
            v.readSequence = Math.max(v.readSequence, Math.min(read, s.maxSequence()));
            return ReportReadRsp.ADAPTER.encode(new ReportReadRsp.Builder().sessionID(s.sid).readMaxSequence(v.readSequence).build());
        });
        server.register("hms.DeleteSession", call -> {
            DeleteSessionReq req = DeleteSessionReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = member(call, req.getSessionID(), me);
            s.view(me).visibleSequence = s.maxSequence() + 1;
            return null;
        });
        server.register("hms.AddToBlackList", call -> {
            AddToBlackListReq req = AddToBlackListReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            if (req.getUid() == null || req.getUid().equals(me)) {
                throw new Fault(HMSErrorCode.AddToBlackListError, "cannot black-list " + req.getUid());
            }
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            synchronized (social) {
                social.of(me).blocked.add(req.getUid());
            }
            return null;
        });
        server.register("hms.RemoveFromBlackList", call -> {
            RemoveFromBlackListRequest req = RemoveFromBlackListRequest.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            synchronized (social) {
                if (!social.of(me).blocked.remove(req.getUid())) {
                    throw new Fault(HMSErrorCode.RemoveFromBlackListError, req.getUid() + " is not black-listed");
                }
            }
            return null;
        });
        server.register("hms.BatchGetBlackList", call -> {
            BatchGetBlackListRequest req = BatchGetBlackListRequest.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            List<String> list;
            synchronized (social) {
                list = new ArrayList<>(social.of(me).blocked);
            }
            return BlackListResponse.ADAPTER.encode(new BlackListResponse(list, ByteString.EMPTY));
        });
        server.register("hms.RevokeMessage", call -> {
            RevokeMessageReq req = RevokeMessageReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            Session s = member(call, req.sessionID, me);
            long seq = req.sequence == null ? 0 : req.sequence;
            if (seq < 1 || seq > s.maxSequence()) {
                throw new Fault(HMSErrorCode.MessageNil, "no message " + seq);
            }
            HmsMessage m = s.messages.get((int) seq - 1);
            if (!me.equals(m.sender) || Boolean.TRUE.equals(m.isControl)) {
                throw new Fault(HMSErrorCode.PermissionDeniedError, "only the sender revokes a message");
            }
            if (Boolean.TRUE.equals(m.isRevoked)) {
                throw new Fault(HMSErrorCode.RevokeMessageDuplication, "revoked already");
            }
            s.messages.set((int) seq - 1, m.newBuilder().isRevoked(true).updateTimestamp(System.currentTimeMillis()).build());
            control(call, s, me, new ControlProtocol.ControlElement.Builder().revoke(
                    new ControlProtocol.ControlRevokeElement.Builder().type(0).sequence(seq).build()).build());
            return null;
        });
        server.register("hms.UpdateSessionInfo", call -> {
            UpdateSessionInfoReq req = UpdateSessionInfoReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            Session s = member(call, req.sessionID, me);
            long changed = 0;
            if (req.name != null) {
                s.name = req.name;
                changed |= 1;
            }
            if (req.avatarUrl != null) {
                s.avatarUrl = req.avatarUrl;
                changed |= 2;
            }
            if (req.businessBuffer != null) {
                s.businessBuffer = req.businessBuffer;
                changed |= 4;
            }
            s.basicUpdateTimestamp++;
            alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().sessionInfoChange(
                    new ControlProtocol.SystemAlertElement.SessionInfoChangeAlert.Builder().operator(memberInfo(call, s, me))
                            .session(session(call, s, me)).changedFields(changed).build()));
            return null;
        });
        server.register("hms.AddSessionMember", call -> {
            AddSessionMemberReq req = AddSessionMemberReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            Session s = group(call, req.sessionID, me);
            List<ControlProtocol.MemberInfo> joined = new ArrayList<>();
            List<SessionMembersRsp.MemberInfo> reply = new ArrayList<>();
            for (String uid : req.uids) {
                if (call.server.accounts().byUid(uid) != null && !s.members.containsKey(uid)) {
                    s.members.put(uid, new Member(uid));
                    joined.add(memberInfo(call, s, uid));
                    reply.add(membersRspInfo(call, s, uid));
                }
            }
            if (!joined.isEmpty()) {
                alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().join(
                        new ControlProtocol.SystemAlertElement.JoinSessionAlert.Builder().inviter(memberInfo(call, s, me))
                                .users(joined).session(session(call, s, me)).build()));
            }
            return SessionMembersRsp.ADAPTER.encode(new SessionMembersRsp(reply, null, ByteString.EMPTY));
        });
        server.register("hms.DeleteSessionMember", call -> {
            DeleteSessionMemberReq req = DeleteSessionMemberReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = group(call, req.getSessionID(), me);
            boolean mayDelete = s.members.get(me).role >= GroupRole.Admin.getValue();
            List<DeleteSessionMemberRsp.DeleteSessionMemberResultItem> results = new ArrayList<>();
            List<ControlProtocol.MemberInfo> removed = new ArrayList<>();
            for (String uid : req.getUids()) {
                DeleteSessionMemberRsp.DeleteSessionMemberResultCode code;
                Member target = s.members.get(uid);
                if (target == null) {
                    code = DeleteSessionMemberRsp.DeleteSessionMemberResultCode.NotExistInGroup;
                } else if (!mayDelete || target.role >= s.members.get(me).role) {
                    code = DeleteSessionMemberRsp.DeleteSessionMemberResultCode.PermissionDeny;
                } else {
                    removed.add(memberInfo(call, s, uid));
                    s.members.remove(uid);
                    code = DeleteSessionMemberRsp.DeleteSessionMemberResultCode.Success;
                }
                results.add(new DeleteSessionMemberRsp.DeleteSessionMemberResultItem(uid, code, ByteString.EMPTY));
            }
            if (!removed.isEmpty()) {
                alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().deleteFromSession(
                        new ControlProtocol.SystemAlertElement.DeleteFromSessionAlert.Builder().operator(memberInfo(call, s, me))
                                .users(removed).session(session(call, s, me)).build()));
            }
            return DeleteSessionMemberRsp.ADAPTER.encode(new DeleteSessionMemberRsp(results, ByteString.EMPTY));
        });
        server.register("hms.GetSessionMemberInfoByUids", call -> {
            GetSessionMemberInfoByUidsReq req = GetSessionMemberInfoByUidsReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = member(call, req.getSessionID(), me);
            List<SessionMembersRsp.MemberInfo> list = new ArrayList<>();
            for (String uid : req.getUids().isEmpty() ? s.members.keySet() : req.getUids()) {
                if (s.members.containsKey(uid)) {
                    list.add(membersRspInfo(call, s, uid));
                }
            }
            return SessionMembersRsp.ADAPTER.encode(new SessionMembersRsp(list, null, ByteString.EMPTY));
        });
        server.register("hms.UpdateSessionMember", call -> {
            UpdateSessionMemberReq req = UpdateSessionMemberReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            Session s = group(call, req.sessionID, me);
            Member target = s.members.get(req.uid);
            if (target == null) {
                throw new Fault(HMSErrorCode.UserNotInSessionError, req.uid + " is not a member");
            }
            Member self = s.members.get(me);
            if (req.role != null || req.banExpireTime != null) {
                if (self.role < GroupRole.Admin.getValue() || target.role >= self.role
                        || req.role != null && req.role >= self.role) {
                    throw new Fault(HMSErrorCode.PermissionDeniedError, "not allowed");
                }
            } else if (!me.equals(req.uid)) {
                throw new Fault(HMSErrorCode.OnlyChangeInfoOfYourself, "only the member changes these");
            }
            target.updateTimestamp = System.currentTimeMillis();
            if (req.remarks != null) {
                target.remarks = req.remarks;
            }
            if (req.businessBuffer != null) {
                target.businessBuffer = req.businessBuffer;
            }
            if (req.role != null) {
                target.role = req.role;
                alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().permissionChange(
                        new ControlProtocol.SystemAlertElement.PermissionChangeAlert.Builder().operator(memberInfo(call, s, me))
                                .target(memberInfo(call, s, req.uid)).session(session(call, s, me)).build()));
            }
            if (req.banExpireTime != null) {
                target.banExpireTime = req.banExpireTime;
                alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().bannedChange(
                        new ControlProtocol.SystemAlertElement.BannedChangeAlert.Builder().operator(memberInfo(call, s, me))
                                .user(memberInfo(call, s, req.uid)).bannedUntil(req.banExpireTime).build()));
            }
            return null;
        });
        server.register("hms.TransferSessionOwner", call -> {
            TransferSessionOwnerReq req = TransferSessionOwnerReq.ADAPTER.decode(call.body);
            String me = caller(call, req.hmsHeader);
            Session s = group(call, req.sessionID, me);
            if (!me.equals(s.ownerUid) || !s.members.containsKey(req.uid) || me.equals(req.uid)) {
                throw new Fault(HMSErrorCode.PermissionDeniedError, "only the owner hands a group to a member");
            }
            ControlProtocol.MemberInfo oldOwner = memberInfo(call, s, me);
            s.members.get(me).role = GroupRole.Normal.getValue();
            s.members.get(req.uid).role = GroupRole.Owner.getValue();
            s.ownerUid = req.uid;
            s.basicUpdateTimestamp++;
            alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().transferGroupOwner(
                    new ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert.Builder().oldOwner(oldOwner)
                            .newOwner(memberInfo(call, s, req.uid)).build()));
            return null;
        });
        server.register("hms.QuitSession", call -> {
            QuitSessionReq req = QuitSessionReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = group(call, req.getSessionID(), me);
            if (me.equals(s.ownerUid)) {
                throw new Fault(HMSErrorCode.PermissionDeniedError, "the owner hands the group on before quitting");
            }
            ControlProtocol.MemberInfo leaving = memberInfo(call, s, me);
            s.members.remove(me);
            alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().exit(
                    new ControlProtocol.SystemAlertElement.ExitSessionAlert.Builder().exit(leaving).session(session(call, s, me)).build()));
            return null;
        });
        server.register("hms.DestroySession", call -> {
            DestroySessionReq req = DestroySessionReq.ADAPTER.decode(call.body);
            String me = caller(call, req.getHmsHeader());
            Session s = group(call, req.getSessionID(), me);
            if (!me.equals(s.ownerUid)) {
                throw new Fault(HMSErrorCode.PermissionDeniedError, "only the owner destroys a group");
            }
            s.destroyed = true;
            s.basicUpdateTimestamp++;
            alert(call, s, me, new ControlProtocol.SystemAlertElement.Builder().destroySession(
                    new ControlProtocol.SystemAlertElement.DestroySessionAlert.Builder().operator(memberInfo(call, s, me))
                            .session(session(call, s, me)).build()));
            return null;
        });
    }

    // ---- state ----------------------------------------------------------------------------------

    private static Im im(Call call) {
        return call.state(Im.class);
    }

    /** The caller's uid; the app id in the header is what its pushes will carry. */
    private static String caller(Call call, HmsHeader header) throws Fault {
        String uid = call.requireAccount().uid;
        if (header != null && header.getAppid() != null) {
            im(call).appids.put(uid, header.getAppid());
        }
        return uid;
    }

    private static Session member(Call call, String sid, String uid) throws Fault {
        Session s = im(call).sessions.get(sid);
        if (s == null || !s.members.containsKey(uid)) {
            throw new Fault(HMSErrorCode.UserNotInSessionError, uid + " is not in session " + sid);
        }
        return s;
    }

    private static Session group(Call call, String sid, String uid) throws Fault {
        Session s = member(call, sid, uid);
        if (s.type == C2C || s.destroyed) {
            throw new Fault(HMSErrorCode.SessionTypeInvalid, sid + " is not a live group");
        }
        return s;
    }

    /** The one-to-one session of two users, made on first use. */
    private static Session c2c(Call call, String me, String other) throws Fault {
        if (other == null || other.equals(me) || call.server.accounts().byUid(other) == null) {
            throw new Fault(HMSErrorCode.UserNotExistError, "no user " + other);
        }
        String key = me.compareTo(other) < 0 ? me + "|" + other : other + "|" + me;
        Im im = im(call);
        String sid = im.c2c.get(key);
        if (sid == null) {
            // A one-to-one session's id starts with "P", as the app's conversation links expect.
            Session s = new Session("P" + UUID.randomUUID(), C2C);
            s.members.put(me, new Member(me));
            s.members.put(other, new Member(other));
            im.sessions.put(s.sid, s);
            im.c2c.put(key, s.sid);
            sid = s.sid;
        }
        return im.sessions.get(sid);
    }

    /** A one-to-one message is refused when the receiver black-listed the sender; a banned member may not speak. */
    private static void checkMaySend(Call call, Session s, String me) throws Fault {
        if (s.destroyed) {
            throw new Fault(HMSErrorCode.SessionTypeInvalid, "the group is destroyed");
        }
        if (s.type == C2C) {
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            for (String uid : s.members.keySet()) {
                synchronized (social) {
                    if (!uid.equals(me) && social.of(uid).blocked.contains(me)) {
                        throw new Fault(HMSErrorCode.InBlackListOrBanned, "black-listed by " + uid);
                    }
                }
            }
        } else if (s.members.get(me).banExpireTime > System.currentTimeMillis()) {
            throw new Fault(HMSErrorCode.InBlackListOrBanned, "banned until " + s.members.get(me).banExpireTime);
        }
    }

    private static HmsMessage byClientKey(Session s, String clientKey) {
        for (HmsMessage m : s.messages) {
            if (m.clientKey != null && m.clientKey.equals(clientKey)) {
                return m;
            }
        }
        return null;
    }

    /** Appends a message with the session's next sequence and the server's time. */
    private static HmsMessage append(Session s, HmsMessage.Builder m) {
        long now = System.currentTimeMillis();
        HmsMessage message = m.sessionID(s.sid).sequence(s.maxSequence() + 1).countSequence(s.maxSequence() + 1)
                .timestamp(now).updateTimestamp(now).clientKey(m.clientKey != null ? m.clientKey : UUID.randomUUID().toString())
                .build();
        s.messages.add(message);
        return message;
    }

    /** The messages of a session after a sequence that the user still sees. */
    private static List<HmsMessage> after(Session s, String uid, long sequence) {
        long from = Math.max(sequence, s.view(uid).visibleSequence - 1);
        List<HmsMessage> list = new ArrayList<>();
        for (HmsMessage m : s.messages) {
            if (m.sequence > from) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * A session as one user sees it: the other user names a one-to-one session, and its friend
     * type follows the two users' relation in the social graph.
     */
    private static SessionMessage session(Call call, Session s, String uid) {
        UserView v = s.view(uid);
        SessionMessage.Builder b = new SessionMessage.Builder().sessionID(s.sid).type(s.type).name(s.name)
                .avatarUrl(s.avatarUrl).businessBuffer(s.businessBuffer).ownerUid(s.ownerUid)
                .createTimestamp(s.createTimestamp).isDestroy(s.destroyed).memberNumber((long) s.members.size())
                .basicInfoUpdateTimestamp(s.basicUpdateTimestamp).maxSequence(s.maxSequence())
                .readMaxSequence(v.readSequence).visibleSequence(v.visibleSequence).friendType(v.friendType)
                .messageAlertType(v.alertType).userRelatedInfoUpdateTimestamp(v.userRelatedUpdateTimestamp);
        if (s.type == C2C) {
            for (String other : s.members.keySet()) {
                if (!other.equals(uid)) {
                    b.toUid(other).name(user(call, other).name).friendType(friendType(call, v, uid, other))
                            .userRelatedInfoUpdateTimestamp(v.userRelatedUpdateTimestamp);
                }
            }
        }
        return b.build();
    }

    /** The user's friend type of a one-to-one session, from the social graph; a change is newer user-related info. */
    private static long friendType(Call call, UserView v, String uid, String other) {
        SocialCommands.Social social = call.state(SocialCommands.Social.class);
        long type;
        synchronized (social) {
            type = (social.of(uid).friends.contains(other) ? FriendType.IsFriend : FriendType.IsStranger).getValue();
        }
        if (v.friendType != type) {
            v.friendType = type;
            v.userRelatedUpdateTimestamp++;
        }
        return type;
    }

    private static byte[] info(Call call, List<Session> sessions, String me) {
        List<GetSessionInfoRsp.SessionAndMessage> list = new ArrayList<>();
        for (Session s : sessions) {
            list.add(new GetSessionInfoRsp.SessionAndMessage(session(call, s, me),
                    after(s, me, Math.max(0, s.maxSequence() - LATEST)), ByteString.EMPTY));
        }
        return GetSessionInfoRsp.ADAPTER.encode(new GetSessionInfoRsp(list, ByteString.EMPTY));
    }

    private static User user(Call call, String uid) {
        Accounts.Account a = call.server.accounts().byUid(uid);
        return new User.Builder().uid(uid).name(a == null ? null : a.nickName).build();
    }

    private static SessionUser sessionUser(Session s, String uid) {
        Member m = s.members.get(uid);
        SessionUser.Builder b = new SessionUser.Builder().uid(uid).sessionID(s.sid);
        if (m != null) {
            b.remarks(m.remarks).businessBuffer(m.businessBuffer).joinTimestamp(m.joinTimestamp)
                    .updateTimestamp(m.updateTimestamp).banExpireTime(m.banExpireTime).role(m.role);
        }
        return b.build();
    }

    private static ControlProtocol.MemberInfo memberInfo(Call call, Session s, String uid) {
        return new ControlProtocol.MemberInfo.Builder().user(user(call, uid)).userInSession(sessionUser(s, uid)).build();
    }

    private static SessionMembersRsp.MemberInfo membersRspInfo(Call call, Session s, String uid) {
        return new SessionMembersRsp.MemberInfo(user(call, uid), sessionUser(s, uid), ByteString.EMPTY);
    }

    // ---- controls and pushes --------------------------------------------------------------------

    /**
     * Two users became friends, the operator passing the other's request: their one-to-one session
     * is told with a join, invited by the operator.
     */
    static void friendAdded(Call call, String operator, String other) throws Fault {
        Session s = c2c(call, operator, other);
        alert(call, s, operator, new ControlProtocol.SystemAlertElement.Builder().join(
                new ControlProtocol.SystemAlertElement.JoinSessionAlert.Builder().inviter(memberInfo(call, s, operator))
                        .users(Collections.singletonList(memberInfo(call, s, other)))
                        .session(new SessionMessage.Builder().sessionID(s.sid).type(s.type).build()).build()));
    }

    private static void alert(Call call, Session s, String operator, ControlProtocol.SystemAlertElement.Builder alert) {
        control(call, s, operator, new ControlProtocol.ControlElement.Builder().systemAlert(alert.build()).build());
    }

    /** Appends a control message to the session and tells its members (and those who just left). */
    private static void control(Call call, Session s, String operator, ControlProtocol.ControlElement element) {
        Set<String> told = new LinkedHashSet<>(s.members.keySet());
        told.add(operator);
        append(s, new HmsMessage.Builder().sender(operator).isControl(true).text("")
                .data(ByteString.of(ControlProtocol.ControlElement.ADAPTER.encode(element))));
        for (String uid : told) {
            push(call, s, uid);
        }
    }

    /**
     * Tells the session's members other than the sender that it has new messages, and what a
     * notification of the newest one says (a push without data: title, content, and the session
     * as busibuff).
     */
    private static void notifyMembers(Call call, Session s, String sender) {
        HmsMessage newest = s.messages.isEmpty() ? null : s.messages.get(s.messages.size() - 1);
        for (String uid : s.members.keySet()) {
            if (!uid.equals(sender)) {
                push(call, s, uid);
                String appid = im(call).appids.get(uid);
                if (appid != null && newest != null && newest.pushText != null && !newest.pushText.isEmpty()) {
                    PushPayload payload = new PushPayload();
                    payload.put("hms.push.appid", appid);
                    payload.put("title", s.type == C2C ? user(call, sender).name : s.name);
                    payload.put("content", newest.pushText);
                    payload.put("busibuff", s.sid);
                    call.server.push(uid, payload.encode());
                }
            }
        }
    }

    private static void push(Call call, Session s, String uid) {
        String appid = im(call).appids.get(uid);
        if (appid == null) {
            return;
        }
        UserView v = s.view(uid);
        Notify notify = new Notify(s.sid, s.maxSequence(), v.readSequence, v.visibleSequence, ByteString.EMPTY);
        byte[] data = PushData2.ADAPTER.encode(new PushData2(new PushData2.Data.Notify(notify), ByteString.EMPTY));
        PushPayload payload = new PushPayload();
        payload.put("hms.push.appid", appid);
        payload.put("hms.push.data", Base64.getEncoder().encodeToString(data));
        call.server.push(uid, payload.encode());
    }
}
