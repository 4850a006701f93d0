/*
 * Keeps the local copy of sessions and messages in step with the server and turns the stored rows
 * into the objects the app reads. Every server reply, whether from a session fetch, the sync, a
 * pull, a send or a push, funnels into saveSession and storeMessages, which write through the
 * session and message query objects. storeMessages raises the session's max sequence as it stores.
 * ack then reports that stored max back, so acknowledging always comes after storing. The reading
 * side (message, conversation, conversations) only queries rows and asks core's serializer to
 * decode payloads, extensions and business buffers.
 */
package hms.protocol;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import okio.ByteString;

/**
 * The messaging core's sessions and messages: how the server's sessions and messages merge into
 * the database, how messages are sent, pulled and acknowledged, and how rows become the
 * HMSConversation and HMSMessage that the app sees. Runs on the core's thread only.
 */
public final class MessageStore {
    private static final String TAG = "MessageStore";

    /**
     * Supplies the database, sendRequest and header for every server call, plus the logger, the
     * serializer and this user's uid.
     */
    private final HmsCore core;
    /**
     * Both query objects are taken once from core's database when the store is built.
     */
    private final SessionDBQueriesImpl sessions;
    private final MessageQueries messages;

    MessageStore(HmsCore core) {
        this.core = core;
        this.sessions = core.database.getSessionDB();
        this.messages = core.database.getMessageQueries();
    }

    // ---- sessions -------------------------------------------------------------------------------

    /** The session's row; one this device does not hold yet is fetched from the server first. */
    SessionDB session(String sid) {
        SessionDB row = sessions.querySessionBySids(Collections.singletonList(sid)).executeAsOneOrNull();
        if (row == null) {
            // If the server has no such session either, the second lookup is still null and the
            // method throws SessionInfoEmptyError. A failed fetch throws from sendRequest instead.
            fetchSessions(Collections.singletonList(sid));
            row = sessions.querySessionBySids(Collections.singletonList(sid)).executeAsOneOrNull();
        }
        if (row == null) {
            throw new HMSException(HMSErrorCode.SessionInfoEmptyError, "no session " + sid, null, false);
        }
        return row;
    }

    /**
     * Merges a session from the server into its row: a new one is inserted, the basic and the
     * user-related parts are taken when they are newer, and the sequences only ever grow.
     */
    void saveSession(SessionMessage s) {
        String sid = s.sessionID;
        long type = orZero(s.type);
        // The last two arguments are passed as null and are left out of the merge. A missing
        // (null) number from the server is written as 0.
        sessions.insertSession(sid, type, s.name, s.avatarUrl, bytes(s.businessBuffer), s.toUid, s.ownerUid,
                orZero(s.createTimestamp), s.isDestroy, orZero(s.memberNumber), orZero(s.basicInfoUpdateTimestamp),
                orZero(s.maxSequence), orZero(s.readMaxSequence), orZero(s.visibleSequence), s.friendType,
                orZero(s.messageAlertType), orZero(s.userRelatedInfoUpdateTimestamp), null, null);
        // The basic-info timestamp is passed twice: once as the value to store and once, after the
        // sid, as the value the row's own timestamp is weighed against.
        sessions.updateSessionBasicInfo(s.name, s.avatarUrl, bytes(s.businessBuffer), s.ownerUid,
                orZero(s.createTimestamp), s.isDestroy, orZero(s.memberNumber), orZero(s.basicInfoUpdateTimestamp),
                sid, orZero(s.basicInfoUpdateTimestamp));
        sessions.updateSessionUserRelatedInfo(s.friendType, orZero(s.messageAlertType),
                orZero(s.userRelatedInfoUpdateTimestamp), s.toUid, sid);
        // A sequence the server left out becomes 0, which under the grow-only rule leaves the
        // stored value as it is.
        sessions.updateSessionMaxSequence(orZero(s.maxSequence), sid);
        sessions.updateSessionReadMaxSequence(orZero(s.readMaxSequence), sid);
        sessions.updateSessionVisibleSequence(orZero(s.visibleSequence), sid);
    }

