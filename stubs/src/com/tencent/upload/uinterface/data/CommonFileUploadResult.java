// Stand-in for the upload SDK (com.tencent.upload), which is not served: where an uploaded file
// can be fetched.
package com.tencent.upload.uinterface.data;

public class CommonFileUploadResult {
    public String url;
}
