/*
 * Error value passed to IRASendPackageCallback.onError: an int type, a long code, a message and an
 * optional subError of the same class, so errors can nest. TYPE_WNS is 0, TYPE_BIZ is 1 and
 * NO_ERROR is 0. The constructor checks neither the type nor the code against them.
 */
package com.tencent.melonteam.idl.communication;

public class RANetworkError {
    public static final int TYPE_WNS = 0;
    public static final int TYPE_BIZ = 1;
    public static final int NO_ERROR = 0;

    public RANetworkError(int type, long errorCode, String errorMsg, RANetworkError subError) {
        mType = type;
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
        mSubError = subError;
    }

    public int getType() {
        return mType;
    }

    public long getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public RANetworkError getSubError() {
        return mSubError;
    }


    public int mType;
    public long mErrorCode;
    public String mErrorMsg;
    public RANetworkError mSubError;

    @Override
    public String toString() {
        // Appends mSubError through its own toString, so a chain prints nested and ends in "null".
        return "RANetworkError{" +
                "mType=" + mType +
                ",mErrorCode=" + mErrorCode +
                ",mErrorMsg=" + mErrorMsg +
                ",mSubError=" + mSubError +
                "}";
    }
}
