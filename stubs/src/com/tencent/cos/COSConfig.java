// Stand-in for the COS cloud storage SDK's client settings (com.tencent.cos): the end point
// (host:port of the storage) and how many times a failed transfer is tried again.
package com.tencent.cos;

public class COSConfig {
    String endPoint = "";
    int maxRetryCount;

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }
}
