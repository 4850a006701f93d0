/*
 * Hosts one GLView content pane on a GLSurfaceView that acts as its own renderer and draws only on
 * request. requestRender keeps at most one request outstanding and spaces frames about 20 ms
 * apart. queueRender marks a relayout, which the next frame performs before drawing the pane. One
 * ReentrantLock is shared by the GL thread's frame, touch dispatch and lockRendering callers.
 * blockRendering parks onDrawFrame on that lock until unblockRendering runs, and the pause,
 * surface and detach callbacks call unblockRendering before handing off to GLSurfaceView.
 */
package hms.protocol;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRootView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private static final String TAG = "GLRootView";

    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_RENDER_PENDING = 2;

    protected GLView contentPane;
    private GLCanvas renderer;
    private boolean paused;
    /**
     * Starts pending, so queueRender does nothing until the first frame clears the bit while
     * laying out the pane.
     */
    private int flags = FLAG_RENDER_PENDING;

    // this variable stands for if requestRender() was called.
    private volatile boolean renderRequested = false;
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition pauseCondition = lock.newCondition();

    // Tracks whether a touch sequence started with a handled down event is in process.
    private boolean touchInProgress = false;

    private boolean firstFrame = true;

    private boolean smallScreen = false;

    /**
     * A small screen picks an RGBA8888 config with a 16-bit depth buffer and a translucent
     * surface; otherwise RGB888 is used when GLHelper reports support, else RGB565, neither with
     * depth or stencil.
     */
    public void setSmallScreen(boolean small) {
        smallScreen = small;
        if (smallScreen) {
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        } else if (GLHelper.rgb888Supported) {
            setEGLConfigChooser(8, 8, 8, 0, 0, 0);
            getHolder().setFormat(PixelFormat.RGB_888);
        } else {
            setEGLConfigChooser(5, 6, 5, 0, 0, 0);
            getHolder().setFormat(PixelFormat.RGB_565);
        }
    }

    public GLRootView(Context context) {
        this(context, null);
    }

    public GLRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In a layout editor preview no renderer is set and FLAG_ACTIVE stays clear, so
        // queueRender never requests a frame.
        if (isInEditMode()) return;
        flags |= FLAG_ACTIVE;
        setBackgroundDrawable(null);
        setEGLContextClientVersion(GLHelper.getGlVersion(context));
        setRenderer(this);
    }

    /**
     * A request arriving within this many milliseconds of the last frame is delayed for the rest
     * of the interval.
     */
    private final int frameIntervalMs = 20;
    private long lastFrameTime = 0;
    /**
     * Counts delayed posts not yet matched by a frame, capped at 2; it is synchronized because the
     * GL thread decrements it.
     */
    private int delayedRequests = 0;

    private Runnable renderTask = new Runnable() {
        public void run() {
            GLRootView.super.requestRender();
        }
    };

    @Override
    public void requestRender() {
        // If previous requested render has not been completed, we skip this request.
        if (renderRequested) return;

        renderRequested = true;

        // Example: with the last frame at 1000 ms, a call at 1008 gives an interval of 8, so the
        // render is posted 12 ms later; a call at 1025, or in the same millisecond, is posted at
        // once.
        long current = SystemClock.elapsedRealtime();
        long interval = current - lastFrameTime;

        if ((interval > 0) && (interval < frameIntervalMs)) {
            synchronized (this) {
                // With two delayed posts outstanding the request is dropped, leaving
                // renderRequested set until the next frame clears it.
                if (delayedRequests >= 2) return;
                ++delayedRequests;
            }
            super.postDelayed(renderTask, frameIntervalMs - interval);
        } else {
            super.post(renderTask);
        }
    }

    public void setContentPane(GLView content) {
        if (contentPane == content) return;
        if (contentPane != null) {
            // A synthetic ACTION_CANCEL at (0, 0) lets the old pane end its touch sequence before
            // it is detached.
            if (touchInProgress) {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now,
                        now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                contentPane.dispatchTouchEvent(cancelEvent);
                cancelEvent.recycle();
                touchInProgress = false;
            }
            contentPane.detachFromRoot();
            com.tencent.av.opengl.texture.a.t();
        }
        contentPane = content;
        if (contentPane != null) {
            contentPane.attachToRoot(this);
            queueRender();
        }
    }

    /**
     * Request the render thread to render another frame.
     */
    public void queueRender() {
        lock.lock();
        try {
            // Nothing is requested with no pane, a relayout already pending, or an inactive view;
            // the GL thread clears the pending bit in layoutContent.
            if (contentPane == null) return;
            if ((flags & FLAG_RENDER_PENDING) != 0) return;
            if ((flags & FLAG_ACTIVE) == 0) return;
            flags |= FLAG_RENDER_PENDING;
            requestRender();
        } finally {
            lock.unlock();
        }
    }

    // Clears the pending flag and lays the content pane out to the view size.
    private void layoutContent() {
        flags &= ~FLAG_RENDER_PENDING;
        int width = getWidth();
        int height = getHeight();
        // The pending bit is already cleared here, so a zero-sized view skips layout until another
        // queueRender call.
        if (contentPane == null || width == 0 || height == 0) return;

        contentPane.layout(0, 0, width, height);
    }

    @Override
    protected void onLayout(boolean changed, int L, int T, int R, int B) {
        if (changed) queueRender();
    }

    // Forwards touch events to the content pane.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getAction();

        // Only events of a sequence whose down event was handled are forwarded.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Up and cancel clear the flag but still fall through, so the pane receives them; a
            // move without a handled down returns false below.
            touchInProgress = false;
        } else if (!touchInProgress && action != MotionEvent.ACTION_DOWN) {
            return false;
        }

        boolean handled = false;
        lock.lock();
        try {
            if (contentPane != null) {
                handled = contentPane.dispatchTouchEvent(event);
            }
            if (action == MotionEvent.ACTION_DOWN && handled) {
                touchInProgress = true;
            }
        } finally {
            lock.unlock();
        }
        return handled;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread each time a surface is created, so the canvas is rebuilt for the
        // new context.
        lock.lock();
        try {
            renderer = new GLES20Canvas();
            com.tencent.av.opengl.texture.a.u();
        } finally {
            lock.unlock();
        }

        GLResources.clear();
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        AppLog.d(TAG, "onSurfaceChanged: " + width + "x" + height
                + ", gl10: " + gl.toString());

        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);

        renderer.setSize(width, height);
    }
    @Override
    public void onDrawFrame(GL10 gl) {
        FrameCounter.tick();
        // Alpha 0 on a small screen leaves the translucent surface clear wherever the pane draws
        // nothing.
        GLES20.glClearColor(0, 0, 0, smallScreen ? 0 : 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        lock.lock();
        // awaitUninterruptibly releases the lock while waiting, which lets unblockRendering take
        // it and signal.
        while (paused) {
            pauseCondition.awaitUninterruptibly();
        }
        synchronized (this) {
            // Each drawn frame consumes one delayed post, which reopens a slot in requestRender.
            if (delayedRequests > 0) --delayedRequests;
        }

        try {
            renderFrame(gl);
        } catch (Exception e) {
            // Exceptions from the frame are dropped; clearing renderRequested keeps later requests
            // from being ignored.
            renderRequested = false;
        } finally {
            lock.unlock();
        }

        // onFirstDraw runs once per view, on the first frame drawn with a pane.
        if (firstFrame && contentPane != null) {
            firstFrame = false;
            contentPane.onFirstDraw();
        }

        lastFrameTime = SystemClock.elapsedRealtime();
    }

    // This is called whenever we need to render a frame.
    protected void renderFrame(GL10 gl) {
        renderer.prepareFrame();
        com.tencent.av.opengl.texture.g.G();

        // Cleared after prepareFrame but before drawing, so a request made while the pane draws
        // schedules another frame.
        renderRequested = false;

        if ((flags & FLAG_RENDER_PENDING) != 0) {
            layoutContent();
        }

        // Render the content
        if (contentPane != null) {
            contentPane.render(renderer);
        } else {
            renderer.clearBuffer();
        }

        // When this call returns true, another frame is requested through the throttled path.
        if (com.tencent.av.opengl.texture.g.H()) requestRender();
    }

    /**
     * Takes the same lock as onDrawFrame and touch dispatch; the same thread must later call
     * unlockRendering, since a ReentrantLock can only be released by its owner.
     */
    public void lockRendering() {
        lock.lock();
    }

    public void unlockRendering() {
        lock.unlock();
    }

    @Override
    public void onPause() {
        // GLSurfaceView.onPause waits for the GL thread to pause, which a thread parked in
        // onDrawFrame could never do.
        unblockRendering();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops a request left over from before the pause, so new requests are not ignored.
        renderRequested = false;
    }

    public void blockRendering() {
        lock.lock();
        paused = true;
        lock.unlock();
    }

    public void unblockRendering() {
        lock.lock();
        paused = false;
        pauseCondition.signalAll();
        lock.unlock();
    }

    /**
     * Like the other surface and detach overrides, this unblocks first because GLSurfaceView waits
     * on the GL thread during these calls.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        unblockRendering();
        super.surfaceChanged(holder, format, w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        unblockRendering();
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        unblockRendering();
        super.surfaceDestroyed(holder);
    }

    @Override
    protected void onDetachedFromWindow() {
        unblockRendering();
        super.onDetachedFromWindow();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            GLResources.clear();
        } catch (Exception e) {
        } finally {
            unblockRendering();
            super.finalize();
        }
    }
}
