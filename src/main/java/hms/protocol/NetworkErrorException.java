/*
 * Wraps a RANetworkError in a checked exception whose message is the error's toString(), keeping
 * the error itself for getError().
 */
package hms.protocol;

import com.tencent.melonteam.idl.communication.RANetworkError;

/**
 * Represent a RANetworkError error.
 */
public class NetworkErrorException extends Exception {
    private final RANetworkError error;

    public NetworkErrorException(RANetworkError error) {
        super(error.toString());
        this.error = error;
    }

    public RANetworkError getError() {
        return error;
    }
}
