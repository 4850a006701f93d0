// Stand-in for the upload SDK (com.tencent.upload), which is not served: the network state it asks.
package com.tencent.upload.uinterface;

public interface IUploadEnv {
    boolean isNetworkAvailable();
}
