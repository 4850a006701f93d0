/*
 * Records the camera preview to an mp4 and tracks how many usable faces are in view.
 * `CameraRender` calls `onTextureDraw` for each frame; it remembers the frame size and forwards
 * the texture to the recorder while one exists. Face callbacks publish a count to LiveData, and
 * only a single face that passes `FaceUtils.isFaceValid` counts as 1. `startRecord` creates and
 * prepares a `Recorder` with an output path in external storage. `stopRecord` stops it and, unless
 * previewing, posts the file path on EventBus.
 */
package com.tencent.videocall.live.record.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.PointF;
import android.opengl.EGL14;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.mediapicker.utils.ScreenUtils2;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.widget.camera.CameraRender;

import java.io.File;
import java.util.List;

import hms.protocol.FaceUtils;
import hms.protocol.Recorder;
import hms.protocol.StringHolder;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:录制视频
 */

public class LiveRecordVideoViewModel extends AndroidViewModel
        implements CameraRender.TextureDrawListener, CameraRender.FaceAttrListener {

    private static final String TAG = "LiveRecordVideoViewMode";


    /**
     * Fixed output size handed to `Recorder`; the camera's own size comes from the latest drawn
     * frame.
     */
    private static final int DEFAULT_WIDTH = 480;
    private static final int DEFAULT_HEIGHT = 480;
    private int videoWidth = DEFAULT_WIDTH;
    private int videoHeight = DEFAULT_HEIGHT;
    /**
     * `volatile` because it is written by start/stop and read by the draw callback; a null value
     * means not recording.
     */
    private volatile Recorder recorder;
    private String recordDir;
    private MutableLiveData<Integer> faceCountLiveData = new MutableLiveData<>();

    public LiveRecordVideoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onTextureDraw(int texture, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Reads the field once, so a `stopRecord` that nulls it between the check and the call
        // cannot cause a null dereference.
        Recorder current = recorder;
        if (current != null) {
            current.drawFrame(texture);
        }
    }

    /**
     * 回调orig 人脸位置
     */
    @Override
    public void onFaceAttr(PTFaceAttr ptfaceAttr) {
        // A null attribute means 0 faces; only the one-face case is validated, so two or more
        // faces pass through as their raw count.
        int count = ptfaceAttr == null ? 0 : ptfaceAttr.getFaceCount();
        if (count == 1) {
            List<PointF> points = ptfaceAttr.getAllFacePoints().get(0);
            float[] angles = ptfaceAttr.getAllFaceAngles().get(0);
            // Without an original frame there is nothing to check against, so the face is
            // accepted.
            boolean isValid = ptfaceAttr.getOrigFrame() == null
                    || FaceUtils.isFaceValid(angles, points,
                    ptfaceAttr.getOrigFrame().d,
                    ptfaceAttr.getOrigFrame().e,
                    ptfaceAttr.getFaceDetectScale());
            if (!isValid) {
                count = 0;
            }
        }
        // `postValue` is used because this callback may arrive off the main thread.
        faceCountLiveData.postValue(count);
    }

    public LiveData<Integer> getFaceCountLiveData() {
        // Seeds 0 on first access so observers start with no faces; `setValue` means this getter
        // must be called on the main thread.
        if (faceCountLiveData.getValue() == null) {
            faceCountLiveData.setValue(0);
        }
        return faceCountLiveData;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }

        // Gives a name such as `1700000000000_silentVideo.mp4`, unique per millisecond.
        String fileName = System.currentTimeMillis() + "_silentVideo.mp4";
        String recordPath = getRecordDir() + File.separator + fileName;
        Recorder recorder = new Recorder(DEFAULT_WIDTH, DEFAULT_HEIGHT,
                videoWidth, videoHeight, recordPath);

        if (recorder.prepare()) {
            this.recorder = recorder;
            // `eglGetCurrentContext` returns the calling thread's context, so `startRecord` must
            // run on the thread where the camera renderer's EGL context is current.
            this.recorder.setEglContext(EGL14.eglGetCurrentContext());
        } else {
            this.recorder = null;
            // When `prepare` fails, no recorder is kept, so `isRecording` stays false and the user
            // sees a toast.
            ToastUtil.show(getApplication(), "不支持该手机的相机尺寸");
        }

    }

    public void stopRecord(boolean isPreview) {
        if (recorder != null) {
            recorder.stop(s -> onRecordStopped(isPreview, s));
            // The field is cleared right away, so `isRecording` is false and frames stop being
            // forwarded before the stop callback arrives.
            recorder = null;
        }
    }

    private static void onRecordStopped(boolean isPreview, String s) {
        MLog.d(TAG, "stop record:" + s);
        if (!isPreview) {
            EventBus.getDefault().post(new StringHolder(s));
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * Resolves to `<external storage>/renlevex/.record_video`, creating the folder when missing;
     * the base directory is computed once.
     */
    private String getRecordDir() {
        if (recordDir == null) {

            String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
            recordDir = dir + File.separator + "renlevex";

        }
        File file = new File(recordDir + File.separator + ".record_video");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    public boolean hasEnoughScreenSpace() {
        return (ScreenUtils2.getScreenHeight(Global.getContext())
                - ScreenUtils2.dp2px(getApplication(),588)) > ScreenUtils2.dp2px(getApplication(),165);
    }
}
