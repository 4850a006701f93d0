/*
 * Server stand-in (see WnsServer), part "live": live cards and the stranger match list
 * (GetProfileInfo, GetProfileInfoList, ModifyProfileInfo, GetHidingStatus, SetHidingStatus,
 * BeautyReportLocation, ClearLocation, GetStrangerMatchList[Anonymous], ExitStrangerMatchList,
 * GetDailyRecommend), the connection messages that strangers' pokes and friends' operations leave
 * (GetConnMsgList, DelMsg), and what a stranger call needs (PrepareConn, GetPrice).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

import hms.protocol.BalanceType;
import hms.protocol.BeautyReportLocationReq;
import hms.protocol.BeautyReportLocationRsp;
import hms.protocol.ClearLocationRsp;
import hms.protocol.ConnMsg;
import hms.protocol.ContactInfo;
import hms.protocol.ContactMsgType;
import hms.protocol.DelMsgReq;
import hms.protocol.DelMsgRsp;
import hms.protocol.FriendStatus;
import hms.protocol.GetConnMsgListReq;
import hms.protocol.GetConnMsgListRsp;
import hms.protocol.GetPriceRsp;
import hms.protocol.MessageExtension;
import hms.protocol.MessageInfo;
import hms.protocol.MessageStatus;
import hms.protocol.MessageType2;
import hms.protocol.MsgListType;
import hms.protocol.PrepareConnReq;
import hms.protocol.PrepareConnRsp;
import hms.protocol.Price;
import hms.protocol.UserConnStatus;
import hms.protocol.UserInfo2;
import hms.protocol.UserOnlineState;
import hms.protocol.ExitStrangerMatchListRsp;
import hms.protocol.GetDailyRecommendRsp;
import hms.protocol.GetHidingStatusRsp;
import hms.protocol.GetProfileInfoListReq2;
import hms.protocol.GetProfileInfoListRsp2;
import hms.protocol.GetProfileInfoRsp2;
import hms.protocol.GetStrangerMatchListReq;
import hms.protocol.GetStrangerMatchListRsp;
import hms.protocol.ModifyProfileInfoReq2;
import hms.protocol.ModifyProfileInfoRsp;
import hms.protocol.PageInfo;
import hms.protocol.LiveStatus;
import hms.protocol.ProfileInfo2;
import hms.protocol.SetHidingStatusReq;
import hms.protocol.SetHidingStatusRsp;
import hms.protocol.StrangerBizMsgOperType;
import hms.protocol.UserVisibility;

public class LiveProfileCommands implements WnsServer.CommandSet {
    static final int MATCH_PAGE_SIZE = 10;
    static final long REPORT_INTERVAL_S = 300;
    /** Free stranger calls a day, and the price in fish of a call past them. */
    static final int FREE_CALLS = 3;
    static final int CALL_PRICE = 10;

    /** The live cards, where their owners are, who hides and who looks at the match list. */
    public static class Profiles {
        public final Map<String, ProfileInfo2> cards = new LinkedHashMap<>();
        public final Map<String, double[]> locations = new HashMap<>();
        public final Set<String> hiding = new HashSet<>();
        public final Set<String> matching = new HashSet<>();
        /**
         * Each user's connection messages (pokes from strangers, friend requests and passed ones),
         * newest first; a message is unread while the user's red point of its type stands under its id.
         */
        public final Map<String, List<MessageInfo>> connMsgs = new HashMap<>();
        /** The time of the last poke, in seconds. */
        long clock = System.currentTimeMillis() / 1000;
        /** The server's accounts, whose names stand on the cards of users who made none. */
        Accounts accounts;
        /** The red points, which tell the unread messages. */
        RedPointCommands.RedPoints points;

        /**
         * The user's card, with the user's name and gender in its user info as the app reads them,
         * connectible while the user can be found (as PrepareConn tells), else away.
         */
        public synchronized ProfileInfo2 card(String uid) {
            ProfileInfo2 card = cards.get(uid);
            Accounts.Account account = accounts.byUid(uid);
            return withUserInfo(card != null ? card : new ProfileInfo2.Builder().setUid(uid)
                    .setNickname(account == null ? null : account.nickName).buildProfileInfo()).newBuilder()
                    .setConnStatus(locations.containsKey(uid) ? UserConnStatus.Connectible : UserConnStatus.Away).buildProfileInfo();
        }

        static ProfileInfo2 withUserInfo(ProfileInfo2 card) {
            return card.newBuilder().setUserInfo((card.userInfo == null ? new UserInfo2.Builder() : card.userInfo.toBuilder())
                    .setUid(card.uid).setNickname(card.nickname)
                    .setGender(card.gender).setTagInfo(card.tagInfo).setLiveInfo(card.liveInfo)
                    .setLiveShootTime(card.liveShootTime).buildUserInfo()).buildProfileInfo();
        }

        /**
         * Leaves the one poked an unread connection message with the poker's card (a recent
         * stranger contact) and a notice of the poke (the message list's stranger page).
         */
        public synchronized void poke(String from, String to) {
            long now = contact(from, to, ContactInfo.ContactStatus.Unanswered);
            leave(to, MessageType2.RenlevexStrangerMsg, from + ":" + now, now, ByteString.of(MessageExtension.ADAPTER.encode(
                    new MessageExtension(card(from), StrangerBizMsgOperType.StrangerBizMsgOperTypeMiss, now))));
        }

        /** Leaves to an unread connection message with from's card (a recent stranger contact); its time. */
        public synchronized long contact(String from, String to, ContactInfo.ContactStatus status) {
            long now = tick();
            ConnMsg msg = new ConnMsg(card(from), now, status);
            leave(to, MessageType2.StrangerContactMsg, from + ":" + now, now, ByteString.of(ConnMsg.ADAPTER.encode(msg)));
            return now;
        }

        /** The time of a new poke, in seconds: now, or just after the last one. */
        synchronized long tick() {
            return clock = Math.max(clock + 1, System.currentTimeMillis() / 1000);
        }

        /** Leaves the user an unread message (in place of one of the same type and id). */
        public synchronized void leave(String to, MessageType2 type, String id, long time, ByteString busiBuf) {
            List<MessageInfo> all = connMsgs.computeIfAbsent(to, k -> new ArrayList<>());
            all.removeIf(msg -> msg.id.equals(id) && msg.msgType == type);
            all.add(0, new MessageInfo.Builder().setId(id).setMsgType(type).setCreateTime(time).setBusiBuf(busiBuf).build());
            points.add(to, String.valueOf(type.getValue()), id, 1);
        }

        /** Copies the named fields of the update into the user's card. */
        public synchronized void modify(String uid, List<String> fields, ProfileInfo2 update) {
            ProfileInfo2.Builder card = card(uid).newBuilder();
            for (String field : fields) {
                switch (field) {
                    case "nickname": card.setNickname(update.nickname); break;
                    case "gender": card.setGender(update.gender); break;
                    // No one reviews cards here: a recording passes at once.
                    case "liveInfo": card.setLiveInfo(update.liveInfo == null || update.liveInfo.url == null ? update.liveInfo
                            : update.liveInfo.toBuilder().setStatus(LiveStatus.Success).build()); break;
                    case "tagInfo": card.setTagInfo(update.tagInfo); break;
                    case "connStatus": card.setConnStatus(update.connStatus); break;
                    case "liveShootTime": card.setLiveShootTime(update.liveShootTime); break;
                    case "userInfo": card.setUserInfo(update.userInfo); break;
                    default: break;
                }
            }
            cards.put(uid, card.setUid(uid).buildProfileInfo());
        }

        /** Others' cards that can be found from here, nearest first, with their distance. */
        synchronized List<ProfileInfo2> near(String self, double[] from, Integer gender) {
            List<ProfileInfo2> found = new ArrayList<>();
            for (ProfileInfo2 card : cards.values()) {
                double[] at = locations.get(card.uid);
                if (card.uid.equals(self) || at == null || hiding.contains(card.uid)
                        || (gender != null && !gender.equals(card.gender))) {
                    continue;
                }
                double km = from == null ? 0 : km(from, at);
                found.add(withUserInfo(card).newBuilder().setDistance(String.format(Locale.US, "%.1fkm", km))
                        .buildProfileInfo());
            }
            found.sort((a, b) -> Double.compare(Double.parseDouble(a.distance.replace("km", "")),
                    Double.parseDouble(b.distance.replace("km", ""))));
            return found;
        }

        static double km(double[] a, double[] b) {
            double dLat = Math.toRadians(b[1] - a[1]);
            double dLng = Math.toRadians(b[0] - a[0]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1]))
                    * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(h));
        }
    }

    @Override
    public void register(WnsServer server) {
        server.state(Profiles.class).accounts = server.accounts();
        server.state(Profiles.class).points = server.state(RedPointCommands.RedPoints.class);
        server.register("BeautyVideoService.GetProfileInfo", call -> {
            String uid = call.requireAccount().uid;
            return GetProfileInfoRsp2.ADAPTER.encode(new GetProfileInfoRsp2(call.state(Profiles.class).card(uid)));
        });
        server.register("BeautyVideoService.GetProfileInfoList", call -> {
            GetProfileInfoListReq2 req = GetProfileInfoListReq2.ADAPTER.decode(call.body);
            Profiles profiles = call.state(Profiles.class);
            List<ProfileInfo2> found = new ArrayList<>();
            synchronized (profiles) {
                for (String uid : req.uidList) {
                    if (profiles.cards.containsKey(uid)) {
                        found.add(profiles.card(uid).newBuilder().setUserOnlineStatus(UserCommands.online(call, uid)
                                ? UserOnlineState.Online : UserOnlineState.Offline).buildProfileInfo());
                    }
                }
            }
            return GetProfileInfoListRsp2.ADAPTER.encode(new GetProfileInfoListRsp2(found));
        });
        server.register("BeautyVideoService.ModifyProfileInfo", call -> {
            String uid = call.requireAccount().uid;
            ModifyProfileInfoReq2 req = ModifyProfileInfoReq2.ADAPTER.decode(call.body);
            if (req.user == null) {
                throw new Fault(-1, "no profile to modify");
            }
            call.state(Profiles.class).modify(uid, req.modifyField, req.user);
            return ModifyProfileInfoRsp.ADAPTER.encode(new ModifyProfileInfoRsp(0));
        });
        server.register("BeautyVideoService.GetHidingStatus", call -> {
            String uid = call.requireAccount().uid;
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                return GetHidingStatusRsp.ADAPTER.encode(new GetHidingStatusRsp(
                        profiles.hiding.contains(uid) ? UserVisibility.Hiding : UserVisibility.AllVisible, 0));
            }
        });
        server.register("BeautyVideoService.SetHidingStatus", call -> {
            String uid = call.requireAccount().uid;
            SetHidingStatusReq req = SetHidingStatusReq.ADAPTER.decode(call.body);
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                if (req.hidingStatus == UserVisibility.Hiding) {
                    profiles.hiding.add(uid);
                } else {
                    profiles.hiding.remove(uid);
                }
            }
            return SetHidingStatusRsp.ADAPTER.encode(new SetHidingStatusRsp(0));
        });
        server.register("BeautyVideoService.BeautyReportLocation", call -> {
            String uid = call.requireAccount().uid;
            BeautyReportLocationReq req = BeautyReportLocationReq.ADAPTER.decode(call.body);
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                profiles.locations.put(uid, new double[] {req.longitude, req.latitude});
            }
            return BeautyReportLocationRsp.ADAPTER.encode(new BeautyReportLocationRsp(REPORT_INTERVAL_S));
        });
        server.register("BeautyVideoService.ClearLocation", call -> {
            String uid = call.requireAccount().uid;
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                profiles.locations.remove(uid);
                profiles.matching.remove(uid);
            }
            return ClearLocationRsp.ADAPTER.encode(new ClearLocationRsp(0));
        });
        server.register("BeautyVideoService.ExitStrangerMatchList", call -> {
            String uid = call.requireAccount().uid;
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                profiles.matching.remove(uid);
            }
            return ExitStrangerMatchListRsp.ADAPTER.encode(new ExitStrangerMatchListRsp(0));
        });
        Command matchList = call -> {
            GetStrangerMatchListReq req = GetStrangerMatchListReq.ADAPTER.decode(call.body);
            String self = call.account == null ? "" : call.account.uid;
            Profiles profiles = call.state(Profiles.class);
            double[] from = req.location != null && req.location.longitude != null && req.location.latitude != null
                    ? new double[] {req.location.longitude, req.location.latitude} : profiles.locations.get(self);
            Integer gender = req.filterCondition == null || req.filterCondition.getValue() == 0
                    ? null : req.filterCondition.getValue();
            int offset = 0;
            if (req.pageInfo != null && req.pageInfo.offset != null && !req.pageInfo.offset.isEmpty()) {
                offset = Integer.parseInt(req.pageInfo.offset);
            }
            List<ProfileInfo2> all = profiles.near(self, from, gender);
            synchronized (profiles) {
                profiles.matching.add(self);
            }
            int end = Math.min(all.size(), offset + MATCH_PAGE_SIZE);
            return GetStrangerMatchListRsp.ADAPTER.encode(new GetStrangerMatchListRsp.Builder()
                    .setProfileInfoList(new ArrayList<>(all.subList(Math.min(offset, end), end)))
                    .setPageInfo(new PageInfo.PageInfoBuilder().setTotalNum(all.size()).setOffset(String.valueOf(end))
                            .setHasMore(end < all.size()).setIsRefresh(offset == 0).buildPageInfo())
                    .buildMessage());
        };
        server.register("BeautyVideoService.GetStrangerMatchList", call -> {
            call.requireAccount();
            return matchList.handle(call);
        });
        server.register("BeautyVideoService.GetStrangerMatchListAnonymous", matchList);
        server.register("BeautyVideoService.GetConnMsgList", call -> {
            String uid = call.requireAccount().uid;
            GetConnMsgListReq req = GetConnMsgListReq.ADAPTER.decode(call.body);
            boolean read = req.flag == MsgListType.HasReaded;
            // Each list holds the messages of its type: the strangers' pokes, the friend messages.
            MessageType2 type = req.groupid == ContactMsgType.RenlevexMsgList.getValue() ? MessageType2.RenlevexMsg
                    : req.groupid == ContactMsgType.StrangerContactList.getValue() ? MessageType2.StrangerContactMsg
                    : req.groupid == ContactMsgType.RenlevexStrangerMsgList.getValue() ? MessageType2.RenlevexStrangerMsg : null;
            Profiles profiles = call.state(Profiles.class);
            List<MessageInfo> page = new ArrayList<>();
            synchronized (profiles) {
                for (MessageInfo msg : profiles.connMsgs.getOrDefault(uid, new ArrayList<>())) {
                    boolean unread = profiles.points.has(uid, String.valueOf(msg.msgType.getValue()), msg.id);
                    if (msg.msgType == type && unread != read) {
                        page.add(msg.newBuilder().setFlag(unread ? MessageStatus.Unread : MessageStatus.Readed).build());
                    }
                }
            }
            return GetConnMsgListRsp.ADAPTER.encode(new GetConnMsgListRsp.GetConnMsgListRspBuilder()
                    .setMsgList(page)
                    .setPageInfo(new PageInfo.PageInfoBuilder().setTotalNum(page.size()).setHasMore(false).buildPageInfo())
                    .setServerTime(profiles.clock)
                    .buildMessage());
        });
        server.register("BeautyVideoService.DelMsg", call -> {
            String uid = call.requireAccount().uid;
            DelMsgReq req = DelMsgReq.ADAPTER.decode(call.body);
            Profiles profiles = call.state(Profiles.class);
            synchronized (profiles) {
                List<MessageInfo> all = profiles.connMsgs.getOrDefault(uid, new ArrayList<>());
                // Flag 1 deletes all of the type; otherwise only the listed ids go. Their red points
                // go with them.
                boolean every = req.delAllFlag != null && req.delAllFlag == 1;
                MessageType2 type = req.msgType;
                all.removeIf(msg -> msg.msgType == type && (every || req.msgList.contains(msg.id)));
                profiles.points.clear(uid, String.valueOf(type.getValue()), every ? null : req.msgList);
            }
            return DelMsgRsp.ADAPTER.encode(new DelMsgRsp(0));
        });
        server.register("BeautyVideoService.PrepareConn", call -> {
            String me = call.requireAccount().uid;
            String other = PrepareConnReq.ADAPTER.decode(call.body).userId;
            Profiles profiles = call.state(Profiles.class);
            boolean found;
            synchronized (profiles) {
                found = profiles.locations.containsKey(other);
            }
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            boolean friend;
            synchronized (social) {
                friend = social.of(me).friends.contains(other);
            }
            int free = Math.max(0, FREE_CALLS - call.state(RoomCommands.Rooms.class).strangerCallsToday(me));
            return PrepareConnRsp.ADAPTER.encode(new PrepareConnRsp(free, found ? UserConnStatus.Connectible
                    : UserConnStatus.Away, friend ? FriendStatus.StatusIsFriend : FriendStatus.StatusIsStranger,
                    free, UserOnlineState.Online, profiles.clock));
        });
        server.register("BeautyVideoService.GetPrice", call -> GetPriceRsp.ADAPTER.encode(new GetPriceRsp(
                new Price.Builder().setBalanceType(BalanceType.BalanceSmallFish).setValue(CALL_PRICE).build(),
                new Price.Builder().setBalanceType(BalanceType.BalanceSmallFish).setValue(CALL_PRICE).build())));
        server.register("BeautyVideoService.GetDailyRecommend", call -> {
            String uid = call.requireAccount().uid;
            Profiles profiles = call.state(Profiles.class);
            List<ProfileInfo2> near = profiles.near(uid, profiles.locations.get(uid), null);
            List<ProfileInfo2> pick = near.isEmpty() ? new ArrayList<>() : near.subList(0, 1);
            return GetDailyRecommendRsp.ADAPTER.encode(new GetDailyRecommendRsp(new ArrayList<>(pick),
                    "Today's pick", pick.isEmpty() ? "" : pick.get(0).nickname + " is near you", 0));
        });
    }
}
