/*
 * Stand-in for the WNS client SDK (com.tencent.wns.client.WnsClient), which no registry serves.
 * It carries each call over one loopback connection to the server stand-in (stubs/server) at the
 * address of the "wns.server" setting (see Frame.serverAddress), keeps the server's tickets per
 * account, and hands the server's pushes to the app's PushReceiver and its events to the
 * observers. Every callback runs on the main thread.
 */
package com.tencent.wns.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Error;
import com.tencent.wns.ipc.PushReceiver;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import hms.protocol.AppContextHolder;

public class WnsClient {
    private static final String TAG = "WnsClient";
    /** The uid under which the client keeps the ticket of an anonymous (guest) account. */
    public static final String ANONYMOUS_UID = "999";
    private static final int DEFAULT_TIMEOUT_MS = 30000;
    private static final long RECONNECT_DELAY_MS = 2000;

    private final Client client;
    private final List<WnsObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> daemon(r, "wns-send"));
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<>();
    private final Map<String, A2Ticket> tickets = new ConcurrentHashMap<>();
    private final AtomicInteger nextSeq = new AtomicInteger();

    private volatile boolean alive;
    private volatile boolean background;
    private volatile int serverState;
    /** The account whose pushes this client takes, replayed on each new connection. */
    private volatile String pushUid;
    private Socket socket;
    private OutputStream out;

    private interface Result {
        void done(Frame reply);
    }

    private static class Pending {
        final Result result;

        Pending(Result result) {
            this.result = result;
        }
    }

    public WnsClient(Client client) {
        this.client = client;
        loadTickets();
    }

    public void addObserver(WnsObserver observer) {
        observers.add(observer);
    }

    /**
     * Kept for the log only: the client always reaches the server through the "wns.server"
     * setting, so no address that the app names is ever called.
     */
    public void setDebugIp(String ip) {
        Log.d(TAG, "debug ip " + ip + " -> " + Frame.serverAddress());
    }

    public void startService(WnsServiceHost.OnServiceStartListener listener) {
        if (!alive) {
            alive = true;
            Thread keeper = daemon(this::keepConnected, "wns-link");
            keeper.start();
        }
        main.post(() -> listener.onServiceStarted(WnsServiceHost.ServiceStartResult.Success));
    }

    public void stopService() {
        alive = false;
        closeLink();
    }

    public boolean isServiceAlive() {
        return alive;
    }

    public int getServerState() {
        return serverState;
    }

    public void setBackgroundMode(boolean background) {
        this.background = background;
    }

    // ---- requests

    public void transfer(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        send(args.getCommand(), args.getUid(), args.getBusiData(), args.getTimeout(),
                reply -> callback.onTransferFinished(args, transferResult(reply, args.isTlv())));
    }

    public void transferAnonymous(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        send(args.getCommand(), "", args.getBusiData(), args.getTimeout(),
                reply -> callback.onTransferFinished(args, transferResult(reply, args.isTlv())));
    }

    public void uploadFile(RemoteData.ReportLogArgs args, RemoteCallback.ReportLogCallback callback) {
        byte[] zip;
        try {
            File file = new File(args.getCategory());
            zip = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (IOException e) {
            callback.onTimeout(args, Error.NETWORK_ERROR);
            return;
        }
        byte[] meta = Frame.fields("title", args.getTitle(), "content", args.getContent(),
                "category", args.getCategory(), "info", args.getInfo());
        byte[] body = new byte[4 + meta.length + zip.length];
        java.nio.ByteBuffer.wrap(body).putInt(meta.length).put(meta).put(zip);
        send("wns.uploadLog", args.getUid(), body, DEFAULT_TIMEOUT_MS,
                reply -> callback.onReportLogFinished(args, transferResult(reply, false)));
    }

    // ---- accounts

    public void registerAnonymous(RemoteCallback.AuthCallback callback, byte[] extra) {
        send("wns.registerAnonymous", "", extra, DEFAULT_TIMEOUT_MS, reply -> {
            AccountInfo info = reply.wnsCode == 0 ? accountOf(reply, ANONYMOUS_UID) : null;
            callback.onAuthFinished(new RemoteData.AuthArgs(null),
                    new RemoteData.AuthResult(reply.wnsCode, info, message(reply), bizBuffer(reply)));
        });
    }

    /** WeChat: exchanges the code that the WeChat app returned for an account. */
    public void oAuthPassword(String code, RemoteCallback.OAuthLocalCallback callback, int type, byte[] scope) {
        String scopeText = scope == null ? "" : new String(scope, StandardCharsets.UTF_8);
        send("wns.oAuthWX", "", Frame.fields("code", code, "type", String.valueOf(type), "scope", scopeText),
                DEFAULT_TIMEOUT_MS, reply -> oAuthFinished(new RemoteData.AuthArgs(code), reply, callback));
    }

    /** QQ: checks the openid and token that QQ returned and gives their account. */
    public void oAuthPasswordQQ(String openId, String token, long expire, RemoteCallback.OAuthLocalCallback callback) {
        send("wns.oAuthQQ", "", Frame.fields("openid", openId, "token", token, "expire", String.valueOf(expire)),
                DEFAULT_TIMEOUT_MS, reply -> oAuthFinished(new RemoteData.AuthArgs(null), reply, callback));
    }

    private void oAuthFinished(RemoteData.AuthArgs args, Frame reply, RemoteCallback.OAuthLocalCallback callback) {
        AccountInfo info = reply.wnsCode == 0 && reply.bizCode == 0 ? accountOf(reply, null) : null;
        callback.onAuthFinished(args,
                new RemoteData.OAuthResult(reply.wnsCode, reply.bizCode, info, message(reply), bizBuffer(reply)));
    }

    /** Logs in with the ticket that an earlier auth left for uid. */
    public void oAuthLogin(String nameAccount, String uid, boolean fromCache, boolean pushEnabled, int pushFlags,
            RemoteCallback.LoginCallback callback, int loginType) {
        RemoteData.LoginArgs args = new RemoteData.LoginArgs(nameAccount, uid);
        if (tickets.get(uid) == null) {
            main.post(() -> callback.onLoginFinished(args,
                    new RemoteData.LoginResult(Error.NOT_LOGIN, null, Error.getErrorMessage(Error.NOT_LOGIN))));
            return;
        }
        send("wns.login", uid, Frame.fields("type", String.valueOf(loginType)), DEFAULT_TIMEOUT_MS, reply -> {
            int code = reply.wnsCode != 0 ? reply.wnsCode : reply.bizCode;
            RemoteData.LoginResult result =
                    new RemoteData.LoginResult(code, code == 0 ? accountOf(reply, null) : null, message(reply));
            if (code == 0 && pushEnabled) {
                // The login is finished once the server sends the account's pushes to this device.
                setPushState(uid, true, pushFlags, bound -> callback.onLoginFinished(args, result));
            } else {
                callback.onLoginFinished(args, result);
            }
        });
    }

    public void logout(String uid, boolean tellServer, boolean fromUser, RemoteCallback.LogoutCallback callback) {
        RemoteData.LogoutArgs args = new RemoteData.LogoutArgs(uid);
        if (!tellServer || tickets.get(uid) == null) {
            forget(uid);
            main.post(() -> callback.onLogoutFinished(args, new RemoteData.LogoutResult(0)));
            return;
        }
        send("wns.logout", uid, null, DEFAULT_TIMEOUT_MS, reply -> {
            int code = reply.wnsCode != 0 ? reply.wnsCode : reply.bizCode;
            if (code == 0) {
                forget(uid);
            }
            callback.onLogoutFinished(args, new RemoteData.LogoutResult(code));
        });
    }

    /** Drops the tickets of every account but uid, here and on the server. */
    public void logoutExcept(String uid, boolean tellServer, RemoteCallback.LogoutCallback callback) {
        for (String other : tickets.keySet()) {
            if (!other.equals(uid)) {
                if (tellServer) {
                    send("wns.logout", other, null, DEFAULT_TIMEOUT_MS, reply -> { });
                }
                forget(other);
            }
        }
    }

    public A2Ticket getA2Ticket(String uid) {
        return uid == null ? null : tickets.get(uid);
    }

    /** Turns the server's pushes for uid to this device on or off. */
    public void setPushState(long uid, boolean on, int flag) {
        setPushState(String.valueOf(uid), on, flag, reply -> { });
    }

    private void setPushState(String id, boolean on, int flag, Result then) {
        pushUid = on ? id : (id.equals(pushUid) ? null : pushUid);
        send("wns.setPushState", id, Frame.fields("on", String.valueOf(on), "flag", String.valueOf(flag)),
                DEFAULT_TIMEOUT_MS, reply -> {
                    if (reply.wnsCode != 0 || reply.bizCode != 0) {
                        Log.w(TAG, "setPushState " + id + " failed: " + message(reply));
                    }
                    then.done(reply);
                });
    }

    public void setHuaweiId(long businessId, String token) {
        bindVendorToken("huawei", businessId, token);
    }

    public void setXiaoMiId(long businessId, String token) {
        bindVendorToken("xiaomi", businessId, token);
    }

    public void setOppoId(long businessId, String token) {
        bindVendorToken("oppo", businessId, token);
    }

    public void setVivoId(long businessId, String token) {
        bindVendorToken("vivo", businessId, token);
    }

    private void bindVendorToken(String vendor, long businessId, String token) {
        send("wns.bindVendorToken", pushUid == null ? "" : pushUid,
                Frame.fields("vendor", vendor, "business", String.valueOf(businessId), "token", token),
                DEFAULT_TIMEOUT_MS, reply -> { });
    }

    // ---- the link

    private void send(String cmd, String uid, byte[] body, int timeoutMs, Result result) {
        Frame request = new Frame(Frame.REQUEST, cmd, body);
        request.seq = nextSeq.incrementAndGet();
        request.uid = uid == null ? "" : uid;
        A2Ticket ticket = uid == null || uid.isEmpty() ? null : tickets.get(uid);
        request.ticket = ticket == null ? "" : new String(ticket.getA2(), StandardCharsets.UTF_8);
        pending.put(request.seq, new Pending(result));
        main.postDelayed(() -> finish(request.seq, request.reply(Error.TIMEOUT, 0, Error.getErrorMessage(Error.TIMEOUT),
                null)), timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS);
        sender.execute(() -> {
            try {
                request.write(connect());
            } catch (IOException e) {
                Log.w(TAG, "send " + cmd + " failed: " + e);
                closeLink();
                finish(request.seq, request.reply(Error.NETWORK_ERROR, 0,
                        Error.getErrorMessage(Error.NETWORK_ERROR), null));
            }
        });
    }

    /** Runs the request's result once, on the main thread, whichever of reply or timeout is first. */
    private void finish(int seq, Frame reply) {
        Pending p = pending.remove(seq);
        if (p != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                p.result.done(reply);
            } else {
                main.post(() -> p.result.done(reply));
            }
        }
    }

    private synchronized OutputStream connect() throws IOException {
        if (out != null) {
            return out;
        }
        setServerState(1);
        Socket s = new Socket();
        try {
            s.connect(Frame.serverAddress(), 5000);
        } catch (IOException e) {
            setServerState(0);
            throw e;
        }
        socket = s;
        out = s.getOutputStream();
        InputStream in = s.getInputStream();
        daemon(() -> readLoop(s, in), "wns-read").start();
        setServerState(2);
        long now = System.currentTimeMillis();
        main.post(() -> {
            for (WnsObserver o : observers) {
                o.onServiceConnected(now);
            }
        });
        String uid = pushUid;
        if (uid != null) {
            Frame bind = new Frame(Frame.REQUEST, "wns.setPushState", Frame.fields("on", "true", "flag", "1"));
            bind.uid = uid;
            A2Ticket ticket = tickets.get(uid);
            bind.ticket = ticket == null ? "" : new String(ticket.getA2(), StandardCharsets.UTF_8);
            bind.write(out);
        }
        return out;
    }

    private synchronized void closeLink() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        socket = null;
        out = null;
        setServerState(0);
    }

    /** While the service is alive, keeps a connection open so that pushes can arrive. */
    private void keepConnected() {
        while (alive) {
            try {
                connect();
            } catch (IOException e) {
                Log.d(TAG, "server not reachable at " + Frame.serverAddress() + ": " + e);
            }
            try {
                Thread.sleep(RECONNECT_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void readLoop(Socket s, InputStream in) {
        try {
            while (true) {
                Frame f = Frame.read(in);
                switch (f.kind) {
                    case Frame.RESPONSE:
                        finish(f.seq, f);
                        break;
                    // A service stopped before its turn on the main thread delivers nothing more.
                    case Frame.PUSH:
                        main.post(() -> {
                            if (alive) {
                                deliverPush(f);
                            }
                        });
                        break;
                    case Frame.EVENT:
                        main.post(() -> {
                            if (alive) {
                                deliverEvent(f);
                            }
                        });
                        break;
                    default:
                        Log.w(TAG, "unexpected frame " + f.kind);
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "link closed: " + e);
        }
        synchronized (this) {
            if (socket == s) {
                closeLink();
            }
        }
        for (Integer seq : pending.keySet()) {
            finish(seq, new Frame().reply(Error.NETWORK_ERROR, 0, Error.getErrorMessage(Error.NETWORK_ERROR), null));
        }
    }

    private void deliverPush(Frame f) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            Log.w(TAG, "push dropped: no app context");
            return;
        }
        context.sendBroadcast(new Intent(PushReceiver.ACTION_PUSH).setPackage(context.getPackageName())
                .putExtra(PushReceiver.EXTRA_TIME, f.time).putExtra(PushReceiver.EXTRA_DATA, f.body));
    }

    /** Server events: "config" (primary key TAB secondary key -> value) and "kick" (uid, code, message). */
    private void deliverEvent(Frame f) {
        Map<String, String> fields = Frame.fields(f.body);
        if ("config".equals(f.cmd)) {
            Map<String, Map<String, Object>> config = new HashMap<>();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                String[] keys = e.getKey().split("\t", 2);
                config.computeIfAbsent(keys[0], k -> new HashMap<>()).put(keys.length > 1 ? keys[1] : "", e.getValue());
            }
            for (WnsObserver o : observers) {
                o.onConfigUpdate(config);
            }
        } else if ("kick".equals(f.cmd)) {
            forget(f.uid);
            for (WnsObserver o : observers) {
                o.onAuthFailed(f.uid, f.bizCode);
                o.onServerLoginFailed(parseUin(f.uid), f.bizCode, f.msg);
            }
        }
    }

    private void setServerState(int state) {
        int old = serverState;
        serverState = state;
        if (old != state) {
            main.post(() -> {
                for (WnsObserver o : observers) {
                    o.onServerStateUpdate(old, state);
                }
            });
        }
    }

    // ---- tickets, kept across starts in the app's preferences

    /** The account of an auth or login reply; its tickets are kept under keepAs, else its uid. */
    private AccountInfo accountOf(Frame reply, String keepAs) {
        Map<String, String> f = Frame.fields(reply.body);
        AccountInfo info = AccountInfo.fromFields(f);
        remember(keepAs != null ? keepAs : info.getUserId().uid, f.get("a2"), f.get("skey"));
        return info;
    }

    private void remember(String uid, String a2, String skey) {
        tickets.put(uid, new A2Ticket(a2.getBytes(StandardCharsets.UTF_8), skey.getBytes(StandardCharsets.UTF_8)));
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(uid, a2 + "\n" + skey).apply();
        }
    }

    private void forget(String uid) {
        tickets.remove(uid);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(uid).apply();
        }
    }

    private void loadTickets() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                String[] parts = String.valueOf(e.getValue()).split("\n", 2);
                if (parts.length == 2) {
                    tickets.put(e.getKey(), new A2Ticket(parts[0].getBytes(StandardCharsets.UTF_8),
                            parts[1].getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences("wns_client_tickets", Context.MODE_PRIVATE);
    }

    // ---- helpers

    private static RemoteData.TransferResult transferResult(Frame reply, boolean tlv) {
        return new RemoteData.TransferResult(reply.wnsCode, reply.bizCode, reply.msg, reply.body, tlv);
    }

    /** The business buffer that the server sent with an account (Base64 field "biz"), or null. */
    private static byte[] bizBuffer(Frame reply) {
        String biz = reply.wnsCode == 0 && reply.bizCode == 0 ? Frame.fields(reply.body).get("biz") : null;
        return biz == null ? null : android.util.Base64.decode(biz, android.util.Base64.DEFAULT);
    }

    private static String message(Frame reply) {
        return reply.msg.isEmpty() && reply.wnsCode != 0 ? Error.getErrorMessage(reply.wnsCode) : reply.msg;
    }

    private static long parseUin(String uid) {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
