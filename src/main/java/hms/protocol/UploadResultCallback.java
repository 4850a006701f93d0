package hms.protocol;

import com.tencent.imcore.m;

/**
 * The core's answer for the stored cover and video ends the upload: the addresses go to the
 * caller's callback, or the error does.
 */
final class UploadResultCallback extends UgcUploadTask.ResultCallback {
    private UgcUploadTask outer;

    UploadResultCallback(UgcUploadTask outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final void onResult(m result) {
        outer.notifySuccess(UploadResult.fromResult(result));
        outer.removeSession(outer.uploadInfo.getTaskId());
    }

    @Override
    public final void onFail(int errorCode, String msg) {
        LogUtil.error(UgcUploadTask.TAG, 1, "getUGCResult failed, code: " + errorCode + "|desc:" + msg);
        outer.notifyFailure(errorCode, msg);
        outer.removeSession(outer.uploadInfo.getTaskId());
    }
}
