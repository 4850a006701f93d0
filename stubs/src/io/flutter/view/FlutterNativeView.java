/*
 * Stand-in for the Flutter engine's io.flutter.view.FlutterNativeView: owns the Dart executor
 * that carries the channels.
 */
package io.flutter.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterNativeView {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterNativeView(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** The activity the view was last attached to, whose lifecycle gates its frames. */
    private Activity activity;

    public void attachViewAndActivity(FlutterView flutterView, Activity activity) {
        // No engine draws into the view, so there is nothing to bind to it.
        this.activity = activity;
    }

    Activity activity() {
        return activity;
    }
}
