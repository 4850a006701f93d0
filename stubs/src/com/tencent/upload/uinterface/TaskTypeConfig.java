// Stand-in for the upload SDK (com.tencent.upload), which is not served: the task kinds.
package com.tencent.upload.uinterface;

public class TaskTypeConfig {
    public static final int ImageUploadTaskType = 1;
}
