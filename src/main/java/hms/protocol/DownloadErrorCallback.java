/*
 * Receives download failures for a destination file, with or without an integer code.
 */
package hms.protocol;

import java.io.File;

/**
 * 下载错误回调
 */
public interface DownloadErrorCallback {
    void onErrorWithCode(File destFile, Exception exception, int errorCode);
    void onError(File destFile, Exception exception);
}
