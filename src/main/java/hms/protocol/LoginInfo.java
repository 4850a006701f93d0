/*
 * Holds one login's appId, identifier, secret and token, along with error, timing and bind fields;
 * RequestPacker.packWithAccount refuses to pack when isInvalid returns true.
 */
package hms.protocol;

import tencent.tls.tools.f;

public class LoginInfo {
    public int appId;
    public BindStatus bindStatus;
    public int errorCode;
    public String extra;
    public String identifier;
    public long lastTime;
    public String secret;
    public String sessionTag;
    public String token;

    public enum BindStatus {
        UNKNOWN,
        UNUSED,
        USED_UNBINDED,
        USED_BINDED
    }

    public LoginInfo(int appId, String identifier, String secret, String token) {
        this.appId = appId;
        this.identifier = identifier;
        this.secret = secret;
        this.token = token;
        // Every new instance starts as UNKNOWN until a caller sets another status.
        this.bindStatus = BindStatus.UNKNOWN;
    }

    /**
     * Invalid when appId is 0 or negative, or when f.f returns true for identifier, secret or
     * token, checked left to right with short-circuiting.
     */
    public boolean isInvalid() {
        return this.appId < 1 || f.f(this.identifier) || f.f(this.secret) || f.f(this.token);
    }
}
