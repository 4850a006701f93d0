package com.tencent.melonteam.transfer.upload;

/**
 * Settings shared by every upload of the uploader: the service's app id, the timeout in seconds
 * and the number of retries.
 */
public class UploadExtra {
    private int appid;
    private int timeOut = 10;
    private int retryCount;

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
