/*
 * Server stand-in (see WnsServer): the masquerade (mask) party. Users reserve the party, join its
 * match pool, are paired with the next one waiting (both are pushed the other's card), and both
 * confirm; then a call room is opened for the pair (RoomCommands' rooms) and each successful match
 * uses one of the user's match times of the day. Pushes: match (app id 1000592010), the other
 * confirmed and the room is open (1000592009), the other cancelled (1000592008).
 */
package server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import hms.protocol.FakeFaceAction;
import hms.protocol.FakeFaceCancelMatchPushContent;
import hms.protocol.FakeFaceCheckMatchFailReq;
import hms.protocol.FakeFaceCheckMatchFailRsp;
import hms.protocol.FakeFaceConfirmCallReq;
import hms.protocol.FakeFaceConfirmCallRsp;
import hms.protocol.FakeFaceEntryConfig2;
import hms.protocol.FakeFaceEntryRoomPushContent;
import hms.protocol.FakeFaceMatchStatus;
import hms.protocol.FakeFaceMatchSuccPushContent;
import hms.protocol.FakeFacePartyCancelMatchReq;
import hms.protocol.FakeFacePartyCancelMatchRsp;
import hms.protocol.FakeFacePartyMatchCallFinishReq;
import hms.protocol.FakeFacePartyMatchCallFinishRsp;
import hms.protocol.FakeFacePartyStartMatchRsp;
import hms.protocol.FakeFacePartyStatus;
import hms.protocol.GetFakeFacePartyConfigRsp;
import hms.protocol.GetFakeFacePartyRemainTimesRsp;
import hms.protocol.GetFakeFacePartyStatusRsp;
import hms.protocol.ProfileInfo2;
import hms.protocol.PushPayload;
import hms.protocol.ReserveFakeFacePartyRsp;

public class MasqueradeCommands implements WnsServer.CommandSet {
    static final String SERVICE = "BeautyVideoFakeFaceParty.";
    static final String PUSH_CANCEL_MATCH = "1000592008";
    static final String PUSH_ADD_ROOM = "1000592009";
    static final String PUSH_MATCH_SUCCESS = "1000592010";
    /** The errors the app tells apart: no match times left, the party is not open. */
    static final int NO_MATCH_TIMES = -17015;
    static final int PARTY_NOT_OPEN = -17001;

    /** The party: its rules, who reserved it, who waits to be matched, the pairs and their rooms. */
    public static class Party {
        public boolean open = true;
        public int maxMatchTimes = 10;
        /** Seconds: a masked call, waiting in the pool, confirming a match, waiting for the video. */
        public int maxCommunicationTime = 180;
        public int waitTimeout = 60;
        public int confirmTimeout = 3;
        public int loadingTimeout = 10;
        /** When, in seconds of the call, adding friends and taking masks off is suggested. */
        public String communicationBreaks =
                "{\"add_friend_forward\":60,\"add_friend_backward\":150,\"unmask1\":60,\"unmask2\":120,\"blink\":30}";
        public final Set<String> reserved = new LinkedHashSet<>();
        public final Set<String> pool = new LinkedHashSet<>();
        /** Each matched user's partner, both ways. */
        public final Map<String, String> partner = new HashMap<>();
        public final Set<String> confirmed = new LinkedHashSet<>();
        /** The room of each pair that both confirmed. */
        public final Map<String, Integer> roomOf = new HashMap<>();
        public final Map<String, Integer> used = new HashMap<>();

        public int rest(String uid) {
            return Math.max(0, maxMatchTimes - used.getOrDefault(uid, 0));
        }

