/*
 * Server stand-in (see WnsServer), part "social": the friend graph of each account (apply, pass,
 * ignore, delete, block and unblock through DdlFriendRelation), the friend requests, the black
 * list, friend recommendations (the other users, the newest first, who are neither friends, nor
 * blocked, nor asked, until closed), the friend "miss you" poke, each user's relation to the caller
 * (BatchGetFriendStatus), each contact's latest operation (a poke, a call, a new friend: what
 * BatchGetExpandUserInfo tells) and its clearing (ClearFriendRecentOper).
 */
package server;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import hms.protocol.ApplyFriendModel;
import hms.protocol.ApplyStatusAll;
import hms.protocol.BatchGetFriendStatusReq;
import hms.protocol.BatchGetFriendStatusRsp;
import hms.protocol.BizMsg;
import hms.protocol.BlackStatus;
import hms.protocol.ClearFriendRecentOperReq;
import hms.protocol.ContactListResponse;
import hms.protocol.DdlFriendRelationReq;
import hms.protocol.DdlFriendRelationRsp;
import hms.protocol.DelRecFriendReq;
import hms.protocol.DelRecFriendRsp;
import hms.protocol.DeleteStatus;
import hms.protocol.ExpandUserInfo2;
import hms.protocol.ExpandUserInfoMap;
import hms.protocol.ExpandUserState;
import hms.protocol.FriendStatus;
import hms.protocol.GetApplyFriendListRsp;
import hms.protocol.GetRecFriendRsp;
import hms.protocol.MessageType2;
import hms.protocol.MissDirection;
import hms.protocol.PageInfo;
import hms.protocol.PokeMessage;
import hms.protocol.PokeReq;
import hms.protocol.PokeRsp;
import hms.protocol.PokeType;
import hms.protocol.PushPayload;
import hms.protocol.RecFriendInfo;
import hms.protocol.UserInfo2;
import hms.protocol.UserRecentOperCall;
import hms.protocol.UserRecentOperMiss;
import hms.protocol.UserRecentOperType;
import okio.ByteString;

public class SocialCommands implements WnsServer.CommandSet {
    /** The push app id of a stranger's poke. */
    static final String PUSH_STRANGER_POKE = "1000592004";
    /** Why a user is recommended: they use the app too. */
    static final String REC_REASON = "Also on VideoCall";
    public static final int NOT_FRIEND = 2001;
    public static final int BLOCKED = 2002;
    public static final int BAD_REQUEST = 2003;

    /** One account's side of the graph. */
    public static class Person {
        public final Set<String> friends = new LinkedHashSet<>();
        /** Requests to this account: applicant uid -> the request. */
        public final Map<String, ApplyFriendModel> requests = new LinkedHashMap<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        /** Recommended users that this account closed (DelRecFriend). */
        public final Set<String> dismissed = new LinkedHashSet<>();
        /** "Miss you" pokes received: from uid -> count. */
        public final Map<String, Integer> missedBy = new HashMap<>();
        /** The latest operation with each contact, as this account's contacts row tells it. */
        public final Map<String, ExpandUserState> recent = new HashMap<>();
        /** Former friends, deleted by this account or by them. */
        public final Set<String> deleted = new LinkedHashSet<>();
    }

    public static class Social {
        public final Map<String, Person> people = new HashMap<>();
        long clock = 1;

        public synchronized Person of(String uid) {
            return people.computeIfAbsent(uid, k -> new Person());
        }

