/*
 * Runs one user's messaging core. Initializer.init opens a database file of its own for the app
 * and user, marks messages left sending as failed, hooks the network listener and queues a session
 * sync. Every operation goes through call or post, which queue the work on the executors'
 * database-write queue, and deliver then hands the result to the callback on the main thread.
 * Server round trips use sendRequest, which blocks the running task until the network delegate
 * answers or the wait runs out. destroy sets a flag so that work queued later is skipped or fails,
 * and closes the database.
 */
package hms.protocol;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import okio.ByteString;

/**
 * The messaging core of one logged-in user: its sessions and messages in a database of its own,
 * kept in step with the server through the app's network (HmsNetworkDelegate) and its pushes.
 * Every call runs on the core's own thread, one at a time; its callback runs on the main thread.
 */
public final class HmsCore {
    private static final String TAG = "HmsCore";
    /**
     * The delegate gets 15 000 ms for a request. sendRequest waits 5 000 ms longer, so the
     * delegate's own timeout has time to report before the latch gives up.
     */
    static final long REQUEST_TIMEOUT = 15_000L;

    /** What a core is made of: the app's ids, threads, network, database, serializer and log. */
    public static final class InitArgs {
        /**
         * appid and uid together name the database file, and appid also goes into every request
         * header.
         */
        final String appid;
        final String uid;
        final HmsExecutorDelegate executorDelegate;
        final HmsNetworkDelegate networkDelegate;
        final HmsDriverFactory driverFactory;
        final HmsSerializer serializer;
        final HmsLogDelegate logDelegate;
        final boolean debug;

        public InitArgs(String appid, String uid, HmsExecutorDelegate executorDelegate,
                        HmsNetworkDelegate networkDelegate, HmsDriverFactory driverFactory,
                        HmsSerializer serializer, HmsLogDelegate logDelegate, boolean debug) {
            this.appid = appid;
            this.uid = uid;
            this.executorDelegate = executorDelegate;
            this.networkDelegate = networkDelegate;
            this.driverFactory = driverFactory;
            this.serializer = serializer;
            this.logDelegate = logDelegate;
            this.debug = debug;
        }
    }

    public static final class Initializer {
        private Initializer() {
        }

        /**
         * Makes a core: opens the user's database, then answers; the sessions are then fetched
         * from the server in the background.
         */
        public static void init(InitArgs args, HMSDisposableCallback<HMSResult<HmsCore>> callback) {
            // The constructor only builds the executors, logger and coroutine scope; the database
            // is opened inside the queued call, on the core's queue.
            HmsCore core = new HmsCore(args);
            core.call(callback, () -> {
                core.open();
                // postSync queues the sync behind this task, so the callback gets the core without
                // waiting for the sync, and a failed sync is only logged. If open throws, the
                // callback gets a Failure and no sync is queued.
                core.postSync();
                return core;
            });
        }
    }

