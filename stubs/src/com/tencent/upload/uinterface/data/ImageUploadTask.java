// Stand-in for the upload SDK (com.tencent.upload), which is not served: an image to upload.
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class ImageUploadTask extends AbstractUploadTask {
    public final boolean isHead;

    public ImageUploadTask(boolean isHead, String filePath, String appId) {
        super(filePath, appId);
        this.isHead = isHead;
    }
}
