/*
 * Core uploader subclass whose upload hook only posts an UploadRunnable to the main looper, so
 * each element's upload starts on the main thread.
 */
package hms.protocol;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imcore.df;
import com.tencent.imcore.dw;
import com.tencent.imcore.fy;

/**
 * UGC 文件上传(视频/封面)
 */
public class UgcUploader extends df {
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    static String TAG = "IMCoreUGCUploader";

    private UgcUploader() {
        c();
    }

    /**
     * 创建上传器
     */
    public static UgcUploader create() {
        return new UgcUploader();
    }

    @Override
    public void a(dw session, int index, fy callback) {
        // index selects which element of the core session to upload.
        mainHandler.post(new UploadRunnable(this, session, index, callback));
    }
}