    /** Fetches sessions (with their latest messages) from the server into the database. */
    void fetchSessions(List<String> sids) {
        // An empty list sends no request at all.
        if (sids.isEmpty()) {
            return;
        }
        // One request covers all the sids; the reply may hold fewer sessions than were asked for,
        // and only those are saved.
        GetSessionInfoRsp rsp = core.sendRequest(HmsCommand.GetSessionInfo,
                new SessionInfoReq(core.header(), sids, ByteString.EMPTY), GetSessionInfoRsp.ADAPTER);
        saveSessions(rsp.getSessionAndMessageList());
    }

    private List<SessionDB> saveSessions(List<GetSessionInfoRsp.SessionAndMessage> list) {
        List<SessionDB> rows = new ArrayList<>();
        for (GetSessionInfoRsp.SessionAndMessage sm : list) {
            SessionMessage s = sm.getSession();
            // The session row is written before its messages inside one transaction. storeMessages
            // raises that row's max sequence, so the row must exist first, and the row and its
            // messages land together.
            core.database.transaction(false, t -> {
                saveSession(s);
                storeMessages(s.sessionID, sm.getLatestMessages());
                return kotlin.Unit.INSTANCE;
            });
            // Read back after the transaction commits; executeAsOne throws if the row is still
            // absent.
            rows.add(sessions.querySessionBySids(Collections.singletonList(s.sessionID)).executeAsOne());
        }
        return rows;
    }

    private static GetSessionInfoRsp.SessionAndMessage first(GetSessionInfoRsp rsp) {
        // Only the first entry of a reply is used; an empty reply throws SessionInfoEmptyError.
        if (rsp.getSessionAndMessageList().isEmpty()) {
            throw new HMSException(HMSErrorCode.SessionInfoEmptyError, "no session in the reply", null, false);
        }
        return rsp.getSessionAndMessageList().get(0);
    }

    /**
     * The one-to-one session with uid. A new one that holds no messages is kept out of the lists:
     * it shows once a message is sent or arrives.
     */
    SessionDB c2cSession(String uid) {
        // Looks locally by the other party's uid together with the C2C type value, so a group that
        // happens to have toUid set never matches.
        SessionDB row = sessions.queryC2CSesssionByTouid(uid, HMSConversation.SessionType.C2C.getValue()).executeAsOneOrNull();
        if (row != null) {
            return row;
        }
        GetSessionInfoRsp.SessionAndMessage sm = first(core.sendRequest(HmsCommand.GetC2CSessionByToUid,
                new GetC2CSessionByToUidReq(core.header(), uid, ByteString.EMPTY), GetSessionInfoRsp.ADAPTER));
        String sid = sm.getSession().sessionID;
        storeMessages(sid, sm.getLatestMessages());
        core.sessionManager.saveC2CSession(sm);
        // lastMessage with no filter returns null only when none of the newest stored messages
        // exists. In that case the fresh session row is deleted, which keeps it out of the lists
        // until a message shows up.
        if (lastMessage(sid, null) == null) {
            sessions.deleteSessionBysSids(Collections.singletonList(sid));
        }
        return sessions.querySessionBySids(Collections.singletonList(sid)).executeAsOne();
    }

    SessionDB createSession(HMSConversation.SessionType type, List<String> uids, String name, String avatarUrl,
                            byte[] businessBuffer) {
        // A null business buffer is sent as no buffer rather than an empty one.
        CreateSessionReq req = new CreateSessionReq.Builder().hmsHeader(core.header()).type(type.getValue()).uids(uids)
                .name(name).avatarUrl(avatarUrl).businessBuffer(businessBuffer == null ? null : ByteString.of(businessBuffer))
                .build();
        GetSessionInfoRsp.SessionAndMessage sm = first(core.sendRequest(HmsCommand.CreateSession, req, GetSessionInfoRsp.ADAPTER));
        String sid = sm.getSession().sessionID;
        storeMessages(sid, sm.getLatestMessages());
        // The messages are stored first; the session row itself is left to sessionManager, which
        // also gets the requested type and member uids.
        core.sessionManager.createSession(sm.getSession(), type, uids);
        return sessions.querySessionBySids(Collections.singletonList(sid)).executeAsOne();
    }