        /** Takes uid out of the pool and out of its match; returns the partner it had, if any. */
        String leave(String uid) {
            pool.remove(uid);
            confirmed.remove(uid);
            String other = partner.remove(uid);
            if (other != null) {
                partner.remove(other);
                confirmed.remove(other);
            }
            return other;
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register(SERVICE + "GetFakeFacePartyConfig", call -> {
            Party party = call.state(Party.class);
            FakeFaceEntryConfig2 entry = new FakeFaceEntryConfig2("Mask party", "Meet someone with masks on", null,
                    null, party.waitTimeout, party.confirmTimeout, party.loadingTimeout, party.pool.size(),
                    party.maxMatchTimes, party.maxCommunicationTime, null, null, party.communicationBreaks, 0L, 0L,
                    party.pool.size(), party.open);
            return GetFakeFacePartyConfigRsp.ADAPTER.encode(new GetFakeFacePartyConfigRsp(entry));
        });
        server.register(SERVICE + "GetFakeFacePartyStatus", call -> {
            String uid = call.requireAccount().uid;
            Party party = call.state(Party.class);
            return GetFakeFacePartyStatusRsp.ADAPTER.encode(new GetFakeFacePartyStatusRsp(status(party), 0L,
                    party.pool.size(), party.reserved.contains(uid)));
        });
        server.register(SERVICE + "ReserveFakeFaceParty", call -> {
            String uid = call.requireAccount().uid;
            Party party = call.state(Party.class);
            party.reserved.add(uid);
            return ReserveFakeFacePartyRsp.ADAPTER.encode(new ReserveFakeFacePartyRsp(status(party), 0L,
                    party.pool.size(), true));
        });
        server.register(SERVICE + "GetFakeFacePartyRemainTimes", call -> {
            String uid = call.requireAccount().uid;
            return GetFakeFacePartyRemainTimesRsp.ADAPTER.encode(
                    new GetFakeFacePartyRemainTimesRsp(call.state(Party.class).rest(uid), 0));
        });
        server.register(SERVICE + "FakeFacePartyStartMatch", call -> {
            String uid = call.requireAccount().uid;
            Party party = call.state(Party.class);
            if (!party.open) {
                throw new Fault(PARTY_NOT_OPEN, "the party is not open");
            }
            if (party.rest(uid) <= 0) {
                throw new Fault(NO_MATCH_TIMES, "no match times left today");
            }
            party.leave(uid);
            String other = pair(call, party, uid);
            return FakeFacePartyStartMatchRsp.ADAPTER.encode(new FakeFacePartyStartMatchRsp(true, party.rest(uid),
                    other != null, other == null ? null : card(call, other), party.pool.size()));
        });
        server.register(SERVICE + "FakeFacePartyCancelMatch", call -> {
            String uid = call.requireAccount().uid;
            FakeFacePartyCancelMatchReq req = FakeFacePartyCancelMatchReq.ADAPTER.decode(call.body);
            Party party = call.state(Party.class);
            String other = party.leave(uid);
            if (other != null) {
                push(call, other, PUSH_CANCEL_MATCH, FakeFaceCancelMatchPushContent.ADAPTER.encode(
                        new FakeFaceCancelMatchPushContent(uid)));
            }
            // Turning a match down keeps the user in the party: it waits for the next one.
            if (req.scenes == FakeFaceAction.FakeFaceRestart) {
                pair(call, party, uid);
            }
            return FakeFacePartyCancelMatchRsp.ADAPTER.encode(new FakeFacePartyCancelMatchRsp(0, party.rest(uid)));
        });
        server.register(SERVICE + "FakeFaceConfirmCall", call -> {
            String uid = call.requireAccount().uid;
            FakeFaceConfirmCallReq req = FakeFaceConfirmCallReq.ADAPTER.decode(call.body);
            Party party = call.state(Party.class);
            String other = party.partner.get(uid);
            if (other == null || !other.equals(req.matchUserId)) {
                return FakeFaceConfirmCallRsp.ADAPTER.encode(new FakeFaceConfirmCallRsp(null, 0,
                        FakeFaceMatchStatus.FakeFaceMatchStatusCancel));
            }
            party.confirmed.add(uid);
            if (!party.confirmed.contains(other)) {
                return FakeFaceConfirmCallRsp.ADAPTER.encode(new FakeFaceConfirmCallRsp(null, 0,
                        FakeFaceMatchStatus.FakeFaceMatchStatusNoUse));
            }
            int roomId = call.state(RoomCommands.Rooms.class).open(uid, other).id;
            party.roomOf.put(uid, roomId);
            party.roomOf.put(other, roomId);
            party.used.merge(uid, 1, Integer::sum);
            party.used.merge(other, 1, Integer::sum);
            push(call, other, PUSH_ADD_ROOM, FakeFaceEntryRoomPushContent.ADAPTER.encode(
                    new FakeFaceEntryRoomPushContent(uid, roomId)));
            return FakeFaceConfirmCallRsp.ADAPTER.encode(new FakeFaceConfirmCallRsp(roomId, 0,
                    FakeFaceMatchStatus.FakeFaceMatchStatusSucc));
        });
        server.register(SERVICE + "FakeFaceCheckMatchFail", call -> {
            String uid = call.requireAccount().uid;
            FakeFaceCheckMatchFailReq req = FakeFaceCheckMatchFailReq.ADAPTER.decode(call.body);
            Party party = call.state(Party.class);
            FakeFaceMatchStatus status;
            Integer roomId = null;
            if (!req.matchUserId.equals(party.partner.get(uid))) {
                status = FakeFaceMatchStatus.FakeFaceMatchStatusCancel;
            } else if (party.roomOf.containsKey(uid)) {
                status = FakeFaceMatchStatus.FakeFaceMatchStatusSucc;
                roomId = party.roomOf.get(uid);
            } else {
                status = FakeFaceMatchStatus.FakeFaceMatchStatusNoUse;
            }
            return FakeFaceCheckMatchFailRsp.ADAPTER.encode(new FakeFaceCheckMatchFailRsp(status, roomId));
        });
        server.register(SERVICE + "FakeFacePartyMatchCallFinish", call -> {
            String uid = call.requireAccount().uid;
            FakeFacePartyMatchCallFinishReq req = FakeFacePartyMatchCallFinishReq.ADAPTER.decode(call.body);
            Party party = call.state(Party.class);
            Integer roomId = party.roomOf.get(uid);
            if (roomId == null || !roomId.equals(req.roomId)) {
                throw new Fault(-1, "no masked call in room " + req.roomId);
            }
            String other = party.leave(uid);
            party.roomOf.remove(uid);
            if (other != null) {
                party.roomOf.remove(other);
            }
            RoomCommands.Rooms rooms = call.state(RoomCommands.Rooms.class);
            RoomCommands.Room room = rooms.byId.get(roomId);
            if (room != null && room.open) {
                rooms.close(room);
            }
            return FakeFacePartyMatchCallFinishRsp.ADAPTER.encode(new FakeFacePartyMatchCallFinishRsp(0));
        });
    }

