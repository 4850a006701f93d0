// Stand-in for the COS cloud storage SDK's upload listener (com.tencent.cos.model): the bytes sent
// so far, then success with the result or failure with a code and a message.
package com.tencent.cos.model;

public interface PutObjectListener {
    void onProgress(long sent, long total);

    void onSuccess(PutObjectResult result);

    void onFailed(int code, String msg);
}
