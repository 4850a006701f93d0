/*
 * Immutable pair of a success flag and the RANetworkError passed with it; nothing here rejects a
 * null error.
 */
package hms.protocol;

import com.tencent.melonteam.idl.communication.RANetworkError;

public class NetworkResult {
    private final boolean success;
    private final RANetworkError error;

    public NetworkResult(boolean success, RANetworkError error) {
        this.success = success;
        this.error   = error;
    }

    public boolean getSuccess() {
        return success;
    }

    public RANetworkError getError() {
        return error;
    }
}
