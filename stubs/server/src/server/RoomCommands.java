/*
 * Server stand-in (see WnsServer): the call rooms that users are in. Part "login" answers the
 * splash screen's room check (GetCurRoom, GetRoom); the calls part adds the commands that open,
 * enter and leave rooms, on the same Rooms state. Opening a room rings the invited users with a
 * room status push (app id 1000592001) naming the caller; when a room closes, the others hear that
 * too, named the one who left.
 */
package server;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import hms.protocol.AddRoomReq;
import hms.protocol.AddRoomRsp;
import hms.protocol.AddVideoRoomSuccessReq;
import hms.protocol.AddVideoRoomSuccessRsp;
import hms.protocol.BeautyVideoGift;
import hms.protocol.CallDirection;
import hms.protocol.CallEndReason;
import hms.protocol.CallScene;
import hms.protocol.ConnAppraiseReq;
import hms.protocol.ConnAppraiseRsp;
import hms.protocol.ContactInfo;
import hms.protocol.EnterRoomReq;
import hms.protocol.EnterRoomRsp;
import hms.protocol.ExitRoomReq;
import hms.protocol.ExitRoomRsp;
import hms.protocol.GetCurRoomReq;
import hms.protocol.GetCurRoomRsp;
import hms.protocol.GetRoomReq;
import hms.protocol.GetRoomRsp;
import hms.protocol.GetSendGiftStatisticReq;
import hms.protocol.GetSendGiftStatisticRsp;
import hms.protocol.GetUserSigReq;
import hms.protocol.GetUserSigRsp;
import hms.protocol.GiftStatisticData;
import hms.protocol.LevelStatisticData;
import hms.protocol.ProfileInfo2;
import hms.protocol.PushPayload;
import hms.protocol.RoomInfo;
import hms.protocol.RoomStatusPush;
import hms.protocol.UserInfo2;
import hms.protocol.UserRecentOperCall;
import hms.protocol.UserRecentOperType;

public class RoomCommands implements WnsServer.CommandSet {

    /** The rooms by id, and the room that each user is in. */
    public static class Rooms {
        public final Map<Integer, Room> byId = new HashMap<>();
        public final Map<String, Integer> roomOf = new HashMap<>();
        private int nextId = 1;

        /** Opens a room with these users in it. */
        public Room open(String... uids) {
            Room room = new Room(nextId++);
            for (String uid : uids) {
                room.members.add(uid);
                roomOf.put(uid, room.id);
            }
            byId.put(room.id, room);
            return room;
        }

        /** The calls that uid has made to strangers since midnight (this machine's time). */
        public int strangerCallsToday(String uid) {
            long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            int n = 0;
            for (Room room : byId.values()) {
                if (uid.equals(room.caller) && room.scene == CallScene.SceneStranger && room.created >= midnight) {
                    n++;
                }
            }
            return n;
        }

        public void close(Room room) {
            room.open = false;
            for (String uid : room.members) {
                roomOf.remove(uid, room.id);
            }
        }
    }

    public static class Room {
        public final int id;
        public final long created = System.currentTimeMillis();
        public final Set<String> members = new LinkedHashSet<>();
        /** Invited by the caller and not yet in the room. */
        public final Set<String> invited = new LinkedHashSet<>();
        public String caller;
        public CallScene scene = CallScene.SceneFriend;
        public boolean open = true;

        Room(int id) {
            this.id = id;
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetCurRoom", call -> {
            call.requireAccount();
            GetCurRoomReq req = GetCurRoomReq.ADAPTER.decode(call.body);
            Rooms rooms = call.state(Rooms.class);
            Integer id = rooms.roomOf.get(req.userId);
            Room room = id == null ? null : rooms.byId.get(id);
            // A user that a room rings, not yet in one, has that room (the newest) as its current one.
            for (Room r : rooms.byId.values()) {
                if (id == null && r.open && r.invited.contains(req.userId) && (room == null || r.id > room.id)) {
                    room = r;
                }
            }
            RoomInfo info = room == null || !room.open ? null
                    : new RoomInfo.Builder().setRoomId(room.id).setTimestamp(room.created).buildMessage();
            return GetCurRoomRsp.ADAPTER.encode(new GetCurRoomRsp(false, info));
        });
        server.register("BeautyVideoService.GetRoom", call -> {
            String uid = call.requireAccount().uid;
            GetRoomReq req = GetRoomReq.ADAPTER.decode(call.body);
            Room room = call.state(Rooms.class).byId.get(req.roomId);
            if (room == null) {
                throw new Fault(-1, "no room " + req.roomId);
            }
            // The call's scene; a user that the room rings is told who calls (a stranger's live card
            // too), the others nothing more, so that no one in the room is rung by it.
            String caller = room.invited.contains(uid) ? room.caller : null;
            return GetRoomRsp.ADAPTER.encode(new GetRoomRsp(room.open ? GetRoomRsp.RoomStatus.Open
                    : GetRoomRsp.RoomStatus.Close, call.state(UserCommands.Users.class).info(call.server.accounts(), caller),
                    null, null, room.scene, caller != null && room.scene == CallScene.SceneStranger
                    ? call.state(LiveProfileCommands.Profiles.class).card(caller) : null));
        });

