package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import com.tencent.melonteam.transfer.TransferUtils;
import com.tencent.upload.uinterface.IUploadEnv;

/**
 * Tells the upload service whether the network can be used.
 */
public class UploadEnv implements IUploadEnv {
    @Override
    public boolean isNetworkAvailable() {
        return TransferUtils.checkNetWorkCondition();
    }
}
