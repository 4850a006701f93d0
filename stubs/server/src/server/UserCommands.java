/*
 * Server stand-in (see WnsServer), part "modules": the users' profiles, their versions, status
 * posts and honor values (GetUserInfoList, BatchGetExpandUserInfo, ModifyUserInfo,
 * ModifyProfileUserInfo, AddUserStatus, GetHonorLevelInfo), and the friend list and check that
 * read the social part's friend graph (GetFriendList, CheckIsFriend), as does each user's latest
 * operation with the caller in BatchGetExpandUserInfo, which also tells whether the user is online
 * (its heartbeats come).
 */
package server;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hms.protocol.AddUserStatusReq;
import hms.protocol.BatchGetExpandUserInfoReq;
import hms.protocol.BatchGetExpandUserInfoRsp;
import hms.protocol.BlackStatus;
import hms.protocol.CheckIsFriendReq;
import hms.protocol.CheckIsFriendRsp;
import hms.protocol.ExpandUserInfo2;
import hms.protocol.ExpandUserState;
import hms.protocol.FriendRelation;
import hms.protocol.GetFriendListReq;
import hms.protocol.GetFriendListRsp;
import hms.protocol.GetHonorLevelInfoRsp;
import hms.protocol.GetUserInfoListReq3;
import hms.protocol.GetUserInfoListRsp3;
import hms.protocol.HeartbeatInfo;
import hms.protocol.LoginStatus;
import hms.protocol.LoginType;
import hms.protocol.ModifyProfileUserInfoReq;
import hms.protocol.ModifyProfileUserInfoRsp;
import hms.protocol.ModifyUserInfoReq2;
import hms.protocol.ModifyUserInfoRsp2;
import hms.protocol.ProfileInfo2;
import hms.protocol.ProfileUserInfo;
import hms.protocol.UserAppStatus;
import hms.protocol.UserIdAndVersion;
import hms.protocol.UserInfo2;
import hms.protocol.UserOnlineState;
import hms.protocol.UserStatusInfo;

public class UserCommands implements WnsServer.CommandSet {
    public static final int NO_SUCH_USER = 3001;
    public static final int BAD_REQUEST = 3002;
    /** Noble value per noble level. */
    public static final int NOBLE_LEVEL_STEP = 1000;

    /** The profiles by uid, each with its version (raised by every change) and status post. */
    public static class Users {
        public final Map<String, UserInfo2> infos = new HashMap<>();
        public final Map<String, Integer> versions = new HashMap<>();
        public final Map<String, UserStatusInfo> statuses = new HashMap<>();

        /** The profile of uid; an account's first profile comes from its login. Null for no account. */
        public synchronized UserInfo2 info(Accounts accounts, String uid) {
            UserInfo2 info = infos.get(uid);
            Accounts.Account account = accounts.byUid(uid);
            if (info == null && account != null) {
                info = new UserInfo2.Builder().setUid(uid).setNickname(account.nickName).setAvator(avatar(account))
                        .setGender(account.gender)
                        .setStatus(LoginStatus.HasLogin)
                        .setAccountType(account.type == Accounts.TYPE_QQ ? LoginType.QQtype
                                : account.type == Accounts.TYPE_WECHAT ? LoginType.WXtype : LoginType.Hold)
                        .setModifyTime(System.currentTimeMillis() / 1000).build();
                put(uid, info);
            }
            return info;
        }

        /**
         * A QQ or WeChat user's picture, which the server takes from QQ or WeChat at the first
         * login: here one colour, stored on the file server. A guest has none.
         */
        private static String avatar(Accounts.Account account) {
            if (account.type == Accounts.TYPE_GUEST) {
                return null;
            }
            try {
                return MaterialCommands.upload("avatar.gif", HotPicCommands.Pic.gif(96, 96,
                        Color.HSBtoRGB(account.uid.hashCode() % 16 / 16f, 0.5f, 0.8f)));
            } catch (IOException e) {
                return null;
            }
        }

        synchronized void put(String uid, UserInfo2 info) {
            infos.put(uid, info);
            versions.put(uid, versions.getOrDefault(uid, 0) + 1);
        }