    /**
     * The session sync: sends the highest sequence held of each session and merges the sessions
     * and newer messages that the server answers, then acknowledges them.
     */
    void syncSessions() {
        // The map is sent as sid to highest held sequence. A null max means nothing is held and is
        // sent as 0, so the server answers with that session's messages from the start.
        Map<String, Long> held = new LinkedHashMap<>();
        for (QuerySessionMaxSequence row : sessions.querySessionMaxSequence().executeAsList()) {
            held.put(row.getSid(), row.getMaxSeqSid() == null ? 0L : row.getMaxSeqSid());
        }
        SessionListResponse rsp = core.sendRequest(HmsCommand.SessionList,
                new SessionListRequest(core.header(), held, ByteString.EMPTY), SessionListResponse.ADAPTER);
        for (SessionListResponse.SessionAndMessage sm : rsp.getSessionAndMessageList()) {
            SessionMessage s = sm.getSession();
            // Each session is merged in its own transaction, so a failure in one leaves the
            // earlier ones stored.
            core.database.transaction(false, t -> {
                saveSession(s);
                storeMessages(s.sessionID, sm.getLatestMessages());
                return kotlin.Unit.INSTANCE;
            });
            // Sessions that arrived with no messages are not acknowledged. Others get an ack of
            // the max sequence now stored.
            if (!sm.getLatestMessages().isEmpty()) {
                ack(s.sessionID);
            }
        }
    }

    /** Fetches the session again and the messages this device has not seen, such as a control just caused. */
    void catchUp(String sid) {
        // session() may itself fetch a missing session, so held is the max before the refresh
        // below.
        long held = session(sid).getMaxSequence();
        fetchSessions(Collections.singletonList(sid));
        // For example, with 10 held and a max of 13 after the fetch, pull asks for everything
        // after 10 and so gets 11 to 13. These include any that the fetch's latest messages did
        // not cover.
        if (session(sid).getMaxSequence() > held) {
            pull(sid, held);
        }
    }

    /** Stores the members of a group; answers their uids. */
    List<String> saveMembers(String sid, List<SessionMembersRsp.MemberInfo> members) {
        List<SessionUser> users = new ArrayList<>();
        for (SessionMembersRsp.MemberInfo info : members) {
            // Members without a membership record or without a uid are skipped, so they are absent
            // from the answer as well.
            if (info.getUserInSession() != null && info.getUserInSession().uid != null) {
                users.add(info.getUserInSession());
            }
        }
        return saveUsers(sid, users);
    }

    /** Stores memberships of a session (new ones inserted, known ones updated); answers their uids. */
    List<String> saveUsers(String sid, List<SessionUser> users) {
        UserInSessionDBQueriesImpl queries = core.database.getUserInSessionDBQueries();
        List<String> uids = new ArrayList<>();
        for (SessionUser m : users) {
            // Every membership is first offered as an insert and then updated. A missing join time
            // is stored as 0. The answer keeps the input order, duplicates included.
            queries.insertUserInSession(m.uid, sid, m.remarks, bytes(m.businessBuffer), orZero(m.joinTimestamp),
                    m.updateTimestamp, m.banExpireTime);
            queries.updateUserInSessionByUid(m.remarks, bytes(m.businessBuffer), m.updateTimestamp, m.banExpireTime, sid, m.uid);
            uids.add(m.uid);
        }
        return uids;
    }

    /** The session's row as the protocol's session, to be changed and saved back. */
    SessionMessage.Builder sessionProto(SessionDB row) {
        // Only the fields the server knows are copied. Local flags such as deletion, disabled
        // storage, the local read sequence and the extension buffer are not carried across.
        return new SessionMessage.Builder().sessionID(row.getSid()).type(row.getType()).name(row.getName())
                .avatarUrl(row.getAvatarUrl()).businessBuffer(row.getBusinessBuffer() == null ? null : ByteString.of(row.getBusinessBuffer()))
                .toUid(row.getToUid()).ownerUid(row.getOwnerUid()).createTimestamp(row.getCreateTimestamp())
                .isDestroy(row.getIsDestroy()).memberNumber(row.getMemberNumber())
                .basicInfoUpdateTimestamp(row.getSessionBasicInfoUpdateTimestamp()).maxSequence(row.getMaxSequence())
                .readMaxSequence(row.getReadMaxSequence()).visibleSequence(row.getVisibleSequence())
                .friendType(row.getFriendType()).messageAlertType(row.getMessageAlertType())
                .userRelatedInfoUpdateTimestamp(row.getUserRelatedSessionInfoUpdateTimestamp());
    }

