// Stand-in for the OPPO push SDK's subscription result (named hms.protocol.PushTarget by the app),
// which is not served.
package hms.protocol;

public class PushTarget {
    public String content;
}
