/*
 * Runs the GL render loop of the camera preview on a GLTextureView. Camera frames land in a
 * SurfaceTexture bound to the filter processor's input texture, and each new frame requests a
 * render. onDrawFrame latches the frame, applies its transform, renders through the
 * VideoFilterProcessor and passes results to the listeners. The camera preview size is read from
 * CameraManager on surface change and rechecked every frame. release queues cleanup on the render
 * thread and waits up to 200 ms for it.
 */
package com.tencent.videocall.widget.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.videocall.business.debug.RecordCostHelper;
import com.tencent.videocall.ttpic.camera.camera2.CameraManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import hms.protocol.FilterProcessorFactory;
import hms.protocol.VideoFilterProcessor;

public class CameraRender implements GLTextureView.Renderer {
    private static final String TAG = "CameraRender";
    private static final String START_TO_REQUEST_LABEL = "从启动到第一次请求渲染前耗时";
    private static final String FIRST_FRAME_LABEL = "第一帧渲染耗时";
    private static final String RESOURCE_INIT_LABEL = "P图资源初始化耗时";

    private static final int FPS_SAMPLE_COUNT = 10;

    private GLTextureView textureView;
    // 渲染的滤镜处理器
    protected VideoFilterProcessor renderer;
    /**
     * Created in onSurfaceCreated and nulled in releaseResources; onDrawFrame draws nothing while
     * it is null.
     */
    private SurfaceTexture surfaceTexture;
    private float[] transformMatrix = new float[16];

    private TextureListener textureListener;
    private FirstFrameListener firstFrameListener;
    private FaceAttrListener faceListener;
    private TextureDrawListener textureDrawListener;
    private FpsListener fpsListener;

    private int cameraWidth;
    private int cameraHeight;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Guards the first-frame callback, which fires from the frame-available listener;
     * firstFrameDrawn separately guards the first-draw cost timing.
     */
    private boolean firstFrameReported = false;
    /**
     * Last known face count; it stays unchanged when detection is on but no attr comes back.
     */
    private int faceCount;

    // 帧率相关数值
    private long lastFrameTime;
    /**
     * Monitor shared by release, which waits on it, and releaseResources, which notifies it.
     */
    private final Object frameLock = new Object();
    private int fpsFrameCount = 0;
    private float fpsAccumulator;
    private long previousFrameTime = 0;
    private long frameStartTime;
    private boolean firstFrameDrawn = false;

