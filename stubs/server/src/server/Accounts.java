/*
 * Server stand-in (see WnsServer): the accounts (guest, QQ, WeChat), their login tickets, and the
 * tokens and codes that the QQ and WeChat stand-ins got from the server for their users.
 */
package server;

import com.tencent.wns.client.Frame;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Accounts {
    /** Login types as WNS names them. */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_GUEST = 2;
    public static final int TYPE_QQ = 3;
    /** How long a QQ access token lasts, in seconds. */
    public static final long QQ_TOKEN_SECONDS = 7776000L;

    public static class Account {
        public final String uid;
        public final int type;
        public final String openId;
        public String nameAccount;
        public String nickName;
        public int gender;
        /** The bound phone number, or null. */
        public String phone;
        /** A banned account is refused at login (code -12067). */
        public boolean banned;
        public long loginTime;
        String a2;
        String skey;

        Account(String uid, int type, String openId) {
            this.uid = uid;
            this.type = type;
            this.openId = openId;
        }

        /** The account's current login ticket, or null when it is logged out. */
        public String a2() {
            return a2;
        }

        /** The fields that the WNS client stand-in reads as its AccountInfo, with the tickets. */
        byte[] toFields() {
            return Frame.fields("uid", uid, "uin", uid, "type", String.valueOf(type), "name", nameAccount,
                    "nick", nickName, "gender", String.valueOf(gender), "openid", openId,
                    "loginTime", String.valueOf(loginTime), "a2", a2, "skey", skey);
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byUid = new LinkedHashMap<>();
    private final Map<String, Account> byOpenId = new HashMap<>();
    private final Map<String, Account> byTicket = new HashMap<>();
    /** QQ access token -> openid and its expiry (ms). */
    private final Map<String, String[]> qqTokens = new HashMap<>();
    /** WeChat one-time code -> openid. */
    private final Map<String, String> wxCodes = new HashMap<>();
    /** Uids have seven digits, the length of an id that the app's add-friend search takes. */
    private long nextUid = 1000000;

    public Account byUid(String uid) {
        return byUid.get(uid);
    }

    /** Every account, oldest first. */
    public Collection<Account> all() {
        return byUid.values();
    }

    /** The account that has bound this phone, or null. */
    public Account byPhone(String phone) {
        for (Account a : byUid.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    public Account byTicket(String a2) {
        return a2 == null || a2.isEmpty() ? null : byTicket.get(a2);
    }

    /** A new guest account with fresh tickets. */
    public Account newGuest() {
        Account a = create(TYPE_GUEST, "guest" + (nextUid + 1));
        a.nickName = "Guest " + a.uid;
        return login(a);
    }

    /** The account of a third-party user, created on its first login. */
    public Account thirdParty(int type, String openId, String nickName) {
        Account a = byOpenId.get(type + ":" + openId);
        if (a == null) {
            a = create(type, openId);
            a.nickName = nickName;
        }
        return a;
    }

    private Account create(int type, String openId) {
        Account a = new Account(String.valueOf(++nextUid), type, openId);
        a.nameAccount = openId;
        byUid.put(a.uid, a);
        byOpenId.put(type + ":" + openId, a);
        return a;
    }

    /** Gives the account fresh tickets (the old ones stop working). */
    public Account login(Account a) {
        logout(a);
        a.a2 = token();
        a.skey = token();
        a.loginTime = System.currentTimeMillis();
        byTicket.put(a.a2, a);
        return a;
    }

    public void logout(Account a) {
        if (a.a2 != null) {
            byTicket.remove(a.a2);
            a.a2 = null;
            a.skey = null;
        }
    }

    /** What the QQ stand-in gets for its user: openid, access token and its lifetime. */
    public String[] authorizeQQ(String appId, String qqUser) {
        String openId = openId("qq", appId, qqUser);
        String token = token();
        qqTokens.put(token, new String[] {openId, String.valueOf(System.currentTimeMillis() + QQ_TOKEN_SECONDS * 1000)});
        return new String[] {openId, token, String.valueOf(QQ_TOKEN_SECONDS)};
    }

    /** True when the server gave this token for this openid and it has not expired. */
    public boolean checkQQ(String openId, String token) {
        String[] t = qqTokens.get(token);
        return t != null && t[0].equals(openId) && Long.parseLong(t[1]) > System.currentTimeMillis();
    }

    /** What the WeChat stand-in gets for its user: a code that can be exchanged once. */
    public String authorizeWeChat(String appId, String wxUser) {
        String code = token();
        wxCodes.put(code, openId("wx", appId, wxUser));
        return code;
    }

    /** The openid of a WeChat code, which is used up; null for an unknown or used code. */
    public String exchangeWeChatCode(String code) {
        return wxCodes.remove(code);
    }

    /** The same openid each time for one user of one app, as the third parties give it. */
    private static String openId(String kind, String appId, String user) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((kind + ":" + appId + ":" + user).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append(String.format("%02X", d[i]));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
