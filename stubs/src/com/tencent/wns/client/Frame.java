/*
 * Stand-in for the WNS client SDK (com.tencent.wns), which no registry serves: the wire between
 * the stand-in client and the server stand-in (stubs/server). One frame is a length-prefixed
 * record; the server's address comes from a setting, never from an address that the app names.
 */
package com.tencent.wns.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class Frame {
    /** A request from the client; the server answers it with a RESPONSE of the same seq. */
    public static final int REQUEST = 1;
    public static final int RESPONSE = 2;
    /** A server push: body is the push data, time its time. */
    public static final int PUSH = 3;
    /** A server event for the observers: cmd names it (config, kick, heartbeat). */
    public static final int EVENT = 4;

    public int kind;
    public int seq;
    public String cmd = "";
    public String uid = "";
    public int wnsCode;
    public int bizCode;
    public String msg = "";
    /** On a request: the A2 ticket of uid, by which the server knows the account. */
    public String ticket = "";
    public long time;
    public byte[] body = new byte[0];

    public Frame() {
    }

    public Frame(int kind, String cmd, byte[] body) {
        this.kind = kind;
        this.cmd = cmd;
        this.body = body == null ? new byte[0] : body;
    }

    /** The reply to this request, with the same seq and command. */
    public Frame reply(int wnsCode, int bizCode, String msg, byte[] body) {
        Frame f = new Frame(RESPONSE, cmd, body);
        f.seq = seq;
        f.uid = uid;
        f.wnsCode = wnsCode;
        f.bizCode = bizCode;
        f.msg = msg == null ? "" : msg;
        return f;
    }

    public void write(OutputStream out) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(buf);
        d.writeByte(kind);
        d.writeInt(seq);
        d.writeUTF(cmd);
        d.writeUTF(uid);
        d.writeInt(wnsCode);
        d.writeInt(bizCode);
        d.writeUTF(msg);
        d.writeUTF(ticket);
        d.writeLong(time);
        d.writeInt(body.length);
        d.write(body);
        DataOutputStream o = new DataOutputStream(out);
        synchronized (out) {
            o.writeInt(buf.size());
            buf.writeTo(o);
            o.flush();
        }
    }

    /** Reads one frame; throws EOFException when the peer has closed. */
    public static Frame read(InputStream in) throws IOException {
        DataInputStream o = new DataInputStream(in);
        byte[] raw = new byte[o.readInt()];
        o.readFully(raw);
        DataInputStream d = new DataInputStream(new ByteArrayInputStream(raw));
        Frame f = new Frame();
        f.kind = d.readByte();
        f.seq = d.readInt();
        f.cmd = d.readUTF();
        f.uid = d.readUTF();
        f.wnsCode = d.readInt();
        f.bizCode = d.readInt();
        f.msg = d.readUTF();
        f.ticket = d.readUTF();
        f.time = d.readLong();
        f.body = new byte[d.readInt()];
        d.readFully(f.body);
        return f;
    }

    /**
     * The server's address: the system property "wns.server" or the environment variable
     * WNS_SERVER ("host:port"), else this machine on port 8080.
     */
    public static InetSocketAddress serverAddress() {
        String s = System.getProperty("wns.server");
        if (s == null || s.isEmpty()) {
            s = System.getenv("WNS_SERVER");
        }
        if (s == null || s.isEmpty()) {
            s = "127.0.0.1:8080";
        }
        int colon = s.lastIndexOf(':');
        return new InetSocketAddress(s.substring(0, colon), Integer.parseInt(s.substring(colon + 1)));
    }

    /** Packs name-value pairs (name, value, name, value ...) as a body. */
    public static byte[] fields(String... nameValues) {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(buf);
            d.writeInt(nameValues.length / 2);
            for (String s : nameValues) {
                d.writeUTF(s == null ? "" : s);
            }
            return buf.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name-value pairs of a body packed by fields(...); empty for an empty body. */
    public static java.util.Map<String, String> fields(byte[] body) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        if (body == null || body.length == 0) {
            return map;
        }
        try {
            DataInputStream d = new DataInputStream(new ByteArrayInputStream(body));
            for (int n = d.readInt(); n > 0; n--) {
                map.put(d.readUTF(), d.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("bad fields", e);
        }
        return map;
    }

    /**
     * Opens a connection of its own, sends one request and waits for its answer (past the events,
     * such as the config, that the server sends to each new connection).
     */
    public static Frame exchange(String cmd, byte[] body) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(serverAddress(), 5000);
            socket.setSoTimeout(15000);
            Frame request = new Frame(REQUEST, cmd, body);
            request.write(socket.getOutputStream());
            Frame reply;
            do {
                reply = read(socket.getInputStream());
            } while (reply.kind != RESPONSE);
            return reply;
        }
    }
}
