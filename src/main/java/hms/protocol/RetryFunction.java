package hms.protocol;

import com.tencent.melonteam.communication.login.wnslogin.WnsError;

/**
 * Passes its value on, and runs the steps after it again with that value when one of them fails
 * for want of the network (WNS codes 514 timeout, 519 no network), up to the given number of
 * times. Any other error goes on at once.
 */
public class RetryFunction<T> extends ProcessFunction<T, T> {
    private final int maxRetries;
    private int retries;
    T input;

    public RetryFunction(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    protected void call(T input) {
        this.input = input;
        notifyResult(input);
    }

    boolean retry(Error error) {
        if (retries >= maxRetries || !(error instanceof WnsError)) {
            return false;
        }
        int code = ((WnsError) error).errorCode;
        if (code != 514 && code != 519) {
            return false;
        }
        retries++;
        ProtocolLogger.log("retry " + retries + "/" + maxRetries + " after " + code);
        return true;
    }
}
