// Stand-in for the push library's token event (named hms.protocol.PushTokenInfo by the app), which
// is not served: a vendor token with the business id it is for.
package hms.protocol;

public class PushTokenInfo {
    public final long bussId;
    public final String token;

    public PushTokenInfo(long bussId, String token) {
        this.bussId = bussId;
        this.token = token;
    }
}
