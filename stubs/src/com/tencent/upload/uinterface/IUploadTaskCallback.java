// Stand-in for the upload SDK (com.tencent.upload), which is not served: a task's callbacks.
package com.tencent.upload.uinterface;

public interface IUploadTaskCallback {
    void onUploadProgress(AbstractUploadTask task, long totalSize, long uploadedSize);

    void onUploadSucceed(AbstractUploadTask task, Object result);

    void onUploadError(AbstractUploadTask task, int errorCode, String msg);

    void onUploadStateChange(AbstractUploadTask task, int state);
}
