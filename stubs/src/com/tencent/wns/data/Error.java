/* Stand-in for the WNS client SDK: the texts of the client's own error codes. */
package com.tencent.wns.data;

public class Error {
    public static final int SUCCESS = 0;
    /** No answer within the request's timeout. */
    public static final int TIMEOUT = 514;
    /** The server could not be reached or the connection broke. */
    public static final int NETWORK_ERROR = 519;
    /** The account has no valid login (no ticket, or the server refused it). */
    public static final int NOT_LOGIN = 584;
    /** The server knows no such command. */
    public static final int UNKNOWN_COMMAND = 1002;

    public static String getErrorMessage(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case TIMEOUT:
                return "request timed out";
            case NETWORK_ERROR:
                return "network unavailable";
            case NOT_LOGIN:
                return "login expired, please log in again";
            case UNKNOWN_COMMAND:
                return "unknown command";
            default:
                return "error " + code;
        }
    }
}
