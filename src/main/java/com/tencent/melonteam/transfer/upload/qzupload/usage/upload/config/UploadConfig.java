/*
 * Hands the upload service a single UploadExtra as its settings. The service reads the timeout and
 * retry count through the interface methods. Callers change them on the object that getUploadExtra
 * returns.
 */
package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import com.tencent.melonteam.transfer.upload.UploadExtra;
import com.tencent.upload.uinterface.IUploadConfig;

/**
 * The upload service's settings, read by the service at each upload.
 */
public class UploadConfig implements IUploadConfig {
    private final UploadExtra mUploadExtra = new UploadExtra();

    public UploadExtra getUploadExtra() {
        return mUploadExtra;
    }

    @Override
    public int getTimeoutSeconds() {
        // Stays 10 seconds until setTimeOut is called on the shared UploadExtra.
        return mUploadExtra.getTimeOut();
    }

    @Override
    public int getRetryCount() {
        return mUploadExtra.getRetryCount();
    }
}
