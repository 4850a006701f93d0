package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import com.tencent.melonteam.log.MLog;
import com.tencent.upload.uinterface.IUploadLog;

/**
 * The upload service's log, written to the app's log.
 */
public class UploadLog implements IUploadLog {
    @Override
    public void d(String tag, String msg) {
        MLog.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        MLog.e(tag, msg);
    }
}
