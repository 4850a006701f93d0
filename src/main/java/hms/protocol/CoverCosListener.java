package hms.protocol;

import com.tencent.cos.model.PutObjectListener;
import com.tencent.cos.model.PutObjectResult;

/**
 * Follows the cover's transfer: its bytes count towards the upload's progress; when the video is
 * stored too, the core is asked for the result under the upload's key; the first failure of
 * either ends the upload.
 */
final class CoverCosListener implements PutObjectListener {
    private UgcUploadTask outer;
    private String sessionKey;

    CoverCosListener(UgcUploadTask outer, String sessionKey) {
        this.outer = outer;
        this.sessionKey = sessionKey;
    }

    private UgcUploadTask.TaskState state() {
        return UgcUploadTask.sessionMap.get(String.valueOf(outer.uploadInfo.getTaskId()));
    }

    @Override
    public void onProgress(long sent, long total) {
        UgcUploadTask.TaskState state = state();
        if (state == null) return;
        state.coverSent = sent;
        outer.notifyProgress(state.coverSent + state.videoSent, state.totalSize);
    }

    @Override
    public void onSuccess(PutObjectResult result) {
        UgcUploadTask.TaskState state = state();
        if (state == null) return;
        synchronized (state) {
            state.setCoverFinished(true);
            if (!state.isVideoFinished() || state.isResultFinished()) return;
            state.setResultFinished(true);
        }
        outer.fetchResult(sessionKey);
    }

    @Override
    public void onFailed(int code, String msg) {
        UgcUploadTask.TaskState state = state();
        if (state == null) return;
        synchronized (state) {
            if (state.isResultFinished()) return;
            state.setResultFinished(true);
            state.errorCode = code;
            state.errorDesc = msg;
        }
        LogUtil.error(UgcUploadTask.TAG, 1, "upload cover failed, code: " + code + "|desc:" + msg);
        outer.notifyFailure(code, msg);
        outer.removeSession(outer.uploadInfo.getTaskId());
    }
}