    // ---- messages -------------------------------------------------------------------------------

    /**
     * Stores messages from the server and answers those that were new here. A message sent from
     * this device is already stored: it only takes the sequence and time the server gave it.
     */
    List<MessageDB> storeMessages(String sid, List<HmsMessage> list) {
        // An empty list returns at once without touching the database.
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> keys = new ArrayList<>();
        for (HmsMessage m : list) {
            keys.add(m.clientKey);
        }
        Set<String> held = new HashSet<>();
        // A single query finds which of the client keys are already stored. Messages this device
        // sent match here because addLocal stored them under the same key.
        for (QueryMessagesExistance e : messages.queryMessagesExistanceDefault(keys).executeAsList()) {
            held.add(e.getClientKey());
        }
        List<String> added = new ArrayList<>();
        for (HmsMessage m : list) {
            long sequence = orZero(m.sequence);
            if (held.contains(m.clientKey)) {
                // A known message is marked SUCCESS and takes the server's sequence, count
                // sequence, revoke number and timestamp. Its other stored fields stay as they are.
                messages.updateMessageStatusOnSuccess(sequence, orZero(m.countSequence), orZero(m.revokeNumber),
                        orZero(m.timestamp), HMSMessageStatus.SUCCESS.getValue(), m.clientKey);
                if (Boolean.TRUE.equals(m.isRevoked)) {
                    messages.markMessageRevoked(sid, sequence);
                }
            } else {
                // A control is applied before it is stored, so its revoke mark or session change
                // is already in the database when the row appears.
                if (Boolean.TRUE.equals(m.isControl)) {
                    applyControl(sid, m);
                }
                // A null sender or text is stored as an empty string, and the server's sequence is
                // given twice. An empty sender later makes message() return a gray message.
                messages.insertMessage(sid, orZero(m.timestamp), m.sender == null ? "" : m.sender, m.type,
                        Boolean.TRUE.equals(m.isControl), Boolean.TRUE.equals(m.isRevoked), false,
                        m.text == null ? "" : m.text, bytes(m.data), reminds(m.reminds), sequence,
                        orZero(m.countSequence), m.clientKey, sequence, orZero(m.revokeNumber), m.updateTimestamp);
                added.add(m.clientKey);
            }
            // Runs for known and new messages alike. Because the max only grows, the order of the
            // list does not change the result.
            sessions.updateSessionMaxSequence(sequence, sid);
        }
        // Only the rows inserted by this call are read back; updated ones are not part of the
        // answer.
        return added.isEmpty() ? Collections.emptyList() : messages.queryMessagesByClientKeyDefault(added).executeAsList();
    }

    /** What a control does here: a revoke marks its message, an alert brings the session's new state. */
    private void applyControl(String sid, HmsMessage m) {
        ControlProtocol.ControlElement control;
        try {
            // Null data is decoded as empty bytes. Data that fails to decode is ignored, and the
            // control message is still stored as usual.
            control = ControlProtocol.ControlElement.ADAPTER.decode(m.data == null ? ByteString.EMPTY : m.data);
        } catch (IOException e) {
            return;
        }
        if (control.revoke != null && control.revoke.sequence != null) {
            // The revoke names its target by sequence within the same session.
            messages.markMessageRevoked(sid, control.revoke.sequence);
        }
        ControlProtocol.SystemAlertElement alert = control.systemAlert;
        if (alert == null) {
            return;
        }
        // Only the first alert kind present is used, checked in the order join, exit, member
        // removal, permission change, info change, destroy.
        SessionMessage session = alert.join != null ? alert.join.session : alert.exit != null ? alert.exit.session
                : alert.deleteFromSession != null ? alert.deleteFromSession.session
                : alert.permissionChange != null ? alert.permissionChange.session
                : alert.sessionInfoChange != null ? alert.sessionInfoChange.session
                : alert.destroySession != null ? alert.destroySession.session : null;
        if (session != null) {
            saveSession(session);
        }
    }

