/*
 * Exception type that carries an integer error code next to the usual Throwable message and cause;
 * each of the four constructors sets the final code once, and toString prints that code with
 * getMessage(), which is null for the code-only constructor.
 */
package com.tencent.melonteam.modulehelper.network;

public class NetworkError extends Throwable {
    final private int errorCode;
    public static final int ERROR_PB_DECODE_ERROR = -1;

    public NetworkError(int errorCode) {
        this.errorCode = errorCode;
    }

    public NetworkError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public NetworkError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public NetworkError(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "NetworkError{" +
                "errorCode=" + errorCode +
                "errorMessage=" + getMessage() +
                '}';
    }
}
