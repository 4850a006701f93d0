/*
 * Server stand-in (see WnsServer): the relay of QQ audio/video signalling (part "calls"). The
 * app's QAV channel sends each signalling line to the server (BeautyToQQVideo); the server
 * acknowledges it and relays it to the other app users in the same QAV room as a SharpS2C push
 * (app id 1000592005). GetTerminalIp tells the caller the address the server sees it at.
 */
package server;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import hms.protocol.BeautyVideoPushReq;
import hms.protocol.PushPayload;
import hms.protocol.QQToBeautyPushBody;
import hms.protocol.SharpCommand;
import hms.protocol.TerminalIpResponse;

import okio.ByteString;

public class QavCommands implements WnsServer.CommandSet {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The users in each QAV room, and the room each user is in. */
    public static class QavRooms {
        public final Map<String, Set<String>> members = new HashMap<>();
        public final Map<String, String> roomOf = new HashMap<>();
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetTerminalIp", call -> {
            call.requireAccount();
            java.net.Socket client = call.connection.socket;
            return TerminalIpResponse.adapter.encode(new TerminalIpResponse(1, client.getPort(),
                    client.getInetAddress().getHostAddress(), ByteString.EMPTY));
        });
        server.register("BeautyVideoService.BeautyToQQVideo", call -> {
            String uid = call.requireAccount().uid;
            BeautyVideoPushReq req = BeautyVideoPushReq.ADAPTER.decode(call.body);
            byte[] body = req.body == null ? new byte[0] : req.body.toByteArray();
            if (req.cmd == SharpCommand.SharpC2S) {
                String line = new String(body, UTF8).trim();
                push(call, uid, SharpCommand.SharpC2SAck, body);
                relay(call, uid, line);
            }
            return new byte[0];
        });
    }

    /** "enter <room>" and "exit <room>" move uid; the others in the room hear "enter|exit <uid>". */
    private static void relay(Call call, String uid, String line) {
        String[] parts = line.split(" ", 2);
        if (parts.length < 2) {
            return;
        }
        QavRooms rooms = call.state(QavRooms.class);
        String room = parts[1];
        Set<String> members = rooms.members.computeIfAbsent(room, k -> new LinkedHashSet<>());
        if ("enter".equals(parts[0])) {
            members.add(uid);
            rooms.roomOf.put(uid, room);
        } else if ("exit".equals(parts[0])) {
            members.remove(uid);
            rooms.roomOf.remove(uid, room);
        } else {
            return;
        }
        for (String other : members) {
            if (!other.equals(uid)) {
                push(call, other, SharpCommand.SharpS2C, (parts[0] + " " + uid).getBytes(UTF8));
            }
        }
    }

    private static void push(Call call, String uid, SharpCommand cmd, byte[] body) {
        QQToBeautyPushBody push = new QQToBeautyPushBody(cmd, ByteString.of(body));
        PushPayload payload = new PushPayload();
        payload.put("appid", "1000592005");
        payload.put("busibuff", Base64.getEncoder().encodeToString(QQToBeautyPushBody.ADAPTER.encode(push)));
        call.server.push(uid, payload.encode());
    }
}
