/*
 * Server stand-in (see WnsServer), part "login": the WNS layer's own commands (guest, QQ and
 * WeChat auth, login, logout, push binding, log upload) and the QQ and WeChat authorizations that
 * their stand-ins ask for.
 */
package server;

import com.tencent.melonteam.account_extra.GetUidExtraRsp;
import com.tencent.wns.client.Frame;

import hms.protocol.BindPhoneReq;
import hms.protocol.BindResultCode;
import hms.protocol.BizHeartbeatReq;
import hms.protocol.BizHeartbeatRsp;
import hms.protocol.DoCheckBindPhoneRsp;
import hms.protocol.UserAppStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginCommands implements WnsServer.CommandSet {
    /** The app's code for an account that may not log in. */
    public static final int BANNED = -12067;
    public static final int QQ_AUTH_FAILED = 1001;
    public static final int WECHAT_CODE_INVALID = 1002;
    /** The code of a session that the server ended because its account logged in elsewhere. */
    public static final int RELOGIN = 3020;

    /** The logs that clients uploaded. */
    public static class Logs {
        public final List<Map<String, String>> records = new ArrayList<>();
        public final List<byte[]> files = new ArrayList<>();
    }

    /** The offline-push tokens of each account: uid -> vendor -> token. */
    public static class VendorTokens {
        public final Map<String, Map<String, String>> byUid = new HashMap<>();
    }

    /** The SMS codes that the server sent for phone binding, by uid: phone, code, time sent, failed tries. */
    public static class Sms {
        public final Map<String, String[]> pending = new HashMap<>();
        public final java.util.Random random = new java.security.SecureRandom();
    }

    /** The last heartbeat of each account: uid -> [time, app status]. */
    public static class Heartbeats {
        public final Map<String, long[]> last = new HashMap<>();
    }

    /** How long a client waits between heartbeats, by its app state. */
    public static final long HEARTBEAT_FOREGROUND_MS = 60000;
    public static final long HEARTBEAT_BACKGROUND_MS = 300000;
    /** How long an SMS code must wait for the next one to the same account. */
    public static final long SMS_INTERVAL_MS = 60000;

    @Override
    public void register(WnsServer server) {
        registerPhone(server);
        server.register("BeautyVideoService.BizHeartbeat", call -> {
            Accounts.Account a = call.requireAccount();
            BizHeartbeatReq req = BizHeartbeatReq.ADAPTER.decode(call.body);
            boolean background = req.appStatus == UserAppStatus.AppBackGround;
            call.state(Heartbeats.class).last.put(a.uid, new long[] {System.currentTimeMillis(),
                    req.appStatus == null ? 0 : req.appStatus.getValue()});
            return BizHeartbeatRsp.ADAPTER.encode(new BizHeartbeatRsp.Builder()
                    .nextRequestTime(background ? HEARTBEAT_BACKGROUND_MS : HEARTBEAT_FOREGROUND_MS).build());
        });
        server.register("qq.authorize", call -> {
            String[] t = call.state(Accounts.class).authorizeQQ(call.fields().get("app"), call.fields().get("user"));
            return Frame.fields("openid", t[0], "access_token", t[1], "expires_in", t[2]);
        });
        server.register("wx.authorize", call -> Frame.fields("code",
                call.state(Accounts.class).authorizeWeChat(call.fields().get("app"), call.fields().get("user"))));

        server.register("wns.registerAnonymous", call -> {
            Accounts accounts = call.state(Accounts.class);
            return authorized(call, accounts.newGuest());
        });
        server.register("wns.oAuthQQ", call -> {
            Accounts accounts = call.state(Accounts.class);
            Map<String, String> f = call.fields();
            if (!accounts.checkQQ(f.get("openid"), f.get("token"))) {
                throw new Fault(QQ_AUTH_FAILED, "QQ token invalid");
            }
            return authorized(call, accounts.thirdParty(Accounts.TYPE_QQ, f.get("openid"),
                    "QQ " + f.get("openid").substring(0, 6)));
        });
        server.register("wns.oAuthWX", call -> {
            Accounts accounts = call.state(Accounts.class);
            String openId = accounts.exchangeWeChatCode(call.fields().get("code"));
            if (openId == null) {
                throw new Fault(WECHAT_CODE_INVALID, "WeChat code invalid or used");
            }
            return authorized(call, accounts.thirdParty(Accounts.TYPE_WECHAT, openId,
                    "WeChat " + openId.substring(0, 6)));
        });
        server.register("wns.login", call -> {
            Accounts.Account a = call.requireAccount();
            if (a.banned) {
                throw new Fault(BANNED, "account banned");
            }
            a.loginTime = System.currentTimeMillis();
            return a.toFields();
        });
        server.register("wns.logout", call -> {
            Accounts.Account a = call.requireAccount();
            call.state(Accounts.class).logout(a);
            if (a.uid.equals(call.connection.pushUid)) {
                call.connection.pushUid = null;
            }
            return null;
        });
        server.register("wns.setPushState", call -> {
            Accounts.Account a = call.requireAccount();
            if (Boolean.parseBoolean(call.fields().get("on"))) {
                call.connection.pushUid = a.uid;
                call.server.release(a.uid);
            } else if (a.uid.equals(call.connection.pushUid)) {
                call.connection.pushUid = null;
            }
            return null;
        });
        server.register("wns.bindVendorToken", call -> {
            Accounts.Account a = call.requireAccount();
            Map<String, String> f = call.fields();
            call.state(VendorTokens.class).byUid.computeIfAbsent(a.uid, k -> new HashMap<>())
                    .put(f.get("vendor"), f.get("token"));
            return null;
        });
        server.register("wns.uploadLog", call -> {
            ByteBuffer b = ByteBuffer.wrap(call.body);
            byte[] meta = new byte[b.getInt()];
            b.get(meta);
            Map<String, String> record = new HashMap<>(Frame.fields(meta));
            record.put("uid", call.account == null ? "" : call.account.uid);
            Logs logs = call.state(Logs.class);
            logs.records.add(record);
            logs.files.add(Arrays.copyOfRange(call.body, b.position(), call.body.length));
            return null;
        });
    }

    /** Phone binding: an SMS code for a phone, the binding with that code, and the check of it. */
    private static void registerPhone(WnsServer server) {
        server.register("BeautyVideoService.DoReqBindPhoneSms", call -> {
            Accounts.Account a = call.requireAccount();
            BindPhoneReq req = BindPhoneReq.ADAPTER.decode(call.body);
            Sms sms = call.state(Sms.class);
            String[] last = sms.pending.get(a.uid);
            long now = System.currentTimeMillis();
            if (last != null && now - Long.parseLong(last[2]) < SMS_INTERVAL_MS) {
                return ret(BindResultCode.ReqSmsTooFreq);
            }
            String code = String.format("%06d", sms.random.nextInt(1000000));
            sms.pending.put(a.uid, new String[] {req.phone, code, String.valueOf(now), "0"});
            System.out.println("SMS to +86 " + req.phone + ": your code is " + code);
            return ret(BindResultCode.Sucess);
        });
        server.register("BeautyVideoService.DoBindPhone", call -> {
            Accounts.Account a = call.requireAccount();
            BindPhoneReq req = BindPhoneReq.ADAPTER.decode(call.body);
            if (a.phone != null) {
                return ret(BindResultCode.UserHasBindPhone);
            }
            String[] sent = call.state(Sms.class).pending.get(a.uid);
            if (sent == null || !sent[0].equals(req.phone) || !sent[1].equals(req.code)) {
                if (sent != null && Integer.parseInt(sent[3]) >= 5) {
                    return ret(BindResultCode.ReqCheckSmsTooFreq);
                }
                if (sent != null) {
                    sent[3] = String.valueOf(Integer.parseInt(sent[3]) + 1);
                }
                return ret(BindResultCode.CheckCodeFail);
            }
            if (call.state(Accounts.class).byPhone(req.phone) != null) {
                return ret(BindResultCode.PhonenumHasUsed);
            }
            a.phone = req.phone;
            call.state(Sms.class).pending.remove(a.uid);
            return ret(BindResultCode.Sucess);
        });
        server.register("BeautyVideoService.DoCheckBindPhone", call ->
                DoCheckBindPhoneRsp.ADAPTER.encode(new DoCheckBindPhoneRsp(call.requireAccount().phone != null ? 0 : -1)));
    }

    private static byte[] ret(BindResultCode code) {
        return DoCheckBindPhoneRsp.ADAPTER.encode(new DoCheckBindPhoneRsp(code.getValue()));
    }

    /**
     * Gives an authorized account fresh tickets, unless it is banned; a session of it that is open
     * on another connection ends with a message. Its business buffer is the account's extra
     * (GetUidExtraRsp: whether a phone is bound), as the app reads it.
     */
    private static byte[] authorized(Call call, Accounts.Account a) throws Fault {
        if (a.banned) {
            throw new Fault(BANNED, "account banned");
        }
        if (a.uid.equals(call.connection.pushUid)) {
            call.connection.pushUid = null;
        }
        call.server.kick(a.uid, RELOGIN, "你的账号已在另一台设备登录");
        call.state(Accounts.class).login(a);
        Map<String, String> f = new java.util.LinkedHashMap<>(Frame.fields(a.toFields()));
        f.put("biz", java.util.Base64.getEncoder().encodeToString(GetUidExtraRsp.ADAPTER.encode(
                new GetUidExtraRsp.Builder().isBindPhone(a.phone != null).build())));
        List<String> kv = new ArrayList<>();
        for (Map.Entry<String, String> e : f.entrySet()) {
            kv.add(e.getKey());
            kv.add(e.getValue());
        }
        return Frame.fields(kv.toArray(new String[0]));
    }
}