    private static FakeFacePartyStatus status(Party party) {
        return party.open ? FakeFacePartyStatus.FakeFacePartyOpen : FakeFacePartyStatus.FakeFacePartyClose;
    }

    /** Pairs uid with the first one waiting, telling both; or puts uid in the pool. */
    private static String pair(Call call, Party party, String uid) {
        String other = null;
        for (String waiting : party.pool) {
            if (!waiting.equals(uid)) {
                other = waiting;
                break;
            }
        }
        if (other == null) {
            party.pool.add(uid);
            return null;
        }
        party.pool.remove(other);
        party.partner.put(uid, other);
        party.partner.put(other, uid);
        push(call, uid, PUSH_MATCH_SUCCESS, FakeFaceMatchSuccPushContent.ADAPTER.encode(
                new FakeFaceMatchSuccPushContent(card(call, other))));
        push(call, other, PUSH_MATCH_SUCCESS, FakeFaceMatchSuccPushContent.ADAPTER.encode(
                new FakeFaceMatchSuccPushContent(card(call, uid))));
        return other;
    }

    private static ProfileInfo2 card(Call call, String uid) {
        return call.state(LiveProfileCommands.Profiles.class).card(uid);
    }

    private static void push(Call call, String uid, String appId, byte[] content) {
        PushPayload payload = new PushPayload();
        payload.put("appid", appId);
        payload.put("busibuff", java.util.Base64.getEncoder().encodeToString(content));
        call.server.push(uid, payload.encode());
    }
}
