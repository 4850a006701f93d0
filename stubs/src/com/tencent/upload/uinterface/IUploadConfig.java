// Stand-in for the upload SDK (com.tencent.upload), which is not served: the settings it reads.
package com.tencent.upload.uinterface;

public interface IUploadConfig {
    int getTimeoutSeconds();

    int getRetryCount();
}