    /** Stores a message of this user that is not on the server yet; answers its client key. */
    String addLocal(String sid, int type, HMSMessageStatus status, String text, String pushText, Object payload,
                    List<String> reminds, Object extension) {
        // session() makes sure the row exists, fetching it if need be.
        SessionDB row = session(sid);
        String clientKey = UUID.randomUUID().toString();
        // The local message carries the session's current max sequence; for example, a session at
        // 42 gives the new message 42. The time comes from the device clock until the server's
        // reply overwrites it.
        messages.insertLocalMessage(sid, System.currentTimeMillis(), core.getUid(), (long) type, status.getValue(),
                text == null ? "" : text, pushText, core.serializer.serializeMessagePayload(type, payload),
                reminds(reminds), clientKey, row.getMaxSequence(),
                extension == null ? null : core.serializer.serializeMessageExtension(extension));
        return clientKey;
    }

    void updateLocal(String clientKey, int type, String text, String pushText, Object payload, List<String> reminds,
                     Object extension) {
        MessageDB row = row(clientKey);
        // The placeholders are compared by identity. Only the exact placeholder objects mean "keep
        // the stored value", and an equal but separate string replaces it. A null extension clears
        // the stored one.
        messages.updateLocalMessage(
                text == SchemePlaceholders.getStringPlaceholder() ? row.getText() : text,
                pushText == SchemePlaceholders.getStringPlaceholder() ? row.getPushText() : pushText,
                payload == SchemePlaceholders.getAnyPlaceholder() ? row.getData() : core.serializer.serializeMessagePayload(type, payload),
                (Object) reminds == SchemePlaceholders.getListPlaceholder() ? row.getReminds() : reminds(reminds),
                extension == SchemePlaceholders.getAnyPlaceholder() ? row.getExtension()
                        : extension == null ? null : core.serializer.serializeMessageExtension(extension),
                (long) type, clientKey);
    }

    /**
     * Sends a stored message. Its status becomes SUCCESS with the server's sequence, or SEND_FAILED
     * with the error thrown on.
     */
    HMSMessageIndex send(String clientKey) {
        MessageDB row = row(clientKey);
        SessionDB session = session(row.getSid());
        // Marked SENDING before the request, with its sequence fields unchanged.
        messages.updateMessageStatus(row.getSequence(), row.getCountSequence(), row.getRevokeNumber(), row.getTimestamp(),
                HMSMessageStatus.SENDING.getValue(), clientKey);
        HmsMessage message = new HmsMessage.Builder().sessionID(row.getSid()).clientKey(clientKey).sender(core.getUid())
                .type(row.getType()).text(row.getText()).pushText(row.getPushText())
                .data(row.getData() == null ? null : ByteString.of(row.getData())).reminds(reminds(row.getReminds()))
                .timestamp(row.getTimestamp()).build();
        SendMessageRsp rsp;
        try {
            // The request carries the session's max sequence as it stood before sending.
            rsp = core.sendRequest(HmsCommand.SendMessage, new SendMessageReq(core.header(), Collections.singletonList(
                    new SendMessageReq.SendMessageStruct(message, session.getMaxSequence(), ByteString.EMPTY)),
                    ByteString.EMPTY), SendMessageRsp.ADAPTER);
        } catch (HMSException e) {
            // On a protocol error, the message is marked SEND_FAILED and the error is thrown on to
            // the caller.
            messages.updateMessageStatus(row.getSequence(), row.getCountSequence(), row.getRevokeNumber(),
                    row.getTimestamp(), HMSMessageStatus.SEND_FAILED.getValue(), clientKey);
            throw e;
        }
        // This value comes from the session row read before sending and is not re-read. It is the
        // last position this device held.
        long before = session.getMaxSequence();
        // The echo matches the stored client key, so storeMessages updates the row to SUCCESS
        // instead of inserting a copy.
        storeMessages(row.getSid(), rsp.messages);
        for (HmsMessage sent : rsp.messages) {
            // For example, if 10 was held and the message got 13, then 11 and 12 came from others.
            // pull after 10 fetches them, and 13 as well.
            if (orZero(sent.sequence) > before + 1) {
                // Others wrote in between: fetch what this device has not seen.
                pull(row.getSid(), before);
            }
        }
        return index(clientKey);
    }

