/*
 * Server stand-in (see WnsServer), part "login": the WNS layer's own commands (guest, QQ and
 * WeChat auth, login, logout, push binding, log upload) and the QQ and WeChat authorizations that
 * their stand-ins ask for.
 */
package server;

import com.tencent.wns.client.Frame;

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

    /** The logs that clients uploaded. */
    public static class Logs {
        public final List<Map<String, String>> records = new ArrayList<>();
        public final List<byte[]> files = new ArrayList<>();
    }

    /** The offline-push tokens of each account: uid -> vendor -> token. */
    public static class VendorTokens {
        public final Map<String, Map<String, String>> byUid = new HashMap<>();
    }

    @Override
    public void register(WnsServer server) {
        server.register("qq.authorize", call -> {
            String[] t = call.state(Accounts.class).authorizeQQ(call.fields().get("app"), call.fields().get("user"));
            return Frame.fields("openid", t[0], "access_token", t[1], "expires_in", t[2]);
        });
        server.register("wx.authorize", call -> Frame.fields("code",
                call.state(Accounts.class).authorizeWeChat(call.fields().get("app"), call.fields().get("user"))));

        server.register("wns.registerAnonymous", call -> call.state(Accounts.class).newGuest().toFields());
        server.register("wns.oAuthQQ", call -> {
            Accounts accounts = call.state(Accounts.class);
            Map<String, String> f = call.fields();
            if (!accounts.checkQQ(f.get("openid"), f.get("token"))) {
                throw new Fault(QQ_AUTH_FAILED, "QQ token invalid");
            }
            return authorized(accounts, accounts.thirdParty(Accounts.TYPE_QQ, f.get("openid"),
                    "QQ " + f.get("openid").substring(0, 6)));
        });
        server.register("wns.oAuthWX", call -> {
            Accounts accounts = call.state(Accounts.class);
            String openId = accounts.exchangeWeChatCode(call.fields().get("code"));
            if (openId == null) {
                throw new Fault(WECHAT_CODE_INVALID, "WeChat code invalid or used");
            }
            return authorized(accounts, accounts.thirdParty(Accounts.TYPE_WECHAT, openId,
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

    /** Gives an authorized account fresh tickets, unless it is banned. */
    private static byte[] authorized(Accounts accounts, Accounts.Account a) throws Fault {
        if (a.banned) {
            throw new Fault(BANNED, "account banned");
        }
        return accounts.login(a).toFields();
    }
}
