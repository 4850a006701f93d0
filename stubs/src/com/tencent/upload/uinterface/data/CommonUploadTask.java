// Stand-in for the upload SDK (com.tencent.upload), which is not served: any other file to upload.
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class CommonUploadTask extends AbstractUploadTask {
    public CommonUploadTask(String filePath, String appId) {
        super(filePath, appId);
    }
}