    HMSMessageIndex index(String clientKey) {
        // The row's positions are read back after any change; a missing row throws
        // HMSMessageNotFoundException.
        QueryMessageIndex i = messages.queryMessageIndexDefault(clientKey).executeAsOneOrNull();
        if (i == null) {
            throw new HMSMessageNotFoundException("no message " + clientKey);
        }
        return new HMSMessageIndex(clientKey, i.getSid(), i.getLocalSequence(), i.getHelpSequence(), i.getSequence());
    }

    private MessageDB row(String clientKey) {
        MessageDB row = messages.queryMessagesByClientKeyDefault(Collections.singletonList(clientKey)).executeAsOneOrNull();
        if (row == null) {
            throw new HMSMessageNotFoundException("no message " + clientKey);
        }
        return row;
    }

    /** Pulls a session's messages after a sequence from the server, stores and acknowledges them. */
    List<MessageDB> pull(String sid, long after) {
        // The server answers messages after the given sequence; storing them raises the session's
        // max, and that max is what ack reports.
        GetNotifyMessageRsp rsp = core.sendRequest(HmsCommand.GetNotifyMessage,
                new GetNotifyMessageReq(core.header(), sid, after, ByteString.EMPTY), GetNotifyMessageRsp.ADAPTER);
        List<MessageDB> added = storeMessages(sid, rsp.getMessages());
        ack(sid);
        return added;
    }

    private void ack(String sid) {
        // session() may fetch the session first. The ack sends the max now stored, so it has to
        // follow storing.
        long max = session(sid).getMaxSequence();
        // A null adapter means the reply body is not decoded.
        core.sendRequest(HmsCommand.ReceiveMessageAck, new ReceiveMessageAckReq(core.header(), sid, max, ByteString.EMPTY), null);
    }

    /**
     * A push from the server: a session has new messages (Notify), or here they are (NotifyData).
     * They are stored and acknowledged, and the listeners hear of the ones from others.
     */
    void onPush(byte[] data) {
        PushData2 push;
        try {
            // A push that does not decode is logged and dropped.
            push = PushData2.ADAPTER.decode(data);
        } catch (IOException e) {
            core.logger.logWarning(TAG, e, () -> "bad push");
            return;
        }
        String sid;
        long max;
        List<MessageDB> added;
        try {
            if (push.getData() instanceof PushData2.Data.NotifyData) {
                NotifyData n = ((PushData2.Data.NotifyData) push.getData()).getNotifyData();
                sid = n.getSessionID();
                // Makes sure the session row exists, fetching it if need be, before its messages
                // raise its max sequence.
                session(sid);
                added = storeMessages(sid, n.getMessages());
                ack(sid);
                max = orZero(n.getMaxSequence());
                // Read and visible positions are applied only when the push carries them.
                applyNotify(sid, n.getReadMaxSequence(), n.getVisibleSequence());
            } else if (push.getData() instanceof PushData2.Data.Notify) {
                Notify n = ((PushData2.Data.Notify) push.getData()).getNotify();
                sid = n.getSessionID();
                // held is read before session() can fetch the session, so a session new here
                // counts from 0.
                SessionDB known = sessions.querySessionBySids(Collections.singletonList(sid)).executeAsOneOrNull();
                long held = known == null ? 0L : known.getMaxSequence();
                // If the session was unknown, session() fetched it along with its latest messages,
                // and fetched is the max after that.
                long fetched = session(sid).getMaxSequence();
                max = orZero(n.getMaxSequence());
                if (max > fetched) {
                    pull(sid, fetched);
                }
                // a session new here brings its latest messages along with it
                added = messages.queryMessagesBySequenceRangeAscDefault(held + 1, max, sid).executeAsList();
                applyNotify(sid, n.getReadMaxSequence(), n.getVisibleSequence());
            } else {
                // Any other kind of push is ignored.
                return;
            }
        } catch (HMSException e) {
            // Failures while handling a push are logged, and no listener is told.
            core.logger.logWarning(TAG, e, () -> "push not handled");
            return;
        }
        List<HMSMessage> fromOthers = new ArrayList<>();
        for (MessageDB row : added) {
            // Messages from this user are stored but not announced.
            if (!row.getSender().equals(core.getUid())) {
                fromOthers.add(message(row));
            }
        }
        if (!fromOthers.isEmpty()) {
            // All of a push's messages belong to one session, so they go to the listeners as a
            // single group.
            core.notifyNewMessages(Collections.singletonList(new HMSMessageListener.SessionMessages(sid, fromOthers)));
        }
    }

