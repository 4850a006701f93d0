/*
 * Server stand-in: the app's server cannot be had, so this small server answers the app's WNS
 * client stand-in (stubs/src/com/tencent/wns) over loopback. It decodes each request with the
 * project's own message classes and computes each reply from what it holds.
 *
 * Run it on its own:  java -cp <classes and their class path> server.WnsServer [port]   (8080)
 * and push a config value to the clients from its console:  config <primary> <secondary> <value>
 * Tests start it in-process:  WnsServer s = new WnsServer(); s.start(0); ... s.port() ... s.stop();
 * and point the app at it with System.setProperty("wns.server", "127.0.0.1:" + s.port()).
 *
 * HOW TO ADD A COMMAND (each part adds its own, beside the others):
 *  1. Write a class in this folder (package server), named <Something>Commands, that implements
 *     WnsServer.CommandSet, e.g.
 *         public class YourCommands implements WnsServer.CommandSet {
 *             public void register(WnsServer server) {
 *                 server.register("BeautyVideoService.<Name>", call -> {
 *                     <Name>Req req = <Name>Req.ADAPTER.decode(call.body);
 *                     YourState state = call.state(YourState.class);  // your part's state
 *                     ... compute from req, call.requireAccount() and the state ...
 *                     return <Name>Rsp.ADAPTER.encode(rsp);
 *                 });
 *             }
 *         }
 *     The command string is the one that the app sends: "BeautyVideoService.<Name>" for the app,
 *     "hms.<HmsCommand>" for the messaging core. A handler ends with `throw new Fault(code, msg)`
 *     for a business error. Handlers run one at a time (the server is locked while one runs).
 *  2. Keep your part's state in a class of its own with a no-argument constructor, reached by
 *     call.state(YourState.class) (one instance per server). Accounts holds the accounts.
 *  3. Push to a logged-in user with server.push(uid, bytes): bytes is an encoded hms.protocol
 *     PushPayload whose "appid" names the app's receivers (WnsPushCenter routes by it); a user who
 *     is not connected gets it on the next connection. Config goes to every client with
 *     server.setConfig(...).
 *  4. Add your class's name without "Commands" to COMMAND_SETS below. A set whose class is not in
 *     the build yet is skipped, so the list may name sets that do not compile today.
 */
package server;

