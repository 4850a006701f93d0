// Stand-in for the upload SDK (com.tencent.upload), which is not served: the report of each upload.
package com.tencent.upload.uinterface;

public interface IUploadReport {
    void onUploadReport(String filePath, int retCode, long size, long elapsedMs);
}