        synchronized long tick() {
            return ++clock;
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.DdlFriendRelation", call -> {
            String me = call.requireAccount().uid;
            DdlFriendRelationReq req = SocialCommands.decode(DdlFriendRelationReq.ADAPTER, call.body);
            Social social = call.state(Social.class);
            boolean singleAdd = false;
            synchronized (social) {
                Person mine = social.of(me);
                Person other = social.of(req.uid);
                switch (req.opType) {
                    case OpApply:
                        if (other.blocked.contains(me)) {
                            throw new Fault(BLOCKED, "blocked");
                        }
                        if (mine.requests.containsKey(req.uid)) {
                            // They asked first: applying back makes the two friends.
                            befriend(call, mine, me, other, req.uid, social);
                            FriendPushes.passed(call, req.uid, me);
                            ImCommands.friendAdded(call, me, req.uid);
                        } else if (!other.friends.contains(me)) {
                            other.requests.put(me, new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, me, social.tick()));
                            singleAdd = true;
                            FriendPushes.requested(call, req.uid, me);
                            friendMsg(call, req.uid, me, oper(UserRecentOperType.UserRecentOperTypeFriend, null, null));
                        }
                        break;
                    case OpPass:
                        if (!mine.requests.containsKey(req.uid)) {
                            throw new Fault(NOT_FRIEND, "no request from " + req.uid);
                        }
                        befriend(call, mine, me, other, req.uid, social);
                        FriendPushes.passed(call, req.uid, me);
                        ImCommands.friendAdded(call, me, req.uid);
                        break;
                    case OpIgnore:
                        ApplyFriendModel request = mine.requests.get(req.uid);
                        if (request != null) {
                            mine.requests.put(req.uid, new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusIngore, req.uid, request.timestamp));
                        }
                        break;
                    case OpDel:
                        if (mine.friends.remove(req.uid)) {
                            mine.deleted.add(req.uid);
                            other.deleted.add(me);
                        }
                        other.friends.remove(me);
                        break;
                    case OpShield:
                        mine.blocked.add(req.uid);
                        break;
                    case OpUnShield:
                        mine.blocked.remove(req.uid);
                        break;
                    default:
                        throw new Fault(NOT_FRIEND, "unknown operation " + req.opType);
                }
            }
            return DdlFriendRelationRsp.ADAPTER.encode(new DdlFriendRelationRsp(0, singleAdd));
        });
        server.register("BeautyVideoService.GetApplyFriendList", call -> {
            Social social = call.state(Social.class);
            List<ApplyFriendModel> list;
            synchronized (social) {
                list = new ArrayList<>(social.of(call.requireAccount().uid).requests.values());
            }
            return GetApplyFriendListRsp.ADAPTER.encode(new GetApplyFriendListRsp(String.valueOf(social.tick()), true, list, 0));
        });
        server.register("BeautyVideoService.GetFriendBlackList", call -> {
            Social social = call.state(Social.class);
            List<String> list;
            synchronized (social) {
                list = new ArrayList<>(social.of(call.requireAccount().uid).blocked);
            }
            return ContactListResponse.ADAPTER.encode(new ContactListResponse(String.valueOf(social.tick()), true, list, 0));
        });
        server.register("BeautyVideoService.GetRecFriend", call -> {
            String me = call.requireAccount().uid;
            Social social = call.state(Social.class);
            List<RecFriendInfo> list = new ArrayList<>();
            synchronized (social) {
                Person mine = social.of(me);
                for (Accounts.Account a : call.server.accounts().all()) {
                    Person other = social.of(a.uid);
                    if (!a.uid.equals(me) && !mine.friends.contains(a.uid) && !mine.dismissed.contains(a.uid)
                            && !mine.blocked.contains(a.uid) && !other.blocked.contains(me)
                            && !mine.requests.containsKey(a.uid) && !other.requests.containsKey(me)) {
                        list.add(0, new RecFriendInfo(user(call, a.uid), REC_REASON));
                    }
                }
            }
            PageInfo page = new PageInfo.PageInfoBuilder().buildPageInfo();
            return GetRecFriendRsp.ADAPTER.encode(new GetRecFriendRsp(page, list));
        });
        server.register("BeautyVideoService.DelRecFriend", call -> {
            DelRecFriendReq req = SocialCommands.decode(DelRecFriendReq.ADAPTER, call.body);
            Social social = call.state(Social.class);
            synchronized (social) {
                social.of(call.requireAccount().uid).dismissed.addAll(req.recUserIds);
            }
            return DelRecFriendRsp.ADAPTER.encode(new DelRecFriendRsp(true));
        });
        server.register("BeautyVideoService.BatchGetFriendStatus", call -> {
            String me = call.requireAccount().uid;
            BatchGetFriendStatusReq req = SocialCommands.decode(BatchGetFriendStatusReq.ADAPTER, call.body);
            Social social = call.state(Social.class);
            List<ApplyStatusAll> applies = new ArrayList<>();
            List<FriendStatus> friends = new ArrayList<>();
            List<BlackStatus> blacks = new ArrayList<>();
            List<DeleteStatus> deletes = new ArrayList<>();
            synchronized (social) {
                Person mine = social.of(me);
                for (String uid : req.uidList) {
                    Person other = social.of(uid);
                    // The apply status is that of the caller's own request to the user.
                    ApplyFriendModel request = other.requests.get(me);
                    applies.add(request == null ? ApplyStatusAll.StatusEmpty : ApplyStatusAll.valueOf(request.applyStatus.name()));
                    friends.add(mine.friends.contains(uid) ? FriendStatus.StatusIsFriend : FriendStatus.StatusIsStranger);
                    boolean iBlock = mine.blocked.contains(uid);
                    boolean theyBlock = other.blocked.contains(me);
                    blacks.add(iBlock && theyBlock ? BlackStatus.BothBlack : iBlock ? BlackStatus.MasterBlack
                            : theyBlock ? BlackStatus.SlaveBlack : BlackStatus.BothNotBlack);
                    deletes.add(mine.deleted.contains(uid) ? DeleteStatus.IsDelete : DeleteStatus.NotDelete);
                }
            }
            return BatchGetFriendStatusRsp.ADAPTER.encode(new BatchGetFriendStatusRsp(applies, friends, blacks, deletes, 0));
        });
        server.register("BeautyVideoService.ClearFriendRecentOper", call -> {
            String me = call.requireAccount().uid;
            ClearFriendRecentOperReq req = SocialCommands.decode(ClearFriendRecentOperReq.ADAPTER, call.body);
            Social social = call.state(Social.class);
            Map<String, ExpandUserInfo2> infos = new LinkedHashMap<>();
            synchronized (social) {
                for (String uid : req.userIds) {
                    social.of(me).missedBy.remove(uid);
                    // What is left of the relation is plain friendship, as of now.
                    ExpandUserState state = oper(UserRecentOperType.UserRecentOperTypeFriend, null, null);
                    social.of(me).recent.put(uid, state);
                    infos.put(uid, new ExpandUserInfo2.Builder().setUserInfo(user(call, uid)).setIsUserInfoValid(true)
                            .setUserRecentOper(state).setIsUserRecentOperValid(true).build());
                }
            }
            return ExpandUserInfoMap.ADAPTER.encode(new ExpandUserInfoMap(infos));
        });
        server.register("BeautyVideoService.Poke", call -> {
            String me = call.requireAccount().uid;
            PokeReq req = SocialCommands.decode(PokeReq.ADAPTER, call.body);
            Social social = call.state(Social.class);
            synchronized (social) {
                if (req.pokeType == PokeType.PokeTypeFriend && !social.of(me).friends.contains(req.uid)) {
                    throw new Fault(NOT_FRIEND, req.uid + " is not a friend");
                }
                social.of(req.uid).missedBy.merge(me, req.count == null ? 1 : req.count, Integer::sum);
            }
            if (req.pokeType == PokeType.PokeTypeFriend) {
                recent(call, me, oper(UserRecentOperType.UserRecentOperTypeMiss, new UserRecentOperMiss(MissDirection.MissOut), null),
                        req.uid, oper(UserRecentOperType.UserRecentOperTypeMiss, new UserRecentOperMiss(MissDirection.MissIn), null));
            } else {
                LiveProfileCommands.Profiles profiles = call.state(LiveProfileCommands.Profiles.class);
                profiles.poke(me, req.uid);
                // The one poked hears of it at once (StrangerPokePushReceiver), with the poker's card.
                PushPayload payload = new PushPayload();
                payload.put("appid", PUSH_STRANGER_POKE);
                payload.put("busibuff", Base64.getEncoder().encodeToString(PokeMessage.ADAPTER.encode(new PokeMessage(null, profiles.card(me)))));
                call.server.push(req.uid, payload.encode());
            }
            return PokeRsp.ADAPTER.encode(new PokeRsp(true));
        });
    }

    /** The request decoded with its message's adapter; a body that does not decode is a bad request. */
    static <T> T decode(ProtoAdapter<T> adapter, byte[] body) throws Fault {
        try {
            return adapter.decode(body);
        } catch (IOException e) {
            throw new Fault(BAD_REQUEST, "bad request: " + e.getMessage());
        }
    }

    private static void befriend(Call call, Person mine, String me, Person other, String uid, Social social) {
        mine.requests.put(uid, new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusPass, uid, social.tick()));
        mine.friends.add(uid);
        other.friends.add(me);
        other.requests.remove(me);
        mine.deleted.remove(uid);
        other.deleted.remove(me);
        recent(call, me, oper(UserRecentOperType.UserRecentOperTypeFriend, null, null), uid,
                oper(UserRecentOperType.UserRecentOperTypeFriend, null, null));
    }

    /** An operation as of now, as a contacts row tells it. */
    static ExpandUserState oper(UserRecentOperType type, UserRecentOperMiss miss, UserRecentOperCall call) {
        return new ExpandUserState(type, System.currentTimeMillis() / 1000, miss, call, null);
    }

    /**
     * Records an operation of a with b (a request passed, a poke, a call) as the latest between the
     * two, as each side's contacts row tells it, and leaves it to b in b's friend message list.
     */
    static void recent(Call call, String a, ExpandUserState aSide, String b, ExpandUserState bSide) {
        Social social = call.state(Social.class);
        synchronized (social) {
            social.of(a).recent.put(b, aSide);
            social.of(b).recent.put(a, bSide);
        }
        friendMsg(call, b, a, bSide);
    }

    /** Leaves to the friend message of from's operation, with from's profile: one per contact, the latest. */
    private static void friendMsg(Call call, String to, String from, ExpandUserState oper) {
        ExpandUserInfo2 info = new ExpandUserInfo2.Builder().setUserInfo(user(call, from)).setIsUserInfoValid(true)
                .setUserRecentOper(oper).setIsUserRecentOperValid(true).build();
        call.state(LiveProfileCommands.Profiles.class).leave(to, MessageType2.RenlevexMsg, from, oper.timestamp,
                ByteString.of(BizMsg.ADAPTER.encode(new BizMsg(info))));
    }

    /** The profile of a user that the server knows, by uid: the one the user saved (UserCommands), else the uid alone. */
    static UserInfo2 user(Call call, String uid) {
        UserInfo2 info = call.state(UserCommands.Users.class).info(call.server.accounts(), uid);
        return info != null && info.nickname != null ? info : new UserInfo2.Builder().setUid(uid).setNickname(uid).build();
    }
}
