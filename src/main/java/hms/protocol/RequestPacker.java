/*
 * Builds binary request bodies for the command set at construction. Each pack method writes
 * big-endian integers and length-prefixed fields into an exactly sized ByteBuffer. It then appends
 * tag-length-value entries and passes the bytes to the inherited wrap. packBasic writes one entry
 * from SessionState's signature and token bytes; packWithAccount adds four more built from a
 * LoginInfo. Both return null instead of packing when a required input is missing.
 */
package hms.protocol;

import android.os.Build;

import java.nio.ByteBuffer;

import tencent.tls.tools.f;

public class RequestPacker extends BasePacket {
    public RequestPacker(int command) {
        super();
        this.command = command;
    }

    /**
     * Returns null when account or appInfo is null, and packs a null guid as empty. Every string
     * or array gets a one-byte length prefix, so each length must stay within 0 to 255.
     */
    public byte[] packBasic(int seq, String account, byte[] appInfo, String guid, int connectType, long serverTime, byte[] playerToken) {
        if (account == null) {
            return null;
        }
        if (appInfo == null) {
            return null;
        }
        if (guid == null) {
            guid = "";
        }
        String phoneVersion = Build.VERSION.RELEASE;
        if (phoneVersion == null) {
            phoneVersion = "";
        }
        // The size sums every put below. For account "ab", phone version "14", 3 appInfo bytes, an
        // empty guid and playerToken, a 16-byte signature and 8 token bytes, it is 29 for the
        // fixed fields and prefixes, plus 1 for the entry count, plus 30 for the entry: 60 in
        // total. A new field must be counted here too, or the puts overflow the buffer.
        ByteBuffer body = ByteBuffer.allocate(((((((((((1 + account.getBytes().length) + 4) + 1) + (phoneVersion.length() + 1)) + (appInfo.length + 1)) + (guid.length() + 1)) + 4) + 4) + 4) + 1) + playerToken.length + 1 + (SessionState.signature.length + 2 + 4 + SessionState.tokenBytes.length));
        body.putInt(seq);
        body.put((byte) account.getBytes().length);
        body.put(account.getBytes());
        body.put((byte) subAppId);
        body.put((byte) phoneVersion.length());
        body.put(phoneVersion.getBytes());
        body.put((byte) appInfo.length);
        body.put(appInfo);
        body.put((byte) guid.length());
        body.put(guid.getBytes());
        body.putInt(connectType);
        body.putInt(SessionState.appVersion);
        // Only the low 32 bits of serverTime are written.
        body.putInt((int) serverTime);
        body.put((byte) playerToken.length);
        body.put(playerToken);
        // entry count, then each entry as tag, length, value
        body.put((byte) 1);
        body.put((byte) 1);
        // The entry length covers the signature, the 4-byte token length and the token; with the
        // sizes above that is 16 + 4 + 8 = 28.
        body.put((byte) ((SessionState.tokenBytes.length + 4) + SessionState.signature.length));
        body.put(SessionState.signature);
        // ByteBuffer is big-endian by default, so the token length goes out most significant byte
        // first.
        body.putInt(SessionState.tokenBytes.length);
        body.put(SessionState.tokenBytes);
        return super.wrap(body.array());
    }

    /**
     * Uses the same layout as packBasic with openId in place of account. It also returns null when
     * loginInfo.isInvalid() is true, and loginInfo itself must not be null.
     */
    public byte[] packWithAccount(int seq, String openId, byte[] appInfo, String guid, int connectType, long serverTime, byte[] playerToken, LoginInfo loginInfo) {
        if (openId == null) {
            return null;
        }
        if (appInfo == null) {
            return null;
        }
        if (loginInfo.isInvalid()) {
            return null;
        }
        if (guid == null) {
            guid = "";
        }
        byte[] identifierBytes = loginInfo.identifier.getBytes();
        byte[] secretBytes = loginInfo.secret.getBytes();
        byte[] tokenBytes = loginInfo.token.getBytes();
        byte[] appIdValue = new byte[4];
        f.c(appIdValue, 0, loginInfo.appId);
        String phoneVersion = Build.VERSION.RELEASE;
        if (phoneVersion == null) {
            phoneVersion = "";
        }
        // Adds to packBasic's size 6 for the appId entry (tag, length byte, four bytes) and 2 per
        // string entry for its tag and length byte.
        ByteBuffer body = ByteBuffer.allocate(((((((((((1 + openId.getBytes().length) + 4) + 1) + (phoneVersion.length() + 1)) + (appInfo.length + 1)) + (guid.length() + 1)) + 4) + 4) + 4) + 1) + playerToken.length + 1 + (SessionState.signature.length + 2 + 4 + SessionState.tokenBytes.length + 6 + (identifierBytes.length + 2) + (secretBytes.length + 2) + (tokenBytes.length + 2)));
        body.putInt(seq);
        body.put((byte) openId.getBytes().length);
        body.put(openId.getBytes());
        body.put((byte) subAppId);
        body.put((byte) phoneVersion.length());
        body.put(phoneVersion.getBytes());
        body.put((byte) appInfo.length);
        body.put(appInfo);
        body.put((byte) guid.length());
        body.put(guid.getBytes());
        body.putInt(connectType);
        body.putInt(SessionState.appVersion);
        body.putInt((int) serverTime);
        body.put((byte) playerToken.length);
        body.put(playerToken);
        // entry count, then each entry as tag, length, value
        body.put((byte) 5);
        // Entry 1 matches packBasic; entries 2 to 5 carry appId, identifier, secret and token,
        // which is why the entry count is 5.
        body.put((byte) 1);
        body.put((byte) ((SessionState.tokenBytes.length + 4) + SessionState.signature.length));
        body.put(SessionState.signature);
        body.putInt(SessionState.tokenBytes.length);
        body.put(SessionState.tokenBytes);
        body.put((byte) 2);
        // The appId entry's length is fixed at 4 because appIdValue is always a 4-byte array.
        body.put((byte) 4);
        body.put(appIdValue);
        body.put((byte) 3);
        body.put((byte) identifierBytes.length);
        body.put(identifierBytes);
        body.put((byte) 4);
        body.put((byte) secretBytes.length);
        body.put(secretBytes);
        body.put((byte) 5);
        body.put((byte) tokenBytes.length);
        body.put(tokenBytes);
        return super.wrap(body.array());
    }
}
