// Stand-in for the Beacon analytics SDK's upload callback (com.tencent.beacon.upload), which is not served.
package com.tencent.beacon.upload;

public interface UploadHandleListener {
    void onUploadEnd(int requestKey, int responseKey, long elapse, long size, boolean result, String message);
}