        server.register("BeautyVideoService.AddRoom", call -> {
            String caller = call.requireAccount().uid;
            AddRoomReq req = AddRoomReq.ADAPTER.decode(call.body);
            Rooms rooms = call.state(Rooms.class);
            Integer busy = rooms.roomOf.get(caller);
            if (busy != null && rooms.byId.get(busy).open) {
                close(call, rooms.byId.get(busy), caller, CallEndReason.WillFree);
            }
            Room room = rooms.open(caller);
            room.caller = caller;
            room.invited.addAll(req.acceptUserIds);
            for (String uid : room.invited) {
                room.scene = areFriends(call, caller, uid) ? CallScene.SceneFriend : CallScene.SceneStranger;
                push(call, uid, room, RoomStatusPush.RoomStatus.Open, null, caller);
            }
            return AddRoomRsp.ADAPTER.encode(new AddRoomRsp.Builder().roomId(room.id).build());
        });
        server.register("BeautyVideoService.EnterRoom", call -> {
            String uid = call.requireAccount().uid;
            EnterRoomReq req = EnterRoomReq.ADAPTER.decode(call.body);
            Rooms rooms = call.state(Rooms.class);
            Room room = req.roomId == null ? null : rooms.byId.get(req.roomId);
            if (room == null || !room.open) {
                throw new Fault(-1, "room " + req.roomId + " is closed");
            }
            room.invited.remove(uid);
            room.members.add(uid);
            rooms.roomOf.put(uid, room.id);
            return EnterRoomRsp.ADAPTER.encode(new EnterRoomRsp(false));
        });
        server.register("BeautyVideoService.ExitRoom", call -> {
            String uid = call.requireAccount().uid;
            ExitRoomReq req = ExitRoomReq.ADAPTER.decode(call.body);
            Rooms rooms = call.state(Rooms.class);
            Room room = req.roomId == null ? null : rooms.byId.get(req.roomId);
            if (room == null) {
                throw new Fault(-1, "no room " + req.roomId);
            }
            if (room.open) {
                close(call, room, uid, req.userStatus);
            }
            return ExitRoomRsp.ADAPTER.encode(new ExitRoomRsp(false));
        });
        server.register("BeautyVideoService.GetUserSig", call -> {
            String uid = call.requireAccount().uid;
            GetUserSigReq req = GetUserSigReq.ADAPTER.decode(call.body);
            if (!uid.equals(req.userId)) {
                throw new Fault(-1, "a signature is only given for one's own id");
            }
            return GetUserSigRsp.ADAPTER.encode(new GetUserSigRsp(sign(uid)));
        });
        server.register("BeautyVideoService.AddVideoRoomSuccessCallback", call -> {
            String uid = call.requireAccount().uid;
            AddVideoRoomSuccessReq req = AddVideoRoomSuccessReq.ADAPTER.decode(call.body);
            Room room = req.roomId == null ? null : call.state(Rooms.class).byId.get(req.roomId);
            if (room == null || !room.members.contains(uid)) {
                throw new Fault(-1, "not in room " + req.roomId);
            }
            // Calls are free here: nothing is charged, so no cost is reported.
            return AddVideoRoomSuccessRsp.ADAPTER.encode(new AddVideoRoomSuccessRsp.Builder().build());
        });
        server.register("BeautyVideoService.ConnAppraise", call -> {
            String uid = call.requireAccount().uid;
            ConnAppraiseReq req = ConnAppraiseReq.ADAPTER.decode(call.body);
            Room room = req.roomId == null ? null : call.state(Rooms.class).byId.get(req.roomId);
            if (room == null || !room.members.contains(uid) || !room.members.contains(req.appraiseUserId)) {
                throw new Fault(-1, "no call with " + req.appraiseUserId + " in room " + req.roomId);
            }
            call.state(Appraisals.class).given.put(room.id + ":" + uid, req.appraiseType);
            return ConnAppraiseRsp.ADAPTER.encode(new ConnAppraiseRsp(false));
        });
        server.register("BeautyVideoService.GetSendGiftStatistic", call -> {
            String uid = call.requireAccount().uid;
            Integer roomId = GetSendGiftStatisticReq.ADAPTER.decode(call.body).session_id;
            CallGifts gifts = call.state(CallGifts.class);
            GiftStatisticData data = new GiftStatisticData(gifts.sum(roomId, uid, 1, 1, 4), gifts.sum(roomId, uid, 1, 0, 4),
                    (float) gifts.sum(roomId, uid, 1, 1, 5), gifts.sum(roomId, uid, 2, 1, 4), gifts.sum(roomId, uid, 2, 0, 4),
                    (float) gifts.sum(roomId, uid, 2, 1, 5));
            LevelStatisticData level = new LevelStatisticData.Builder()
                    .setCharismaValue(gifts.sum(null, uid, 2, -1, 7)).setCharismaValueIncr(gifts.sum(roomId, uid, 2, -1, 7))
                    .setNobleValue(gifts.sum(null, uid, 1, -1, 6)).setNobleValueIncr(gifts.sum(roomId, uid, 1, -1, 6))
                    .build();
            return GetSendGiftStatisticRsp.ADAPTER.encode(new GetSendGiftStatisticRsp(0, data, level));
        });
    }

    /** The gifts sent in calls (in the sender's room), each as {room, sender, receiver, paid (1/0), count, value, noble, charm}. */
    public static class CallGifts {
        public final java.util.List<Object[]> sent = new java.util.ArrayList<>();

        public synchronized void add(int roomId, String sender, BeautyVideoGift gift, String receiver, int count) {
            int value = gift.price.value * count;
            sent.add(new Object[] {roomId, sender, receiver, Boolean.TRUE.equals(gift.isFree) ? 0 : 1, count, value,
                    gift.senderNobleIncr * count, gift.receiverCharismaIncr * count});
        }

        /** Sums column of the gifts that uid sent (side 1) or received (side 2), in roomId or (null) in all rooms. */
        synchronized int sum(Integer roomId, String uid, int side, int paid, int column) {
            int total = 0;
            for (Object[] gift : sent) {
                if ((roomId == null || roomId.equals(gift[0])) && uid.equals(gift[side]) && (paid < 0 || paid == (int) gift[3])) {
                    total += (int) gift[column];
                }
            }
            return total;
        }
    }

    /** The likes and dislikes given after calls, by "room:uid". */
    public static class Appraisals {
        public final Map<String, hms.protocol.AppraiseType> given = new HashMap<>();
    }

    /** Closes the room that uid leaves; everyone else that was in it or rung by it is told. */
    private static void close(Call call, Room room, String uid, CallEndReason reason) {
        Rooms rooms = call.state(Rooms.class);
        Set<String> told = new LinkedHashSet<>(room.members);
        told.addAll(room.invited);
        told.remove(uid);
        rooms.close(room);
        for (String other : told) {
            push(call, other, room, RoomStatusPush.RoomStatus.Close, reason, uid);
        }
        Set<String> callees = new LinkedHashSet<>(room.members);
        callees.addAll(room.invited);
        callees.remove(room.caller);
        // A friend call is each side's latest operation with the other, answered or not.
        if (room.caller != null && room.scene == CallScene.SceneFriend) {
            for (String callee : callees) {
                ContactInfo.ContactStatus status = room.members.contains(callee) ? ContactInfo.ContactStatus.Answered
                        : ContactInfo.ContactStatus.Unanswered;
                SocialCommands.recent(call, room.caller, SocialCommands.oper(UserRecentOperType.UserRecentOperTypeCall,
                        null, new UserRecentOperCall(CallDirection.CallOut, status)), callee, SocialCommands.oper(
                        UserRecentOperType.UserRecentOperTypeCall, null, new UserRecentOperCall(CallDirection.CallIn, status)));
            }
        }
        // A stranger call is each side's recent stranger contact, answered or not.
        if (room.caller != null && room.scene == CallScene.SceneStranger) {
            LiveProfileCommands.Profiles profiles = call.state(LiveProfileCommands.Profiles.class);
            for (String callee : callees) {
                ContactInfo.ContactStatus status = room.members.contains(callee) ? ContactInfo.ContactStatus.Answered
                        : ContactInfo.ContactStatus.Unanswered;
                profiles.contact(room.caller, callee, status);
                profiles.contact(callee, room.caller, status);
            }
        }
    }

    /**
     * Tells uid about the room, naming the other side of the call with its user's name: the caller
     * when the room opens, the one who left when it closes.
     */
    private static void push(Call call, String uid, Room room, RoomStatusPush.RoomStatus status, CallEndReason reason,
            String other) {
        UserInfo2 user = call.state(UserCommands.Users.class).info(call.server.accounts(), other);
        String name = user == null ? other : user.nickname;
        RoomStatusPush.Builder b = new RoomStatusPush.Builder();
        b.roomId = room.id;
        b.status = status;
        b.fromUserId = new UserInfo2.Builder().setUid(other).setNickname(name).build();
        b.toUserIds = new ProfileInfo2.Builder().setUid(other).setNickname(name).buildProfileInfo();
        b.createTime = reason;
        b.beginTime = (long) room.id;
        b.extInfo = room.scene;
        PushPayload payload = new PushPayload();
        payload.put("appid", "1000592001");
        payload.put("busibuff", java.util.Base64.getEncoder().encodeToString(RoomStatusPush.ADAPTER.encode(b.build())));
        call.server.push(uid, payload.encode());
    }

    /** Whether the social part's state lists uid among caller's friends. */
    private static boolean areFriends(Call call, String caller, String uid) {
        SocialCommands.Social social = call.state(SocialCommands.Social.class);
        synchronized (social) {
            return social.of(caller).friends.contains(uid);
        }
    }

    /** The user signature the RTC engine is entered with: a digest of the user id. */
    public static String sign(String uid) throws Fault {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(("rtc:" + uid).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte d : digest) {
                sb.append(String.format("%02x", d));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new Fault(-1, e.toString());
        }
    }
}
