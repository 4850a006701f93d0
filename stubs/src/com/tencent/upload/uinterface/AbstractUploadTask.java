// Stand-in for the upload SDK (com.tencent.upload), which is not served: one file to upload into
// the store named by its app id, with the login data sent along.
package com.tencent.upload.uinterface;

public abstract class AbstractUploadTask {
    public IUploadTaskCallback uploadTaskCallback;
    public byte[] vLoginData;
    public byte[] vLoginKey;
    public long iUin;

    final String filePath;
    final String appId;
    volatile boolean cancelled;

    protected AbstractUploadTask(String filePath, String appId) {
        this.filePath = filePath;
        this.appId = appId;
    }
}