    final InitArgs args;
    final HmsExecutors executors;
    final HmsLogger logger;
    final HmsSerializer serializer;
    /**
     * Seeded with the current time in milliseconds; each generateSeq adds 1, so a seed of 1000
     * gives 1001, then 1002.
     */
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis());
    /**
     * A copy-on-write list lets listeners be added or removed from any thread while
     * notifyNewMessages iterates over it on the main thread.
     */
    private final List<HMSMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final CoroutineScope serviceScope;
    /**
     * driver, database, messages and sessionManager stay null until open runs, so only work queued
     * after init's call may use them.
     */
    private SqlDriver driver;
    HMSDatabaseImpl database;
    MessageStore messages;
    SessionManager sessionManager;
    /**
     * Written only by destroy's queued task; post and call read it when their task runs, not when
     * it is queued.
     */
    private volatile boolean destroyed;

    private HmsCore(InitArgs args) {
        this.args = args;
        this.executors = new HmsExecutors(args.executorDelegate);
        this.logger = new HmsLogger(args.logDelegate);
        this.serializer = args.serializer;
        // Coroutines launched in this scope run on the database-write context, and because of the
        // SupervisorJob a failing child does not cancel the others.
        this.serviceScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(executors.getDBWrite()));
    }

    private void open() {
        // For appid "a1" and uid "u7" the file is "hms_a1_u7.db", so every user of every app gets
        // a separate database.
        driver = args.driverFactory.createSqlDriver(HMSDatabaseImpl.Schema, "hms_" + args.appid + "_" + args.uid + ".db");
        database = new HMSDatabaseImpl(driver);
        messages = new MessageStore(this);
        sessionManager = new SessionManager(this);
        // A message left sending by an earlier run did not reach the server.
        database.getMessageQueries().changeAllMessageStatus(HMSMessageStatus.SEND_FAILED.getValue(),
                HMSMessageStatus.SENDING.getValue());
        args.networkDelegate.setListener(new HmsNetworkDelegate.Listener() {
            @Override
            public void onPushData(byte[] data) {
                // Push data is handled through post, so it runs in order with the other queued
                // work and is dropped once the core is destroyed.
                post(() -> messages.onPush(data));
            }

            @Override
            public void onNetworkChange(boolean connected) {
                // Each reconnect queues another session sync; a disconnect changes nothing.
                if (connected) {
                    postSync();
                }
            }
        });
    }

    private void postSync() {
        post(() -> {
            try {
                // Failures are only logged here, because neither init nor a reconnect has a
                // callback to report to; refreshSessions runs the same sync but reports its
                // errors.
                messages.syncSessions();
            } catch (HMSException e) {
                logger.logWarning(TAG, e, () -> "session sync failed");
            }
        });
    }

    // ---- the core's own machinery -------------------------------------------------------------

    public String getUid() {
        return args.uid;
    }

    public String getAppid() {
        return args.appid;
    }

    /** What the core was made with; control elements read the serializer from it. */
    InitArgs getSettings() {
        return args;
    }

    HMSDatabaseImpl database() {
        return database;
    }

    public CoroutineScope serviceScope() {
        return serviceScope;
    }

    public HmsLogger logService() {
        return logger;
    }

    public long generateSeq() {
        // Thread-safe, so headers can be made from any thread; each call gives a new number.
        return seq.incrementAndGet();
    }

    HmsHeader header() {
        // Each request header gets a fresh sequence number and empty extra bytes.
        return new HmsHeader(args.appid, generateSeq(), ByteString.EMPTY);
    }

    /** Runs work on the core's thread. */
    void post(Runnable work) {
        executors.postToDbWrite(() -> {
            // The flag is checked when the task runs, so work queued before destroy but run after
            // it is dropped silently.
            if (!destroyed) {
                work.run();
            }
            return Unit.INSTANCE;
        });
    }

    /** Runs work on the core's thread and answers its result on the main thread. */
    <T> void call(HMSDisposableCallback<HMSResult<T>> callback, Callable<T> work) {
        executors.postToDbWrite(() -> {
            HMSResult<T> result;
            if (destroyed) {
                // A destroyed core still answers, with a Failure, so the caller's callback always
                // hears back.
                result = new HMSResult.Failure<>(new HMSInstanceDestroyedException());
            } else {
                try {
                    result = new HMSResult.Success<>(work.call());
                } catch (HMSException e) {
                    // A core error is passed on unchanged, keeping its code.
                    result = new HMSResult.Failure<>(e);
                } catch (Exception e) {
                    logger.logError(TAG, e, () -> "call failed");
                    // Any other exception is logged and wrapped with code -1; String.valueOf turns
                    // a null message into "null".
                    result = new HMSResult.Failure<>(new HMSException(-1, String.valueOf(e.getMessage()), e, false));
                }
            }
            // The result is handed to the main thread at the end of the same task, after the work
            // itself has finished.
            deliver(callback, result);
            return Unit.INSTANCE;
        });
    }

    <T> void deliver(HMSDisposableCallback<T> callback, T value) {
        // Without a callback the work still runs and only its result is dropped.
        if (callback == null) {
            return;
        }
        executors.executeOnMainThread(() -> {
            // A disposed callback ignores the value here, on the main thread.
            callback.onResult(value);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends a request to the server and waits for its reply, which it decodes with adapter. A
     * network error or an error code of the server comes back as an HMSException. A null adapter
     * skips the reply, which such commands leave empty.
     */
    public <R> R sendRequest(HmsCommand command, Message<?, ?> request, ProtoAdapter<R> adapter) {
        // The latch is counted down by the delegate's callback from whatever thread the delegate
        // uses; the AtomicReference makes the reply visible to the waiting thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<HMSResult<byte[]>> reply = new AtomicReference<>();
        // The callback is never disposed, so a reply arriving after the wait has given up only
        // sets reply, which nothing reads any more.
        args.networkDelegate.sendRequest(command, request.encode(), REQUEST_TIMEOUT, new HMSDisposableCallback<>(r -> {
            reply.set(r);
            done.countDown();
            return Unit.INSTANCE;
        }));
        try {
            // This blocks the running task for up to 20 000 ms (15 000 + 5 000). Called from call,
            // it holds up every other task queued behind it until then.
            if (!done.await(REQUEST_TIMEOUT + 5_000L, TimeUnit.MILLISECONDS)) {
                throw new HMSException(HMSErrorCode.BadNetwork, command + " timed out", null, false);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the failure is thrown, so code further up can
            // still see the interruption.
            Thread.currentThread().interrupt();
            throw new HMSException(HMSErrorCode.BadNetwork, command + " interrupted", e, false);
        }
        HMSResult<byte[]> r = reply.get();
        if (r instanceof HMSResult.Failure) {
            // A network or server error is thrown as the delegate reported it, which aborts the
            // rest of the caller's work.
            throw ((HMSResult.Failure<byte[]>) r).getError();
        }
        byte[] body = ((HMSResult.Success<byte[]>) r).getValue();
        // Without an adapter the reply is not decoded, even when it carries bytes.
        if (adapter == null) {
            return null;
        }
        try {
            // A null body is decoded as empty bytes, which gives a message with every field unset.
            return adapter.decode(body == null ? new byte[0] : body);
        } catch (IOException e) {
            // A decode error becomes a protocol error that names the command.
            throw new HmsProtocolException(command + " reply " + e.getMessage(), e);
        }
    }

    // ---- listeners ------------------------------------------------------------------------------

    public void addNewMessageListener(HMSMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeNewMessageListener(HMSMessageListener listener) {
        messageListeners.remove(listener);
    }

    void notifyNewMessages(List<HMSMessageListener.SessionMessages> updates) {
        // An empty list posts nothing to the main thread.
        if (updates.isEmpty()) {
            return;
        }
        executors.executeOnMainThread(() -> {
            // Every listener gets the same list instance, in the order the listeners were added.
            for (HMSMessageListener l : messageListeners) {
                l.onNewMessage(updates);
            }
            return Unit.INSTANCE;
        });
    }

    // ---- sessions -------------------------------------------------------------------------------

    /** Fetches the user's sessions and their new messages from the server. */
    public void refreshSessions(HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // Unlike postSync, a sync failure here reaches the callback as a Failure.
            messages.syncSessions();
            return Unit.INSTANCE;
        });
    }

    /**
     * The sessions of sids. Sessions this device does not hold are fetched from the server when
     * fetchMissing is set; deleted ones are answered only with includeDeleted.
     */
    public void queryConversations(List<String> sids, boolean fetchMissing, boolean includeDeleted,
                                   HMSDisposableCallback<HMSResult<List<HMSConversation>>> callback) {
        call(callback, () -> {
            List<SessionDB> rows = database.getSessionDB().querySessionBySids(sids).executeAsList();
            // Only the counts are compared: when fewer rows came back than sids were asked for,
            // the sessions that are missing are fetched.
            if (fetchMissing && rows.size() < sids.size()) {
                List<String> missing = new ArrayList<>(sids);
                for (SessionDB row : rows) {
                    // remove(Object) drops one occurrence for each row that is held, leaving the
                    // sids this device does not have.
                    missing.remove(row.getSid());
                }
                messages.fetchSessions(missing);
                // The query runs again so that the fetched sessions are included.
                rows = database.getSessionDB().querySessionBySids(sids).executeAsList();
            }
            List<HMSConversation> result = new ArrayList<>();
            for (SessionDB row : rows) {
                // Deleted sessions are left out unless includeDeleted is set.
                if (includeDeleted || !row.getIsDeleted()) {
                    result.add(messages.conversation(row, null));
                }
            }
            return result;
        });
    }

    /** The one-to-one session with uid, from this device or else from the server. */
    public void queryC2cConversation(String uid, HMSDisposableCallback<HMSResult<HMSConversation>> callback) {
        call(callback, () -> messages.conversation(messages.c2cSession(uid), null));
    }

    public void createSession(HMSConversation.SessionType type, List<String> uids, String name, String avatarUrl,
                              Object businessBuffer, HMSDisposableCallback<HMSResult<HMSConversation>> callback) {
        // The business buffer is serialized only when it is given; null is passed as null.
        call(callback, () -> messages.conversation(messages.createSession(type, uids, name, avatarUrl,
                businessBuffer == null ? null : serializer.serializeSessionBusinessBuffer(businessBuffer)), null));
    }

    /** Deletes a session for this user, on the server and here, with its messages. */
    public void removeSession(String sid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // sendRequest throws when the server refuses, so the local delete happens only after
            // the server has accepted.
            sendRequest(HmsCommand.DeleteSession, new DeleteSessionReq(header(), sid, ByteString.EMPTY), null);
            sessionManager.deleteSession(sid);
            return Unit.INSTANCE;
        });
    }

    /** Stores the app's extension of a session (drafts and the like) on this device. */
    public void saveSessionExtension(String sid, Object extension, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // A null extension stores null; otherwise the serializer turns it into bytes.
            database.getSessionDB().updateSessionExtension(
                    extension == null ? null : serializer.serializeSessionExtension(extension), sid);
            return Unit.INSTANCE;
        });
    }

    /** Marks every message of the session read here and reports the read sequence to the server. */
    public void markSessionRead(String sid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sessionManager.setSessionRead(sid);
            return Unit.INSTANCE;
        });
    }

    public void setRemindType(String sid, HMSRemindType remindType, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            SessionDB row = messages.session(sid);
            // The new proto carries the stored user-related update timestamp plus 1, for example
            // 41 becomes 42, so it is later than the one stored.
            sessionManager.changeAlertType(messages.sessionProto(row).messageAlertType(remindType.getValue())
                    .userRelatedInfoUpdateTimestamp(row.getUserRelatedSessionInfoUpdateTimestamp() + 1).build());
            return Unit.INSTANCE;
        });
    }

    /** Sets the friend type of the one-to-one session with uid, when this device holds it. */
    public void updateFriendType(String uid, int friendType, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // When this device holds no one-to-one session with uid, nothing changes and the
            // callback still gets a Success.
            SessionDB row = database.getSessionDB().queryC2CSesssionByTouid(uid, HMSConversation.SessionType.C2C.getValue())
                    .executeAsOneOrNull();
            if (row != null) {
                sessionManager.updateFriendType(messages.sessionProto(row).friendType((long) friendType)
                        .userRelatedInfoUpdateTimestamp(row.getUserRelatedSessionInfoUpdateTimestamp() + 1).build(), row);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Updates a session's name, avatar and business buffer; a SchemePlaceholders value leaves that
     * part as it is.
     */
    public void updateBusinessBuffer(String sid, String name, String avatarUrl, Object businessBuffer,
                                     HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            SessionDB row = messages.session(sid);
            // Placeholders are matched by identity (==), so only the exact placeholder objects
            // keep the stored buffer. A byte[] is used as it is, another object is serialized, and
            // null clears the buffer.
            byte[] buffer = businessBuffer == SchemePlaceholders.getByteArrayPlaceholder() || businessBuffer == SchemePlaceholders.getAnyPlaceholder()
                    ? row.getBusinessBuffer()
                    : businessBuffer == null ? null
                    : businessBuffer instanceof byte[] ? (byte[]) businessBuffer : serializer.serializeSessionBusinessBuffer(businessBuffer);
            // Name and avatar follow the same identity check against the string placeholder; the
            // basic-info timestamp is the stored one plus 1.
            sessionManager.updateSessionInfo(messages.sessionProto(row)
                    .name(name == SchemePlaceholders.getStringPlaceholder() ? row.getName() : name)
                    .avatarUrl(avatarUrl == SchemePlaceholders.getStringPlaceholder() ? row.getAvatarUrl() : avatarUrl)
                    .businessBuffer(buffer == null ? null : ByteString.of(buffer))
                    .basicInfoUpdateTimestamp(row.getSessionBasicInfoUpdateTimestamp() + 1).build());
            return Unit.INSTANCE;
        });
    }

    /**
     * Watches the sessions that the conversation lists show: the callback gets them on the main
     * thread now and after every change, until it is disposed. Each session's last message is the
     * newest one that lastMessageFilter (when given) accepts.
     */
    public void observeConversations(Function1<HMSMessage, Boolean> lastMessageFilter,
                                     HMSDisposableCallback<List<HMSConversation>> callback) {
        // The query and its listener are set up on the core's queue, where the database is used.
        post(() -> {
            Query<SessionDB> query = database.getSessionDB().queryAllSession();
            Query.Listener listener = new Query.Listener() {
                @Override
                public void queryResultsChanged() {
                    // Each change queues a fresh read on the core's queue, and its result goes to
                    // the callback on the main thread.
                    post(() -> deliver(callback, messages.conversations(query.executeAsList(), lastMessageFilter)));
                }
            };
            // Disposing the callback unregisters the query listener; the removal runs on the
            // thread that calls dispose.
            callback.setDisposeListener(cb -> {
                query.removeListener(listener);
                return Unit.INSTANCE;
            });
            // The listener is registered before the first read, so a change made after that read
            // still triggers another delivery.
            query.addListener(listener);
            deliver(callback, messages.conversations(query.executeAsList(), lastMessageFilter));
        });
    }

    // ---- messages -------------------------------------------------------------------------------

    public void sendMessage(String sid, int type, String pushText, String text, Object payload, List<String> reminds,
                            Object extension, HMSDisposableCallback<HMSResult<HMSMessageIndex>> callback) {
        call(callback, () -> {
            // The message is stored with the SENDING status before the server call, so it has a
            // client key; the answer is whatever send returns for that key.
            String clientKey = messages.addLocal(sid, type, HMSMessageStatus.SENDING, text, pushText, payload, reminds, extension);
            return messages.send(clientKey);
        });
    }

    /** Stores a message to be sent later by sendLocalMessage (after its upload, say). */
    public void addLocalMessage(String sid, int type, String pushText, String text, Object payload, List<String> reminds,
                                Object extension, HMSDisposableCallback<HMSResult<HMSMessageIndex>> callback) {
        // Stored with the LOCAL status and not sent; sendLocalMessage later sends it by its client
        // key.
        call(callback, () -> messages.index(messages.addLocal(sid, type, HMSMessageStatus.LOCAL, text, pushText,
                payload, reminds, extension)));
    }

    /** Stores a message that stays on this device and is never sent. */
    public void insertLocalMessage(String sid, int type, String pushText, String text, Object payload,
                                   List<String> reminds, Object extension,
                                   HMSDisposableCallback<HMSResult<HMSMessageIndex>> callback) {
        call(callback, () -> messages.index(messages.addLocal(sid, type, HMSMessageStatus.LOCAL, text, pushText,
                payload, reminds, extension)));
    }

    /** Changes a stored unsent message; a SchemePlaceholders value leaves that part as it is. */
    public void updateLocalMessage(HMSMessageIndex index, int type, String text, String pushText, Object payload,
                                   List<String> reminds, Object extension,
                                   HMSDisposableCallback<HMSResult<HMSMessageIndex>> callback) {
        call(callback, () -> {
            messages.updateLocal(index.getClientKey(), type, text, pushText, payload, reminds, extension);
            // The index is read again after the update and returned.
            return messages.index(index.getClientKey());
        });
    }

    public void sendLocalMessage(HMSMessageIndex index, HMSDisposableCallback<HMSResult<HMSMessageIndex>> callback) {
        call(callback, () -> messages.send(index.getClientKey()));
    }

    /** Deletes a message on this device. */
    public void deleteMessage(HMSMessageIndex index, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // This marks the row as deleted on this device only; no request goes to the server.
            database.getMessageQueries().setMessageDelete(index.getClientKey());
            return Unit.INSTANCE;
        });
    }

    /** Deletes every message of a session on this device; the session stays. */
    public void deleteSessionMessages(String sid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            database.getMessageQueries().deleteLocalMessagesBySid(sid);
            // After its messages are removed, the session's visible sequence is updated for that
            // sid.
            database.getSessionDB().updateSessionVisibleSeqAfterDelete(Collections.singletonList(sid));
            return Unit.INSTANCE;
        });
    }

    /**
     * A session's messages, newest first, kept up to date while open; from (when given) is where
     * it starts instead of the newest message.
     */
    public HMSMessageList createMessageList(String sid, HMSMessageIndex from, int pageSize, int prefetchDistance,
                                            int maxSize, boolean fromLatest, Function1<HMSMessage, Boolean> filter) {
        // The list starts loading on the core's queue as it is built; close stops it from
        // following the database.
        return new HMSMessageList(this, sid, from, pageSize, maxSize, filter);
    }

    /** Revokes a sent message for every member of its session. */
    public void revokeMessage(HMSMessageIndex index, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // A message without a server sequence has not been sent, so it is refused before any
            // request goes out.
            if (index.getSequence() == null) {
                throw new HMSIllegalArgumentException("message " + index.getClientKey() + " is not sent");
            }
            sendRequest(HmsCommand.RevokeMessage, new RevokeMessageReq.Builder().hmsHeader(header())
                    .sessionID(index.getSid()).sequence(index.getSequence()).build(), null);
            // The local row is marked revoked only after the server has accepted; catchUp then
            // runs for that session.
            database.getMessageQueries().markMessageRevoked(index.getSid(), index.getSequence());
            messages.catchUp(index.getSid());
            return Unit.INSTANCE;
        });
    }

    // ---- groups ---------------------------------------------------------------------------------

    /**
     * Changes a group's name, avatar and business buffer; a SchemePlaceholders value leaves that
     * part as it is.
     */
    public void updateGroupInfo(String sid, String name, String avatarUrl, Object businessBuffer,
                                HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            UpdateSessionInfoReq.Builder req = new UpdateSessionInfoReq.Builder().hmsHeader(header()).sessionID(sid);
            // Placeholders are compared by identity: the placeholder object leaves that field
            // unset in the request.
            if (name != SchemePlaceholders.getStringPlaceholder()) {
                req.name(name);
            }
            if (avatarUrl != SchemePlaceholders.getStringPlaceholder()) {
                req.avatarUrl(avatarUrl);
            }
            // A null or placeholder buffer is not sent; a byte[] is sent as it is, and any other
            // object is serialized first.
            if (businessBuffer != SchemePlaceholders.getAnyPlaceholder() && businessBuffer != null) {
                req.businessBuffer(ByteString.of(businessBuffer instanceof byte[] ? (byte[]) businessBuffer
                        : serializer.serializeSessionBusinessBuffer(businessBuffer)));
            }
            sendRequest(HmsCommand.UpdateSessionInfo, req.build(), null);
            messages.catchUp(sid);
            return Unit.INSTANCE;
        });
    }

    /** Adds users to a group; each result says whether that user joined (code 0). */
    public void joinGroup(String sid, List<String> uids, HMSDisposableCallback<HMSResult<List<JoinGroupResult>>> callback) {
        call(callback, () -> {
            SessionMembersRsp rsp = sendRequest(HmsCommand.AddSessionMember, new AddSessionMemberReq.Builder()
                    .hmsHeader(header()).sessionID(sid).uids(uids).build(), SessionMembersRsp.ADAPTER);
            // Only the members in the reply are saved, and their uids are the ones that count as
            // joined.
            List<String> joined = messages.saveMembers(sid, rsp.getMemberList());
            List<JoinGroupResult> results = new ArrayList<>();
            // One result for each requested uid: with uids [a, b] and only a joined, a gets 0 and
            // b gets UserNotExistError.
            for (String uid : uids) {
                results.add(new JoinGroupResult(uid, joined.contains(uid) ? 0 : HMSErrorCode.UserNotExistError));
            }
            messages.catchUp(sid);
            return results;
        });
    }

    public void quitGroup(String sid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sendRequest(HmsCommand.QuitSession, new QuitSessionReq(header(), sid, ByteString.EMPTY), null);
            // The local quit runs only after the server has accepted the request.
            sessionManager.quitSession(sid);
            return Unit.INSTANCE;
        });
    }

    public void transferGroupOwner(String sid, String uid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sendRequest(HmsCommand.TransferSessionOwner, new TransferSessionOwnerReq.Builder().hmsHeader(header())
                    .sessionID(sid).uid(uid).build(), null);
            messages.catchUp(sid);
            return Unit.INSTANCE;
        });
    }

    /** Removes members from a group; each result carries the server's code for that user (0: removed). */
    public void deleteMemberFromGroup(String sid, List<String> uids,
                                      HMSDisposableCallback<HMSResult<List<DeleteMemberResult>>> callback) {
        call(callback, () -> {
            DeleteSessionMemberRsp rsp = sendRequest(HmsCommand.DeleteSessionMember,
                    new DeleteSessionMemberReq(header(), sid, uids, ByteString.EMPTY), DeleteSessionMemberRsp.ADAPTER);
            List<DeleteMemberResult> results = new ArrayList<>();
            for (DeleteSessionMemberRsp.DeleteSessionMemberResultItem item : rsp.getResults()) {
                // A missing result code counts as 0; only users with code 0 lose their local
                // membership row.
                int code = item.getResultCode() == null ? 0 : item.getResultCode().getValue();
                results.add(new DeleteMemberResult(item.getUid(), code));
                if (code == 0) {
                    database.getUserInSessionDBQueries().deleteUserInSessionBySid(sid, item.getUid());
                }
            }
            messages.catchUp(sid);
            return results;
        });
    }

    public void destroyGroup(String sid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sendRequest(HmsCommand.DestroySession, new DestroySessionReq(header(), sid, ByteString.EMPTY), null);
            // catchUp for the session runs before the local destroy.
            messages.catchUp(sid);
            sessionManager.destroySession(sid);
            return Unit.INSTANCE;
        });
    }

    /** The members of a group and their roles, fetched from the server. */
    public void getGroupMemberList(String sid, HMSDisposableCallback<HMSResult<List<GroupMember>>> callback) {
        call(callback, () -> {
            SessionMembersRsp rsp = sendRequest(HmsCommand.GetSessionMemberInfoByUids,
                    new GetSessionMemberInfoByUidsReq(header(), sid, Collections.emptyList(), ByteString.EMPTY),
                    SessionMembersRsp.ADAPTER);
            messages.saveMembers(sid, rsp.getMemberList());
            List<GroupMember> members = new ArrayList<>();
            for (SessionMembersRsp.MemberInfo info : rsp.getMemberList()) {
                GroupMember member = new GroupMember();
                // The uid comes from the member's session record when present, otherwise from the
                // user record; a missing record or role gives Normal.
                member.setAccount(info.getUserInSession() != null ? info.getUserInSession().uid : info.getUser().uid);
                member.setRole(info.getUserInSession() == null || info.getUserInSession().role == null
                        ? GroupRole.Normal.getValue() : info.getUserInSession().role);
                members.add(member);
            }
            return members;
        });
    }

    public void updateRoleInGroup(String sid, String uid, GroupRole role, HMSDisposableCallback<HMSResult<Unit>> callback) {
        // Only the session, uid and the changed field are set here; updateMember adds the header.
        updateMember(new UpdateSessionMemberReq.Builder().sessionID(sid).uid(uid).role(role.getValue()), callback);
    }

    /** Bans a member from speaking until bannedUntil (milliseconds; 0 lifts the ban). */
    public void updateSessionBannedStatus(String sid, String uid, long bannedUntil,
                                          HMSDisposableCallback<HMSResult<Unit>> callback) {
        updateMember(new UpdateSessionMemberReq.Builder().sessionID(sid).uid(uid).banExpireTime(bannedUntil), callback);
    }

    /** Sets a member's remarks (their name in the group) and business buffer. */
    public void updateUserInSession(String sid, String uid, String remarks, byte[] businessBuffer,
                                    HMSDisposableCallback<HMSResult<Unit>> callback) {
        updateMember(new UpdateSessionMemberReq.Builder().sessionID(sid).uid(uid).remarks(remarks)
                .businessBuffer(businessBuffer == null ? null : ByteString.of(businessBuffer)), callback);
    }

    private void updateMember(UpdateSessionMemberReq.Builder req, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            // The header is added when the task runs, so its sequence number is made at send time.
            UpdateSessionMemberReq update = req.hmsHeader(header()).build();
            sendRequest(HmsCommand.UpdateSessionMember, update, null);
            // After the update, that one member is fetched again, and whatever the server returns
            // is stored locally.
            SessionMembersRsp rsp = sendRequest(HmsCommand.GetSessionMemberInfoByUids, new GetSessionMemberInfoByUidsReq(
                    header(), update.sessionID, Collections.singletonList(update.uid), ByteString.EMPTY), SessionMembersRsp.ADAPTER);
            for (SessionMembersRsp.MemberInfo info : rsp.getMemberList()) {
                sessionManager.updateUserInSession(update.sessionID, info.getUserInSession());
            }
            messages.catchUp(update.sessionID);
            return Unit.INSTANCE;
        });
    }

    // ---- black list -----------------------------------------------------------------------------

    public void getBlackList(HMSDisposableCallback<HMSResult<List<String>>> callback) {
        call(callback, () -> sendRequest(HmsCommand.BatchGetBlackList, new BatchGetBlackListRequest(header(),
                Collections.singletonList(args.uid), ByteString.EMPTY), BlackListResponse.ADAPTER).getUserIDList());
    }

    public void addToBlackList(String uid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sendRequest(HmsCommand.AddToBlackList, new AddToBlackListReq(header(), uid, ByteString.EMPTY), null);
            return Unit.INSTANCE;
        });
    }

    public void removeFromBlackList(String uid, HMSDisposableCallback<HMSResult<Unit>> callback) {
        call(callback, () -> {
            sendRequest(HmsCommand.RemoveFromBlackList, new RemoveFromBlackListRequest(header(), uid, ByteString.EMPTY),
                    null);
            return Unit.INSTANCE;
        });
    }

    // ---- the end --------------------------------------------------------------------------------

    /** Stops the core: no more calls run, and its database is closed. */
    public void destroy(HMSDisposableCallback<HMSResult<Unit>> callback) {
        executors.postToDbWrite(() -> {
            // Set first, inside the queued task, so every task queued after this one is skipped or
            // fails.
            destroyed = true;
            // Clearing the network listener stops pushes and reconnects from queuing more work.
            args.networkDelegate.setListener(null);
            messageListeners.clear();
            CoroutineScopeKt.cancel(serviceScope, null);
            try {
                if (driver != null) {
                    // The driver is null when open never ran, for example when init failed before
                    // creating it.
                    driver.close();
                }
            } catch (IOException e) {
                logger.logWarning(TAG, e, () -> "close database");
            }
            // destroy always answers with a Success, delivered through deliver rather than call,
            // which would fail now that the core is destroyed.
            deliver(callback, new HMSResult.Success<>(Unit.INSTANCE));
            return Unit.INSTANCE;
        });
    }
}
