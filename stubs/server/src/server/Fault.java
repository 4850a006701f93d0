/* Server stand-in (see WnsServer): a call that ends with an error code instead of a reply. */
package server;

import com.tencent.wns.data.Error;

public class Fault extends Exception {
    /** Set for an error of the WNS layer (the app sees it as error type 0). */
    public final int wnsCode;
    /** Set for a business error (the app sees it as error type 1). */
    public final int bizCode;

    private Fault(int wnsCode, int bizCode, String message) {
        super(message);
        this.wnsCode = wnsCode;
        this.bizCode = bizCode;
    }

    /** A business error with its code and message. */
    public Fault(int bizCode, String message) {
        this(0, bizCode, message);
    }

    /** The call needs a logged-in account and has none (or a stale ticket). */
    public static Fault notLoggedIn() {
        return new Fault(Error.NOT_LOGIN, 0, Error.getErrorMessage(Error.NOT_LOGIN));
    }

    public static Fault unknownCommand(String cmd) {
        return new Fault(Error.UNKNOWN_COMMAND, 0, Error.getErrorMessage(Error.UNKNOWN_COMMAND) + ": " + cmd);
    }
}
