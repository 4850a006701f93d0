/*
 * Runs a renderer's callbacks on a worker thread that lives from the moment the view is both
 * attached and sized until it is detached. The UI-side methods never call the renderer directly:
 * they set flags or add to an event list under the thread's lock and wake it. The thread snapshots
 * that state under the lock and then calls the renderer outside it. Each pass runs queued events
 * first, then onSurfaceChanged if the size changed, then a frame.
 */
package com.tencent.videocall.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for a GL view (a renderer: the host has no EGL and no GPU). Once the view is attached
 * and has a size, its own thread calls the renderer as a GLSurfaceView's would: surface created,
 * surface changed, then queued events, and a frame for each requestRender (render mode 0) or
 * frames continuously (mode 1). There is no GL context: gl and config are null, and GL calls
 * draw nothing.
 */
public class GLTextureView extends TextureView {

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    private Renderer renderer;
    /**
     * Defaults to continuous drawing. The thread reads this on every pass, so a change takes
     * effect the next time the thread wakes.
     */
    private int renderMode = 1;
    /**
     * Non-null only from the start in startIfSized until detach. Callers copy it to a local once,
     * so the null check and the call use the same object.
     */
    private GLThread thread;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /**
     * Before the thread exists or after detach, the request is dropped, not remembered. It only
     * matters in mode 0, since any other mode draws every pass anyway.
     */
    public void requestRender() {
        GLThread t = thread;
        if (t != null) {
            t.requestRender();
        }
    }

    /**
     * Runs r on the GL thread, or drops it when no surface exists.
     */
    public void queueEvent(Runnable r) {
        GLThread t = thread;
        if (t != null) {
            t.queue(r);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The size may still be 0 here; in that case onSizeChanged starts the thread later.
        startIfSized();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A running thread only gets the new size, so the renderer sees another onSurfaceChanged
        // rather than a second onSurfaceCreated.
        if (thread != null) {
            thread.resize(w, h);
        } else {
            startIfSized();
        }
    }

    private void startIfSized() {
        // All four checks are needed. For example, a view laid out at 0×0 gets no thread until a
        // positive size arrives, and thread == null stops both callbacks from starting a second
        // thread.
        if (thread == null && getWidth() > 0 && getHeight() > 0 && isAttachedToWindow()) {
            thread = new GLThread(getWidth(), getHeight());
            thread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        GLThread t = thread;
        // The field is cleared before finish, so later requestRender and queueEvent calls drop
        // their work. A later attach starts a fresh thread, which calls onSurfaceCreated again.
        thread = null;
        if (t != null) {
            t.finish();
        }
        super.onDetachedFromWindow();
    }

    private class GLThread extends Thread {
        private final List<Runnable> events = new ArrayList<>();
        private int width;
        private int height;
        /**
         * Starts true so that the first pass reports the starting size right after
         * onSurfaceCreated.
         */
        private boolean sizeChanged = true;
        private boolean renderRequested;
        private boolean done;

        GLThread(int width, int height) {
            super("GLTextureView");
            this.width = width;
            this.height = height;
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        synchronized void queue(Runnable r) {
            events.add(r);
            notifyAll();
        }

        synchronized void resize(int w, int h) {
            width = w;
            height = h;
            sizeChanged = true;
            notifyAll();
        }

        synchronized void finish() {
            done = true;
            notifyAll();
        }

        @Override
        public void run() {
            if (renderer != null) {
                renderer.onSurfaceCreated(null, null);
            }
            while (true) {
                List<Runnable> pending;
                boolean draw;
                boolean resized;
                int w;
                int h;
                synchronized (this) {
                    // Waits only in mode 0 with nothing pending; in any other mode the loop never
                    // waits and draws each pass. The while re-checks after any wakeup.
                    while (!done && events.isEmpty() && !renderRequested && renderMode == 0 && !sizeChanged) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // An interrupt is treated like finish.
                            done = true;
                        }
                    }
                    // The events are copied and cleared under the lock so they run without holding
                    // it. Anything queued while they run lands in the next pass.
                    pending = new ArrayList<>(events);
                    events.clear();
                    // Several requestRender calls between passes collapse into one frame, just as
                    // several resizes give one onSurfaceChanged with the last size.
                    draw = renderRequested || renderMode != 0;
                    renderRequested = false;
                    resized = sizeChanged;
                    sizeChanged = false;
                    w = width;
                    h = height;
                }
                for (Runnable r : pending) {
                    r.run();
                }
                // The events are run before this check, so work queued before finish still runs,
                // but no resize or frame follows it.
                if (done) {
                    break;
                }
                if (renderer != null) {
                    if (resized) {
                        renderer.onSurfaceChanged(null, w, h);
                    }
                    if (draw) {
                        renderer.onDrawFrame(null);
                    }
                }
            }
        }
    }
}