    /**
     * Requests GLES 2 with 8-bit RGBA and no depth or stencil buffer, installs this object as the
     * renderer, and picks the filter processor by type.
     */
    public CameraRender(GLTextureView view, int type) {
        textureView = view;
        textureView.setEGLContextClientVersion(2);
        textureView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        textureView.setRenderer(CameraRender.this);
        // frames are drawn only when requested from onFrameAvailable
        textureView.setRenderMode(0);

        renderer = FilterProcessorFactory.createProcessor(type);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        RecordCostHelper.startRecord(START_TO_REQUEST_LABEL);
        surfaceTexture = new SurfaceTexture(renderer.getCameraTextureId());
        surfaceTexture.setOnFrameAvailableListener(surfaceTexture -> {
            textureView.requestRender();
            // The flag is set only when a listener was actually called, so a listener set after
            // earlier frames is still notified on the next one.
            if (!firstFrameReported && firstFrameListener != null) {
                RecordCostHelper.getCost(START_TO_REQUEST_LABEL);
                firstFrameListener.onFirstFrame();
                firstFrameReported = true;
            }
        });

        RecordCostHelper.startRecord(RESOURCE_INIT_LABEL);
        renderer.onSurfaceCreated(gl, config);
        RecordCostHelper.getCost(RESOURCE_INIT_LABEL);

        if (textureListener != null) {
            textureListener.onTextureReady(surfaceTexture);
        }
        MLog.d(TAG, this + " onSurfaceCreated");
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;

        try {
            CameraManager cameraManager = CameraManager.getInstance((FragmentActivity) Global.getTopActivity());
            if (cameraManager != null) {
                Camera.Parameters parameters = cameraManager.getParameters();
                if (parameters != null) {
                    cameraWidth = parameters.getPreviewSize().width;
                    renderer.setSurfaceWidth(cameraWidth);
                    cameraHeight = parameters.getPreviewSize().height;
                    renderer.setSurfaceHeight(cameraHeight);
                }
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "setCameraWidth error!", e);
        }

        renderer.onSurfaceChanged(gl, width, height);
        // Baseline for the frame-rate limit in onDrawFrame.
        lastFrameTime = System.currentTimeMillis();
        MLog.d(TAG, String.format(this + " onSurfaceChanged %sX%s", String.valueOf(width), String.valueOf(height)));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (fpsListener != null) {
            frameStartTime = System.currentTimeMillis();
        }

        if (surfaceTexture == null) {
            MLog.w(TAG, "onDrawFrame: SurfaceTexture is null");
            return;
        }

        if (!firstFrameDrawn) {
            RecordCostHelper.startRecord(FIRST_FRAME_LABEL);
        }

        try {
            CameraManager cameraManager = CameraManager.getInstance((FragmentActivity) Global.getTopActivity());
            if (cameraManager != null) {
                Camera.Parameters parameters = cameraManager.getParameters();
                if (parameters != null) {
                    int curCameraWidth = parameters.getPreviewSize().width;
                    int curCameraHeight = parameters.getPreviewSize().height;
                    // re-layout the filter when the preview size changed
                    if (curCameraWidth != cameraWidth || curCameraHeight != cameraHeight) {
                        cameraWidth = curCameraWidth;
                        renderer.setSurfaceWidth(cameraWidth);
                        cameraHeight = curCameraHeight;
                        renderer.setSurfaceHeight(cameraHeight);
                        renderer.onSurfaceChanged(gl, surfaceWidth, surfaceHeight);
                    }
                }
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "setCameraWidth error!", e);
        }

        // throttle drawing to the configured minimum frame interval
        if (com.tencent.videocall.ttpic.camera.CameraConfig.getInstance().isFrameRateLimited()) {
            long currentTime = System.currentTimeMillis();
            long nSleep = currentTime - lastFrameTime;
            // For example, a 50 ms minimum interval with 30 ms elapsed sleeps 20 ms on the GL
            // thread before drawing.
            if (nSleep < com.tencent.videocall.ttpic.camera.CameraConfig.getInstance().getMinFrameInterval()) {
                try {
                    Thread.sleep(com.tencent.videocall.ttpic.camera.CameraConfig.getInstance().getMinFrameInterval() - nSleep);
                } catch (InterruptedException e) {
                    MLog.e(TAG, "draw frame sleep error:" + e.getMessage());
                }
            }
            lastFrameTime = System.currentTimeMillis();
        }
        // Latches the newest camera frame into the texture; this needs the GL context current,
        // which holds inside onDrawFrame.
        surfaceTexture.updateTexImage();

        surfaceTexture.getTransformMatrix(transformMatrix);
        renderer.setTransformMatrix(transformMatrix);

        // A result of -1 means no output texture, and the draw listener is then skipped.
        int outTexture = renderer.renderFrame(gl);

        if (com.tencent.videocall.ttpic.camera.CameraConfig.getInstance().faceDetectEnabled) {
            PTFaceAttr faceAttr = renderer.getFaceAttr();
            if (faceAttr != null) {
                faceCount = faceAttr.getFaceCount();
            }
        } else {
            faceCount = 0;
        }

        // Called every frame, even with a null attr and whatever the faceDetectEnabled flag says.
        if (faceListener != null) {
            faceListener.onFaceAttr(renderer.getFaceAttr());
        }

        if (outTexture != -1 && textureDrawListener != null) {
            textureDrawListener.onTextureDraw(outTexture, renderer.getCropWidth(), renderer.getCropHeight());
        }

        if (fpsListener != null) {
            // The first sample only sets the baseline. Each later frame adds its rate, 1000
            // divided by the interval, and after 10 samples the mean is reported and reset; for
            // example, 40 ms intervals give 250 / 10 = 25 fps.
            if (previousFrameTime == 0) {
                previousFrameTime = frameStartTime;
            } else {
                fpsFrameCount++;
                long time = frameStartTime - previousFrameTime;
                fpsAccumulator += 1000.0f / time;
                if (fpsFrameCount == FPS_SAMPLE_COUNT) {
                    fpsAccumulator /= FPS_SAMPLE_COUNT;
                    fpsListener.onFps(fpsAccumulator);
                    fpsAccumulator = 0;
                    fpsFrameCount = 0;
                }
                previousFrameTime = frameStartTime;
            }
        }
        if (!firstFrameDrawn) {
            RecordCostHelper.getCost(FIRST_FRAME_LABEL);
        }
        firstFrameDrawn = true;
    }

    public void setTextureListener(TextureListener listener) {
        textureListener = listener;
    }

    public void setFirstFrameListener(FirstFrameListener listener) {
        firstFrameListener = listener;
    }

    public void setFaceListener(FaceAttrListener listener) {
        faceListener = listener;
    }

    public void setTextureDrawListener(TextureDrawListener listener) {
        textureDrawListener = listener;
    }

    public void setFpsListener(FpsListener listener) {
        fpsListener = listener;
    }

    public void postOnRenderThread(Runnable r) {
        textureView.queueEvent(r);
    }

    public int getFaceCount() {
        return faceCount;
    }

    public VideoFilterProcessor getRenderer() {
        return renderer;
    }

    /**
     * Call from a non-GL thread. It queues releaseResources and blocks for its notifyAll, but
     * returns after 200 ms even if the render thread has not run the task.
     */
    public void release() {
        MLog.d(TAG, this + " exec release function");
        postOnRenderThread(() -> releaseResources());

        // wait briefly for the render thread to free its resources
        synchronized (frameLock) {
            try {
                MLog.d(TAG, this + " start release waiting");
                frameLock.wait(200);
                MLog.d(TAG, this + " start release end");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the render thread under frameLock. Nulling surfaceTexture makes later onDrawFrame
     * calls return early; notifyAll then wakes release.
     */
    private void releaseResources() {
        synchronized (frameLock) {
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }

            if (renderer != null) {
                renderer.release();
            }

            frameLock.notifyAll();

            MLog.d(TAG, this + " exactly release");
        }
    }

    public interface TextureListener {
        void onTextureReady(SurfaceTexture texture);
    }

    public interface FirstFrameListener {
        void onFirstFrame();
    }

    public interface FaceAttrListener {
        void onFaceAttr(PTFaceAttr faceAttr);
    }

    /**
     * width and height are the processor's crop size.
     */
    public interface TextureDrawListener {
        void onTextureDraw(int texture, int width, int height);
    }

    public interface FpsListener {
        void onFps(float fps);
    }
}
