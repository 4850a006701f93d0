/*
 * Stand-in for the Flutter engine's io.flutter.view.FlutterView. No engine renders into it: it is
 * an empty surface whose first frame counts as drawn once it is attached to a window and its
 * activity is resumed. Its channels run on the native view's Dart executor; back asks Dart's
 * navigator to pop a route, and with no Dart navigator the root route is popped, which asks the
 * platform to close the page.
 */
package io.flutter.view;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.ActivityLifecycleListener;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FlutterView extends SurfaceView implements BinaryMessenger {

    private final FlutterNativeView mNativeView;
    private final List<ActivityLifecycleListener> mActivityLifecycleListeners = new ArrayList<>();
    private final List<FirstFrameListener> mFirstFrameListeners = new ArrayList<>();

    public FlutterView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs);
        mNativeView = nativeView != null ? nativeView : new FlutterNativeView(context);
    }

    public DartExecutor getDartExecutor() {
        return mNativeView.getDartExecutor();
    }

    public void addActivityLifecycleListener(ActivityLifecycleListener listener) {
        mActivityLifecycleListeners.add(listener);
    }

    public void addFirstFrameListener(FirstFrameListener listener) {
        mFirstFrameListeners.add(listener);
    }

    public void onPostResume() {
        for (ActivityLifecycleListener listener : new ArrayList<>(mActivityLifecycleListeners)) {
            listener.onPostResume();
        }
    }

    /**
     * When Dart answers popRoute as not implemented, this stub itself sends SystemNavigator.pop on
     * the platform channel, which PlatformPlugin handles by finishing the activity; Flutter's
     * popRoute only sends the message and ignores any reply.
     */
    public void popRoute() {
        new MethodChannel(this, "flutter/navigation", JSONMethodCodec.INSTANCE).invokeMethod("popRoute", null,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                        new MethodChannel(getDartExecutor().dart(), "flutter/platform", JSONMethodCodec.INSTANCE)
                                .invokeMethod("SystemNavigator.pop", null);
                    }
                });
    }

    /**
     * In this stub the result is a blank ARGB_8888 bitmap of at least 1 by 1 pixels, unlike
     * Flutter, whose getBitmap copies the frame the engine last rendered.
     */
    public Bitmap getBitmap() {
        return Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::drawFirstFrame);
    }

    /** As Flutter schedules frames only while its activity is resumed, the first frame waits for that. */
    private void drawFirstFrame() {
        Activity activity = mNativeView.activity();
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        source.getLifecycle().removeObserver(this);
                        post(FlutterView.this::drawFirstFrame);
                    }
                }
            });
            return;
        }
        for (FirstFrameListener listener : new ArrayList<>(mFirstFrameListeners)) {
            listener.onFirstFrame();
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        getDartExecutor().send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        getDartExecutor().send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        getDartExecutor().setMessageHandler(channel, handler);
    }

    public interface FirstFrameListener {
        void onFirstFrame();
    }
}
