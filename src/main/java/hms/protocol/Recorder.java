/*
 * The call order is prepare, then setEglContext, then drawFrame once per camera frame, then stop.
 * Every call after prepare only posts work to the recorder's handler, so the EGL setup, each
 * encode and the teardown run in posting order on one thread. All of those calls need a prepare
 * that returned true, since the handler is created there. Frames that reach encodeFrame before the
 * EGL surface exists, or after release, are dropped.
 */
package hms.protocol;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.melonteam.log.MLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Records the camera's GL texture into a silent H.264 mp4. The encoder, its EGL surface and the
 * muxer live on one thread of their own; the texture is shared through an EGL context made with
 * the camera's. The output is width x height, cut from the middle of the inputWidth x
 * inputHeight texture.
 */
public class Recorder {
    private static final String TAG = "Recorder";
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * One megabit per second; with 25 frames a second and KEY_I_FRAME_INTERVAL 1, a key frame
     * comes about once a second.
     */
    private static final int BIT_RATE = 1_000_000;
    private static final int FRAME_RATE = 25;

    public interface StopCallback {
        void onStopped(String path);
    }

    private final int width;
    private final int height;
    private final int inputWidth;
    private final int inputHeight;
    private final String path;
    /**
     * Reused for every dequeue, which is safe only because drain runs on the recorder thread
     * alone.
     */
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    private HandlerThread thread;
    private Handler handler;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private android.view.Surface inputSurface;
    /**
     * Stays -1 until the encoder reports its output format; the muxer is started only then, and
     * releaseCodec stops the muxer only when this is set.
     */
    private int track = -1;
    /**
     * Set from the first encoded frame so its presentation time is 0 and the later ones count from
     * it.
     */
    private long startNanos = -1;

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    private int program;

    public Recorder(int width, int height, int inputWidth, int inputHeight, String path) {
        this.width = width;
        this.height = height;
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.path = path;
    }

