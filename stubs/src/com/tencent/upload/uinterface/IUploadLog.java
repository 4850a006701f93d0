// Stand-in for the upload SDK (com.tencent.upload), which is not served: where it logs.
package com.tencent.upload.uinterface;

public interface IUploadLog {
    void d(String tag, String msg);

    void e(String tag, String msg);
}