    private void applyNotify(String sid, Long readMaxSequence, Long visibleSequence) {
        if (readMaxSequence != null) {
            sessions.updateSessionReadMaxSequence(readMaxSequence, sid);
        }
        if (visibleSequence != null) {
            sessions.updateSessionVisibleSequence(visibleSequence, sid);
        }
    }

    // ---- what the app sees ----------------------------------------------------------------------

    HMSMessage message(MessageDB row) {
        // The same locator that index() builds from a stored row.
        HMSMessageIndex locator = new HMSMessageIndex(row.getClientKey(), row.getSid(), row.getLocalSequence(),
                row.getHelpSequence(), row.getSequence());
        if (row.getIsControl()) {
            // The control element is null when its data does not decode.
            return new HMSControlMessage(row, locator, core.getUid(), control(row.getData()));
        }
        // A missing type is read as 0, and missing data or extension is passed to the serializer
        // as empty bytes.
        int type = row.getType() == null ? 0 : row.getType().intValue();
        Object payload = core.serializer.deserializeMessagePayload(type, row.getData() == null ? new byte[0] : row.getData());
        Object extension = core.serializer.deserializeMessageExtension(row.getExtension() == null ? new byte[0] : row.getExtension());
        List<String> reminds = reminds(row.getReminds());
        HMSCustomMessage.Sender sender = sender(row);
        // A message still LOCAL or one without a sender becomes a gray message; all others become
        // custom messages.
        if (row.getStatus() == HMSMessageStatus.LOCAL.getValue() || row.getSender().isEmpty()) {
            return new HMSGrayMessage(row, locator, core.getUid(), payload, extension, reminds, sender);
        }
        return new HMSCustomMessage(row, locator, core.getUid(), payload, extension, reminds, sender);
    }

    private HMSControlElement control(byte[] data) {
        try {
            return HMSControlElement.companion.fromProtocol(
                    ControlProtocol.ControlElement.ADAPTER.decode(data == null ? new byte[0] : data), core);
        } catch (IOException e) {
            core.logger.logWarning(TAG, e, () -> "bad control");
            return null;
        }
    }

    /** A sender's name and avatar: the session's for the other party of a C2C session, else the member's remarks. */
    private HMSCustomMessage.Sender sender(MessageDB row) {
        // For the other party of a C2C session, the session's own name and avatar stand for the
        // sender.
        SessionDB session = sessions.querySessionBySids(Collections.singletonList(row.getSid())).executeAsOneOrNull();
        if (session != null && row.getSender().equals(session.getToUid())) {
            return new HMSCustomMessage.Sender(row.getSender(), session.getName(), session.getAvatarUrl());
        }
        UserInSessionDB member = core.database.getUserInSessionDBQueries().queryBySidUid(row.getSid(), row.getSender())
                .executeAsOneOrNull();
        // Otherwise the name is the member's remarks and there is no avatar. A sender with no
        // membership row gets a null name.
        return new HMSCustomMessage.Sender(row.getSender(), member == null ? null : member.getRemarks(), null);
    }

    /** The newest live message of the session that filter (when given) accepts. */
    HMSMessage lastMessage(String sid, Function1<HMSMessage, Boolean> filter) {
        // Only the newest 20 rows are tried. If the filter rejects all of them, the answer is null
        // even when an older message would pass.
        for (MessageDB row : messages.queryLastMessagesDescDefault(sid, 20).executeAsList()) {
            HMSMessage m = message(row);
            if (filter == null || filter.invoke(m)) {
                return m;
            }
        }
        return null;
    }

