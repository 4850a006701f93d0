// Stand-in for the upload SDK (com.tencent.upload), which is not served: the loader of its native
// libraries (the stand-in has none to load).
package com.tencent.upload.uinterface;

public interface IUploadSoLoader {
    boolean loadLibrary(String name);
}
