package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import com.tencent.melonteam.util.utils.SoLoadUtil;
import com.tencent.upload.uinterface.IUploadSoLoader;

/**
 * Loads the upload service's native libraries; false when the app does not carry one.
 */
public class UploadSoLoader implements IUploadSoLoader {
    @Override
    public boolean loadLibrary(String name) {
        try {
            SoLoadUtil.loadNativeLibrary(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
