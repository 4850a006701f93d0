/*
 * Receives the upload service's report of each finished upload and writes the file path, result
 * code, size and elapsed milliseconds as one info log line under the UploadReporter tag.
 */
package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import com.tencent.melonteam.log.MLog;
import com.tencent.upload.uinterface.IUploadReport;

/**
 * The upload service's report of each finished upload, logged.
 */
public class UploadReporter implements IUploadReport {
    @Override
    public void onUploadReport(String filePath, int retCode, long size, long elapsedMs) {
        MLog.i("UploadReporter", "upload " + filePath + " code " + retCode + " size " + size + " in " + elapsedMs + " ms");
    }
}