        synchronized String version(String uid) {
            return String.valueOf(versions.getOrDefault(uid, 0));
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetUserInfoList", call -> {
            GetUserInfoListReq3 req = SocialCommands.decode(GetUserInfoListReq3.ADAPTER, call.body);
            Users users = call.state(Users.class);
            List<UserInfo2> found = new ArrayList<>();
            for (String uid : req.uidList) {
                UserInfo2 info = users.info(call.server.accounts(), uid);
                if (info != null) {
                    found.add(info);
                }
            }
            return GetUserInfoListRsp3.ADAPTER.encode(new GetUserInfoListRsp3(found));
        });
        server.register("BeautyVideoService.BatchGetExpandUserInfo", call -> {
            BatchGetExpandUserInfoReq req = SocialCommands.decode(BatchGetExpandUserInfoReq.ADAPTER, call.body);
            Users users = call.state(Users.class);
            String me = call.account == null ? null : call.account.uid;
            // The relation is told from the caller's side: Master when the caller blocks the user.
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            Map<String, ExpandUserInfo2> result = new LinkedHashMap<>();
            for (UserIdAndVersion wanted : req.userIdAndVersionList) {
                UserInfo2 info = users.info(call.server.accounts(), wanted.id);
                if (info == null) {
                    continue;
                }
                String version = users.version(wanted.id);
                // A caller that has this version already gets only the version back.
                boolean changed = !version.equals(wanted.attachInfo);
                UserStatusInfo status;
                synchronized (users) {
                    status = users.statuses.get(wanted.id);
                }
                ExpandUserInfo2.Builder b = new ExpandUserInfo2.Builder().setAttachInfo(version)
                        .setUserInfo(changed ? info : null).setIsUserInfoValid(changed)
                        .setUserStatusInfo(changed ? status : null).setIsUserStatusInfoValid(changed && status != null)
                        .setHeartbeatInfo(new HeartbeatInfo(online(call, wanted.id) ? UserOnlineState.Online
                                : UserOnlineState.Offline)).setIsHeartbeatInfoValid(true);
                if (me != null) {
                    boolean iBlock;
                    boolean theyBlock;
                    ExpandUserState recent;
                    synchronized (social) {
                        iBlock = social.of(me).blocked.contains(wanted.id);
                        theyBlock = social.of(wanted.id).blocked.contains(me);
                        recent = social.of(me).recent.get(wanted.id);
                    }
                    // The latest operation with the user (a poke, a call, a new friend), for the contacts row.
                    b.setUserRecentOper(recent).setIsUserRecentOperValid(recent != null);
                    b.setFriendRelation(new FriendRelation(iBlock && theyBlock ? BlackStatus.BothBlack
                            : iBlock ? BlackStatus.MasterBlack : theyBlock ? BlackStatus.SlaveBlack : BlackStatus.BothNotBlack));
                    b.isFriendRelationValid = true;
                }
                result.put(wanted.id, b.build());
            }
            return BatchGetExpandUserInfoRsp.ADAPTER.encode(new BatchGetExpandUserInfoRsp(result));
        });
        server.register("BeautyVideoService.ModifyUserInfo", call -> {
            String me = call.requireAccount().uid;
            ModifyUserInfoReq2 req = SocialCommands.decode(ModifyUserInfoReq2.ADAPTER, call.body);
            if (req.user == null) {
                throw new Fault(BAD_REQUEST, "no user");
            }
            Users users = call.state(Users.class);
            UserInfo2 saved;
            synchronized (users) {
                UserInfo2.Builder b = users.info(call.server.accounts(), me).toBuilder();
                UserInfo2 u = req.user;
                for (String field : req.modifyFields) {
                    modify(b, field, u.nickname, u.avator, u.gender, u.country, u.province, u.city, u.birthday,
                            u.tagInfo, u.liveInfo);
                }
                saved = b.setModifyTime(System.currentTimeMillis() / 1000).build();
                users.put(me, saved);
            }
            toCard(call, me, req.modifyFields, saved);
            return ModifyUserInfoRsp2.ADAPTER.encode(new ModifyUserInfoRsp2(0));
        });
        server.register("BeautyVideoService.ModifyProfileUserInfo", call -> {
            String me = call.requireAccount().uid;
            ModifyProfileUserInfoReq req = SocialCommands.decode(ModifyProfileUserInfoReq.ADAPTER, call.body);
            if (req.user == null) {
                throw new Fault(BAD_REQUEST, "no user");
            }
            Users users = call.state(Users.class);
            UserInfo2 saved;
            synchronized (users) {
                UserInfo2.Builder b = users.info(call.server.accounts(), me).toBuilder();
                ProfileUserInfo u = req.user;
                for (String field : req.modifyFields) {
                    modify(b, field, u.nickname, u.avator, u.gender, u.country, u.province, u.city, u.birthday,
                            u.tagInfo, u.liveInfo);
                }
                saved = b.setModifyTime(System.currentTimeMillis() / 1000).build();
                users.put(me, saved);
            }
            toCard(call, me, req.modifyFields, saved);
            return ModifyProfileUserInfoRsp.ADAPTER.encode(new ModifyProfileUserInfoRsp(0, saved.tagInfo, saved.liveInfo));
        });
        server.register("BeautyVideoService.AddUserStatus", call -> {
            String me = call.requireAccount().uid;
            AddUserStatusReq req = SocialCommands.decode(AddUserStatusReq.ADAPTER, call.body);
            Users users = call.state(Users.class);
            synchronized (users) {
                users.statuses.put(me, new UserStatusInfo(req.id, me, System.currentTimeMillis() / 1000, req.text));
                users.put(me, users.info(call.server.accounts(), me));
            }
            return null;
        });
        server.register("BeautyVideoService.GetHonorLevelInfo", call -> {
            String me = call.requireAccount().uid;
            RoomCommands.CallGifts gifts = call.state(RoomCommands.CallGifts.class);
            int charisma = gifts.sum(null, me, 2, -1, 7);
            int noble = gifts.sum(null, me, 1, -1, 6);
            int level = noble / NOBLE_LEVEL_STEP;
            return GetHonorLevelInfoRsp.ADAPTER.encode(new GetHonorLevelInfoRsp(0, charisma, noble, level,
                    (level + 1) * NOBLE_LEVEL_STEP, noble % NOBLE_LEVEL_STEP * 100 / NOBLE_LEVEL_STEP));
        });
        server.register("BeautyVideoService.GetFriendList", call -> {
            String me = call.requireAccount().uid;
            SocialCommands.decode(GetFriendListReq.ADAPTER, call.body);
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            List<String> friends;
            synchronized (social) {
                friends = new ArrayList<>(social.of(me).friends);
            }
            String sequence = Integer.toHexString(friends.hashCode());
            return GetFriendListRsp.ADAPTER.encode(new GetFriendListRsp(true, friends, sequence));
        });
        server.register("BeautyVideoService.CheckIsFriend", call -> {
            String me = call.requireAccount().uid;
            CheckIsFriendReq req = SocialCommands.decode(CheckIsFriendReq.ADAPTER, call.body);
            SocialCommands.Social social = call.state(SocialCommands.Social.class);
            boolean friend;
            synchronized (social) {
                friend = social.of(me).friends.contains(req.uid);
            }
            return CheckIsFriendRsp.ADAPTER.encode(new CheckIsFriendRsp(
                    friend ? CheckIsFriendRsp.FriendType.IsFriend : CheckIsFriendRsp.FriendType.IsStranger, 0));
        });
    }

    /** Sets one named profile field of b from the given values. */
    private static void modify(UserInfo2.Builder b, String field, String nickname, String avator, Integer gender,
                               String country, String province, String city, String birthday,
                               List<hms.protocol.TagInfo3> tagInfo, hms.protocol.UrlAndStatus2 liveInfo) throws Fault {
        switch (field) {
            case "nickname": b.setNickname(nickname); break;
            case "avator": b.setAvator(avator); break;
            case "gender": b.setGender(gender); break;
            case "country": b.setCountry(country); break;
            case "province": b.setProvince(province); break;
            case "city": b.setCity(city); break;
            case "birthday": b.setBirthday(birthday); break;
            case "tagInfo": b.setTagInfo(tagInfo); break;
            case "liveInfo": b.setLiveInfo(liveInfo); break;
            default: throw new Fault(BAD_REQUEST, "field " + field + " cannot be changed");
        }
    }

    /** The user's live card shows the fields modified, and the user's info (the birthday) under them. */
    private static void toCard(Call call, String me, List<String> fields, UserInfo2 saved) {
        List<String> cardFields = new ArrayList<>(fields);
        cardFields.add("userInfo");
        call.state(LiveProfileCommands.Profiles.class).modify(me, cardFields, new ProfileInfo2.Builder()
                .setNickname(saved.nickname).setGender(saved.gender).setTagInfo(saved.tagInfo)
                .setLiveInfo(saved.liveInfo).setUserInfo(saved).buildProfileInfo());
    }

    /**
     * Online while the user's heartbeats come (LoginCommands.Heartbeats): the last one no older than
     * twice the wait that the server asked of it in its app state.
     */
    static boolean online(Call call, String uid) {
        long[] beat = call.state(LoginCommands.Heartbeats.class).last.get(uid);
        return beat != null && System.currentTimeMillis() - beat[0] < 2 * (beat[1] == UserAppStatus.AppBackGround.getValue()
                ? LoginCommands.HEARTBEAT_BACKGROUND_MS : LoginCommands.HEARTBEAT_FOREGROUND_MS);
    }
}