    /** Sets up the encoder and the file; false when this device cannot encode the size. */
    public boolean prepare() {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder = MediaCodec.createEncoderByType(MIME);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec needs the input surface created after configure and before start.
            inputSurface = encoder.createInputSurface();
            encoder.start();
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Exception e) {
            MLog.e(TAG, "prepare failed: " + e);
            // Frees whatever part of the encoder or muxer was made before the failure, leaving
            // handler null.
            releaseCodec();
            return false;
        }
        thread = new HandlerThread(TAG);
        thread.start();
        handler = new Handler(thread.getLooper());
        return true;
    }

    /** Makes the encoder's EGL context share the textures of the given (the camera's) context. */
    public void setEglContext(EGLContext shared) {
        // Posted so the EGL context is made current on the recorder thread, where it stays for
        // every later frame.
        handler.post(() -> setUpEgl(shared));
    }

    /** Encodes the texture as the next frame; the caller's GL context must be current. */
    public void drawFrame(int texture) {
        // The texture is read from another context, so the camera's commands must be done first.
        GLES20.glFinish();
        // Taken at draw time on the caller's thread, so a delay in the queue does not change the
        // spacing between frames.
        final long now = System.nanoTime();
        handler.post(() -> encodeFrame(texture, now));
    }

    /** Finishes the file and hands its path on, from the recorder's thread. */
    public void stop(StopCallback callback) {
        handler.post(() -> {
            try {
                if (encoder != null) {
                    // Signals the end of the surface input; drain(true) then waits for the
                    // end-of-stream buffer so the last frames reach the file.
                    encoder.signalEndOfInputStream();
                    drain(true);
                }
            } catch (Exception e) {
                MLog.e(TAG, "stop failed: " + e);
            }
            // The codec goes first so the muxer is finished while the EGL surface is still alive;
            // the EGL objects go next.
            releaseCodec();
            releaseEgl();
            // Lets the looper end after this task; work posted later is not run.
            thread.quitSafely();
            // Called on the recorder thread with the path even when stopping failed, so the file
            // may be incomplete.
            callback.onStopped(path);
        });
    }

    private void setUpEgl(EGLContext shared) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version are written into index 0 and 1 of the same array.
        EGL14.eglInitialize(display, version, 0, version, 1);
        // EGL_RECORDABLE_ANDROID asks for a config whose surfaces can feed a video encoder.
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Takes just the first matching config.
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0);
        // Passing the camera's context as the shared one makes its texture names valid in this
        // context.
        context = EGL14.eglCreateContext(display, configs[0], shared,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreateWindowSurface(display, configs[0], inputSurface, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        program = buildProgram();
    }

    private void encodeFrame(int texture, long nanos) {
        // Skips frames that come before setUpEgl has run or after stop released the encoder.
        if (surface == EGL14.EGL_NO_SURFACE || encoder == null) {
            return;
        }
        if (startNanos < 0) {
            startNanos = nanos;
        }
        drawTexture(texture);
        // Nanoseconds from the first frame: a frame drawn 40 ms after it is stamped 40,000,000.
        EGLExt.eglPresentationTimeANDROID(display, surface, nanos - startNanos);
        // Swapping hands the drawn frame to the encoder through its input surface.
        EGL14.eglSwapBuffers(display, surface);
        try {
            // Empties the output without waiting, so encoding keeps pace with drawing.
            drain(false);
        } catch (Exception e) {
            MLog.e(TAG, "encode failed: " + e);
        }
    }

    /** Moves what the encoder has produced into the muxer; at the end, until its last buffer. */
    private void drain(boolean end) {
        while (true) {
            // The timeout is in microseconds: 0 while recording so a frame never blocks, 10 ms per
            // try at the end.
            int index = encoder.dequeueOutputBuffer(info, end ? 10_000 : 0);
            // At the end an empty try loops again, so the drain goes on until the end-of-stream
            // buffer.
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!end) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The encoder reports its format before its first data buffer; the muxer can start
                // only after its track is added.
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                // Codec-config buffers are not written as samples; the format given to addTrack
                // already carries that data.
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && track >= 0 && data != null) {
                    // Position and limit bound the write to this buffer's bytes.
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(track, data, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private static final String VERTEX = "attribute vec4 aPos;\nattribute vec2 aTex;\nvarying vec2 vTex;\n"
            + "void main() {\n  gl_Position = aPos;\n  vTex = aTex;\n}\n";
    private static final String FRAGMENT = "precision mediump float;\nvarying vec2 vTex;\nuniform sampler2D uTex;\n"
            + "void main() {\n  gl_FragColor = texture2D(uTex, vTex);\n}\n";

    private int buildProgram() {
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(p, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    /**
     * Draws the centre of the input, cropped to the output's aspect, onto the encoder's surface.
     */
    private void drawTexture(int texture) {
        // The middle of the input with the output's aspect.
        float inAspect = (float) inputWidth / inputHeight;
        float outAspect = (float) width / height;
        // For a 1280x720 input and a 720x720 output: inAspect 1.78 > 1.0, so sx = 0.5625 and sy =
        // 1, which gives x0 = 0.21875 and x1 = 0.78125, the middle 56% of the width.
        float sx = inAspect > outAspect ? outAspect / inAspect : 1f;
        float sy = inAspect > outAspect ? 1f : inAspect / outAspect;
        float x0 = (1 - sx) / 2, x1 = x0 + sx, y0 = (1 - sy) / 2, y1 = y0 + sy;
        // A full-screen quad as a triangle strip; the texture coordinates below list the same
        // corners in the same order.
        FloatBuffer pos = floats(-1, -1, 1, -1, -1, 1, 1, 1);
        FloatBuffer tex = floats(x0, y0, x1, y0, x0, y1, x1, y1);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        int aPos = GLES20.glGetAttribLocation(program, "aPos");
        int aTex = GLES20.glGetAttribLocation(program, "aTex");
        GLES20.glEnableVertexAttribArray(aPos);
        GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, pos);
        GLES20.glEnableVertexAttribArray(aTex);
        GLES20.glVertexAttribPointer(aTex, 2, GLES20.GL_FLOAT, false, 0, tex);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The sampler reads texture unit 0, where the texture was just bound.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTex"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static FloatBuffer floats(float... values) {
        // Four bytes per float, in native byte order as GL reads it.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds so GL reads the floats from the start.
        buffer.put(values).position(0);
        return buffer;
    }

    private void releaseCodec() {
        try {
            if (encoder != null) {
                encoder.stop();
            }
        } catch (Exception ignored) {
            // An encoder that never started cannot stop.
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        if (muxer != null) {
            try {
                // The muxer is stopped only if it was started, which happens when the track was
                // added.
                if (track >= 0) {
                    muxer.stop();
                }
            } catch (Exception e) {
                MLog.e(TAG, "muxer stop failed: " + e);
            }
            muxer.release();
            muxer = null;
        }
    }

    private void releaseEgl() {
        // The display is set only once setUpEgl has run; before that there is nothing to tear
        // down.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        surface = EGL14.EGL_NO_SURFACE;
        // Released after the EGL surface built on it has been destroyed.
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }
}