    HMSConversation conversation(SessionDB row, Function1<HMSMessage, Boolean> lastMessageFilter) {
        // The read position is the highest of the local read sequence, the server's read max and
        // visible minus one. For example, 5, 7 and visible 10 give 9, so with a max of 12 the
        // sequences 10 to 12 are scanned.
        long read = Math.max(Math.max(row.getLocalReadSequence(), row.getReadMaxSequence()), row.getVisibleSequence() - 1);
        long unread = 0;
        List<Long> remindMe = new ArrayList<>();
        if (row.getMaxSequence() > read) {
            for (MessageDB m : messages.queryMessagesBySequenceRangeAscDefault(read + 1, row.getMaxSequence(), row.getSid())
                    .executeAsList()) {
                // Deleted messages, controls and this user's own messages never count as unread.
                if (m.getIsDeleted() || m.getIsControl() || m.getSender().equals(core.getUid())) {
                    continue;
                }
                unread++;
                List<String> reminds = reminds(m.getReminds());
                // A message reminds this user when its uid, or the placeholder for everyone, is
                // among the reminded uids; its sequence is recorded.
                if (reminds.contains(core.getUid()) || reminds.contains(SchemePlaceholders.getAT_ALL())) {
                    remindMe.add(m.getSequence());
                }
            }
        }
        // Buffers absent from the row stay null rather than being decoded from empty bytes.
        Object buffer = row.getBusinessBuffer() == null ? null : core.serializer.deserializeSessionBusinessBuffer(row.getBusinessBuffer());
        Object extension = row.getExtensionBusiBuff() == null ? null : core.serializer.deserializeSessionExtension(row.getExtensionBusiBuff());
        return new HMSConversation(row, unread, remindMe, lastMessage(row.getSid(), lastMessageFilter), buffer, extension);
    }

    /** The sessions that lists show (neither deleted nor kept out of storage), newest first. */
    List<HMSConversation> conversations(List<SessionDB> rows, Function1<HMSMessage, Boolean> lastMessageFilter) {
        List<HMSConversation> result = new ArrayList<>();
        for (SessionDB row : rows) {
            if (!row.getIsDeleted() && !row.getDisableStorage()) {
                result.add(conversation(row, lastMessageFilter));
            }
        }
        // Sorted newest first by time(). When a filter rejected every recent message, that
        // conversation falls back to its session timestamps.
        Collections.sort(result, (a, b) -> Long.compare(time(b), time(a)));
        return result;
    }

    private static long time(HMSConversation c) {
        // Without a last message, the later of the latest-message time and the create time is
        // used.
        return c.getLastMessage() != null ? c.getLastMessage().getTimestamp()
                : Math.max(c.getLatestMessageTimestamp(), c.getCreateTimestamp());
    }

    // ---- encodings ------------------------------------------------------------------------------

    /** The reminded uids as messageDB.reminds holds them: UTF-8, one per line. */
    static byte[] reminds(List<String> uids) {
        // A null or empty list is stored as null, and a read of null gives back an empty list. A
        // uid holding a newline would come back split in two.
        return uids == null || uids.isEmpty() ? null : String.join("\n", uids).getBytes(StandardCharsets.UTF_8);
    }

    static List<String> reminds(byte[] bytes) {
        List<String> uids = new ArrayList<>();
        if (bytes != null && bytes.length > 0) {
            // For example, "a\nb" gives [a, b]; Java's split drops trailing empty entries. The
            // list returned is always a new, changeable one.
            Collections.addAll(uids, new String(bytes, StandardCharsets.UTF_8).split("\n"));
        }
        return uids;
    }

    private static byte[] bytes(ByteString b) {
        // Null stays null so the database keeps no buffer instead of an empty one.
        return b == null ? null : b.toByteArray();
    }

    private static long orZero(Long value) {
        // Missing protocol numbers are treated as 0 wherever a column needs a value.
        return value == null ? 0L : value;
    }
}
