/*
 * Server stand-in (see WnsServer): the room signalling of TRTC's media servers (part "calls"). The
 * TRTC engine stand-in (stubs/src/com/tencent/trtc/TRTCCloud) enters a room with its user's
 * signature (the one GetUserSig gives), leaves it and sends command messages over a connection of
 * its own. Entering is answered with the users already in the room; the others in the room hear
 * of it as events on their connections: "enter" and "video" (a user's camera is on while it is in
 * the room), "video" off and "exit" when it leaves, "cmd" for its command messages. No media flows.
 */
package server;

import com.tencent.wns.client.Frame;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TrtcCommands implements WnsServer.CommandSet {

    /** The engines in each room: room id -> user id -> the connection of its engine. */
    public static class TrtcRooms {
        final Map<String, Map<String, WnsServer.Connection>> members = new HashMap<>();

        public synchronized boolean isIn(String user, int roomId) {
            Map<String, WnsServer.Connection> room = members.get(String.valueOf(roomId));
            return room != null && room.containsKey(user);
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("trtc.EnterRoom", call -> {
            Map<String, String> f = call.fields();
            String user = f.get("userId");
            if (user == null || !RoomCommands.sign(user).equals(f.get("userSig"))) {
                throw new Fault(-100018, "the user signature of " + user + " is not valid");
            }
            TrtcRooms rooms = call.state(TrtcRooms.class);
            synchronized (rooms) {
                Map<String, WnsServer.Connection> room = rooms.members.computeIfAbsent(f.get("roomId"),
                        k -> new LinkedHashMap<>());
                room.remove(user);
                tellOthers(room, f.get("roomId"), user, "enter");
                tellOthers(room, f.get("roomId"), user, "video", "available", "1");
                String present = String.join(",", room.keySet());
                room.put(user, call.connection);
                return Frame.fields("users", present);
            }
        });
        server.register("trtc.ExitRoom", call -> {
            Map<String, String> f = call.fields();
            TrtcRooms rooms = call.state(TrtcRooms.class);
            synchronized (rooms) {
                Map<String, WnsServer.Connection> room = engineRoom(rooms, call, f);
                room.remove(f.get("userId"));
                tellOthers(room, f.get("roomId"), f.get("userId"), "video", "available", "0");
                tellOthers(room, f.get("roomId"), f.get("userId"), "exit");
                if (room.isEmpty()) {
                    rooms.members.remove(f.get("roomId"));
                }
            }
            return new byte[0];
        });
        server.register("trtc.CustomCmd", call -> {
            Map<String, String> f = call.fields();
            TrtcRooms rooms = call.state(TrtcRooms.class);
            synchronized (rooms) {
                tellOthers(engineRoom(rooms, call, f), f.get("roomId"), f.get("userId"), "cmd",
                        "cmdId", f.get("cmdId"), "seq", f.get("seq"), "data", f.get("data"));
            }
            return new byte[0];
        });
    }

    /** The room of the request, which its user must have entered through this connection. */
    private static Map<String, WnsServer.Connection> engineRoom(TrtcRooms rooms, Call call, Map<String, String> f)
            throws Fault {
        Map<String, WnsServer.Connection> room = rooms.members.get(f.get("roomId"));
        if (room == null || room.get(f.get("userId")) != call.connection) {
            throw new Fault(-3301, f.get("userId") + " is not in room " + f.get("roomId"));
        }
        return room;
    }

    /** Sends an event about user to every other engine in the room. */
    private static void tellOthers(Map<String, WnsServer.Connection> room, String roomId, String user,
            String event, String... more) {
        String[] fields = new String[6 + more.length];
        fields[0] = "roomId";
        fields[1] = roomId;
        fields[2] = "event";
        fields[3] = event;
        fields[4] = "userId";
        fields[5] = user;
        System.arraycopy(more, 0, fields, 6, more.length);
        for (Map.Entry<String, WnsServer.Connection> other : room.entrySet()) {
            if (!other.getKey().equals(user)) {
                other.getValue().send(new Frame(Frame.EVENT, "trtc", Frame.fields(fields)));
            }
        }
    }
}
