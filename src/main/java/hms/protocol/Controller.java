/*
 * Declares an interface for reading at a long offset or over an offset-and-size range with a
 * CrashType, plus status, mode and release calls.
 */
package hms.protocol;

import hms.protocol.SafeModeEvents.CrashType;

public interface Controller {
    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_FOUR = 4;
    int CODE_FIVE = 5;
    int CODE_SIX = 6;
    int CODE_SEVEN = 7;

    int readAt(long jarFileOffset, CrashType info);

    int readRange(long jarFileOffset, long jarFileSize, CrashType info);

    String getStatus();

    void setStatus(int status);

    void release();

    void setMode(int mode);
}