import com.tencent.wns.client.Frame;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.Error;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WnsServer {

    /**
     * The command sets: each part adds its own line, the name of its class without the package and
     * without "Commands" (so that the build's dependency check does not tie this class to them).
     */
    static final String[] COMMAND_SETS = {
            "Login",
            "Room",
            "Im",
            "RedPoint",
            "Media",
            "Live",
            "LiveProfile",
            "Social",
            "Qav",
            "User",
            "HotPic",
            "Masquerade",
            "Material",
            "Trtc",
    };

    /** A part's commands: register adds them to the server. */
    public interface CommandSet {
        void register(WnsServer server);
    }

    private final Map<String, Command> commands = new HashMap<>();
    private final Map<Class<?>, Object> states = new HashMap<>();
    private final Map<String, Map<String, String>> config = new LinkedHashMap<>();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** Pushes for users that no connection took, by uid, oldest first. */
    private final Map<String, List<byte[]>> held = new HashMap<>();
    private ServerSocket serverSocket;
    private volatile boolean verbose;

    public WnsServer() {
        for (String name : COMMAND_SETS) {
            Class<?> type;
            try {
                type = Class.forName("server." + name + "Commands");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((CommandSet) type.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("command set " + name, e);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        WnsServer server = new WnsServer();
        server.verbose = true;
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in listening on 127.0.0.1:" + server.port() + ", commands: "
                + server.commands.size());
        server.console(System.in);
    }

    /** Reads "config <primary> <secondary> <value>" lines, each pushed to every client (setConfig). */
    public void console(InputStream in) {
        java.util.Scanner console = new java.util.Scanner(in, "UTF-8");
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+", 4);
            if (words.length == 4 && words[0].equals("config")) {
                setConfig(words[1], words[2], words[3]);
            }
        }
    }

    /** Adds a command; a command string may be registered once only. */
    public synchronized void register(String cmd, Command command) {
        if (commands.put(cmd, command) != null) {
            throw new IllegalStateException("command registered twice: " + cmd);
        }
    }

    /** One instance per class and server, made on first use with its no-argument constructor. */
    public synchronized <T> T state(Class<T> type) {
        Object s = states.get(type);
        if (s == null) {
            try {
                s = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("state " + type, e);
            }
            states.put(type, s);
        }
        return type.cast(s);
    }

    public Accounts accounts() {
        return state(Accounts.class);
    }

    /** Listens on this machine's loopback; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "server-accept");
        accept.setDaemon(true);
        accept.start();
        return serverSocket.getLocalPort();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Connection c : connections) {
            c.close();
        }
    }

    /**
     * Sends data to every connection that takes uid's pushes; returns how many got it. A push that
     * no connection takes is kept for uid's next connection (see release).
     */
    public int push(String uid, byte[] data) {
        int n = 0;
        for (Connection c : connections) {
            if (uid.equals(c.pushUid)) {
                Frame f = new Frame(Frame.PUSH, "push", data);
                f.time = System.currentTimeMillis();
                if (c.send(f)) {
                    n++;
                }
            }
        }
        if (n == 0) {
            synchronized (held) {
                held.computeIfAbsent(uid, k -> new ArrayList<>()).add(data);
            }
        }
        return n;
    }

    /** Delivers the pushes kept for uid, now that a connection takes them. */
    public void release(String uid) {
        List<byte[]> kept;
        synchronized (held) {
            kept = held.remove(uid);
        }
        if (kept != null) {
            for (byte[] data : kept) {
                push(uid, data);
            }
        }
    }

    /** Sets one config value and pushes the whole config to every client. */
    public synchronized void setConfig(String primary, String secondary, String value) {
        config.computeIfAbsent(primary, k -> new LinkedHashMap<>()).put(secondary, value);
        for (Connection c : connections) {
            c.send(configFrame());
        }
    }

    /** Ends uid's login: its tickets stop working and its clients hear of it. */
    public synchronized void kick(String uid, int code, String message) {
        Accounts.Account a = accounts().byUid(uid);
        if (a != null) {
            accounts().logout(a);
        }
        for (Connection c : connections) {
            if (uid.equals(c.pushUid)) {
                Frame f = new Frame(Frame.EVENT, "kick", null);
                f.uid = uid;
                f.bizCode = code;
                f.msg = message;
                c.send(f);
                c.pushUid = null;
            }
        }
    }

    private Frame configFrame() {
        List<String> kv = new java.util.ArrayList<>();
        for (Map.Entry<String, Map<String, String>> p : config.entrySet()) {
            for (Map.Entry<String, String> s : p.getValue().entrySet()) {
                kv.add(p.getKey() + "\t" + s.getKey());
                kv.add(s.getValue());
            }
        }
        return new Frame(Frame.EVENT, "config", Frame.fields(kv.toArray(new String[0])));
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Connection c = new Connection(s);
                connections.add(c);
                Thread t = new Thread(c::serve, "server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers one request: finds the caller's account by its ticket, then runs the command. */
    private synchronized Frame answer(Connection connection, Frame request) {
        Accounts.Account account = null;
        if (!request.ticket.isEmpty()) {
            account = accounts().byTicket(request.ticket);
            boolean sameUser = account != null && (request.uid.equals(account.uid)
                    || account.type == Accounts.TYPE_GUEST && request.uid.equals(WnsClient.ANONYMOUS_UID));
            if (!sameUser) {
                return request.reply(Error.NOT_LOGIN, 0, Error.getErrorMessage(Error.NOT_LOGIN), null);
            }
        } else if (!request.uid.isEmpty()) {
            return request.reply(Error.NOT_LOGIN, 0, Error.getErrorMessage(Error.NOT_LOGIN), null);
        }
        Command command = commands.get(request.cmd);
        try {
            if (command == null) {
                throw Fault.unknownCommand(request.cmd);
            }
            byte[] body = command.handle(new Call(this, connection, request, account));
            return request.reply(0, 0, "", body);
        } catch (Fault f) {
            return request.reply(f.wnsCode, f.bizCode, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return request.reply(0, -1, String.valueOf(e), null);
        }
    }

    /** One client's connection; pushUid is the account whose pushes it takes. */
    final class Connection {
        final Socket socket;
        private final OutputStream out;
        volatile String pushUid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void serve() {
            synchronized (WnsServer.this) {
                if (!config.isEmpty()) {
                    send(configFrame());
                }
            }
            try {
                InputStream in = socket.getInputStream();
                while (true) {
                    Frame request = Frame.read(in);
                    Frame reply = answer(this, request);
                    if (verbose) {
                        System.out.println(request.cmd + " uid=" + request.uid + " -> " + reply.wnsCode + "/"
                                + reply.bizCode + " " + reply.msg);
                    }
                    send(reply);
                }
            } catch (IOException e) {
                // the client went away
            }
            close();
        }

        boolean send(Frame f) {
            try {
                f.write(out);
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
    }
}
