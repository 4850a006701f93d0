/*
 * Acts as a second user for the chat tests. The constructor connects a socket to the server
 * address, starts a daemon thread that reads frames, turns push on, and then builds an HmsCore
 * that uses this object as its network delegate. Core requests arrive through sendRequest. send
 * frames each one with the next sequence number, the account's uid and ticket, and keeps the
 * callback by that number. The reader thread matches response frames back by sequence and forwards
 * the base64 "hms.push.data" of push frames to the core. Construction blocks until the core
 * exists. close destroys the core and closes the socket, which ends the reader.
 */
package com.tencent.melonteam.framework.chat;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;

import android.util.Base64;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.IMHMSConfig;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.Frame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.HMSConversation;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSException;
import hms.protocol.HMSMessageIndex;
import hms.protocol.HMSResult;
import hms.protocol.HmsCommand;
import hms.protocol.HmsCore;
import hms.protocol.HmsNetworkDelegate;
import hms.protocol.HmsPushToken;
import hms.protocol.PushPayload;
import kotlin.Unit;
import server.Accounts;

/**
 * The other party of a conversation: a second user with a messaging core of its own, linked to
 * the server stand-in by a connection of its own (requests out, pushes in).
 */
public final class Peer extends HmsNetworkDelegate {
    final Accounts.Account account;
    public final HmsCore core;
    private final Socket socket;
    private final OutputStream out;
    /**
     * Sequence numbers start at 1 for the first frame, with one counter for every request of this
     * peer.
     */
    private final AtomicInteger seq = new AtomicInteger();
    /**
     * send adds entries and the reader thread removes them, one per response, so the map has to
     * take concurrent access.
     */
    private final Map<Integer, HMSDisposableCallback<HMSResult<byte[]>>> pending = new ConcurrentHashMap<>();

    public Peer(String appid) throws IOException {
        // Each peer made this way is a new guest account.
        this(appid, CommTestEnv.server.accounts().newGuest());
    }

    /** Another device of a user. */
    public Peer(String appid, String uid) throws IOException {
        this(appid, CommTestEnv.server.accounts().byUid(uid));
    }

    private Peer(String appid, Accounts.Account account) throws IOException {
        this.account = account;
        socket = new Socket();
        // Connects with a 5000 ms timeout.
        socket.connect(Frame.serverAddress(), 5000);
        out = socket.getOutputStream();
        // The reader runs as a daemon, so it does not keep the JVM alive, and it is started before
        // the first request is written.
        Thread reader = new Thread(this::read, "peer-" + account.uid);
        reader.setDaemon(true);
        reader.start();
        // Sent with no callback, so no pending entry is kept and its response is dropped by the
        // reader.
        send("wns.setPushState", Frame.fields("on", "true", "flag", "1"), null);
        AtomicReference<HMSResult<HmsCore>> made = new AtomicReference<>();
        HmsCore.Initializer.init(new HmsCore.InitArgs(appid, account.uid, new IMHMSConfig.SampleExecutor(), this,
                new IMHMSConfig.SampleDriverFactory(Global.getContext()), new IMHMSConfig.HMSExtSerializer(),
                new IMHMSConfig.IMHMSLogDelegate(), false), new HMSDisposableCallback<>(r -> {
                    made.set(r);
                    return Unit.INSTANCE;
                }));
        // Blocks until the core's init callback has answered, so core is set before the
        // constructor returns.
        waitFor(() -> made.get() != null);
        core = ((HMSResult.Success<HmsCore>) made.get()).getValue();
    }

    public String uid() {
        return account.uid;
    }

    /** Sends the logged-in user (ImTestEnv.me) a text as the app's chat does; answers its locator. */
    public HMSMessageIndex sendsText(String text) {
        return sends(new TextMessage(text), text);
    }

    /** Sends the logged-in user a message of the app's chat with its notification text. */
    public HMSMessageIndex sends(IMMessage message, String pushText) {
        // Looks up the peer's C2C conversation with the logged-in user on every send, then sends
        // into it with pushText as the notification text.
        HMSConversation c2c = ImTestEnv.core(cb -> core.queryC2cConversation(ImTestEnv.me, cb));
        return ImTestEnv.core(cb -> core.sendMessage(c2c.getSid(), message.getMsgType(), pushText, "",
                MsgChannelHMSImpl.SerializationPayload(message.getMsg().getElems()), Collections.emptyList(), null, cb));
    }

    /**
     * Synchronized, so that taking a sequence number, registering the callback and writing the
     * frame are never interleaved with another thread's request.
     */
    private synchronized void send(String cmd, byte[] body, HMSDisposableCallback<HMSResult<byte[]>> callback) {
        Frame f = new Frame(Frame.REQUEST, cmd, body);
        f.seq = seq.incrementAndGet();
        f.uid = account.uid;
        f.ticket = account.a2();
        // The callback is registered before the frame is written, so even a quick response finds
        // it.
        if (callback != null) {
            pending.put(f.seq, callback);
        }
        try {
            f.write(out);
        } catch (IOException e) {
            // A write failure is turned into an unchecked exception thrown to the caller.
            throw new IllegalStateException(e);
        }
    }

    private void read() {
        try {
            InputStream in = socket.getInputStream();
            while (true) {
                Frame f = Frame.read(in);
                if (f.kind == Frame.RESPONSE) {
                    HMSDisposableCallback<HMSResult<byte[]>> cb = pending.remove(f.seq);
                    if (cb != null) {
                        // A nonzero business or wns code makes a failure, and the business code
                        // takes priority. For example, wns 0 with business code X fails with X,
                        // and both nonzero also gives X; only both zero succeeds, with the frame
                        // body.
                        cb.onResult(f.wnsCode != 0 || f.bizCode != 0
                                ? new HMSResult.Failure<>(new HMSException(f.bizCode != 0 ? f.bizCode : f.wnsCode, f.msg, null, false))
                                : new HMSResult.Success<>(f.body));
                    }
                } else if (f.kind == Frame.PUSH) {
                    PushPayload payload = new PushPayload();
                    payload.decode(f.body);
                    Object data = payload.get("hms.push.data");
                    if (data != null) {
                        // Only pushes carrying the "hms.push.data" key reach the core, after a
                        // base64 decode of that string.
                        notifyPushData(Base64.decode(((String) data).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    }
                }
            }
        } catch (IOException e) {
            // the connection closed
        }
    }

    @Override
    public void sendRequest(HmsCommand command, byte[] requestData, long timeout,
                            HMSDisposableCallback<HMSResult<byte[]>> callback) {
        // The core's command name, prefixed with "hms.", becomes the frame's command.
        send("hms." + command.name(), requestData, callback);
    }

    /**
     * Push tokens are not registered here; the method does nothing and does not answer its
     * callback.
     */
    @Override
    public void registerPushToken(HmsPushToken pushToken, HMSDisposableCallback<HMSResult<Unit>> callback) {
    }

    public void close() throws IOException {
        // The result of destroying the core is ignored, and the socket is closed straight after.
        core.destroy(new HMSDisposableCallback<>(r -> Unit.INSTANCE));
        socket.close();
    }
}
