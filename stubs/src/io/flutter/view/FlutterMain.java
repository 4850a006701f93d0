/*
 * Stand-in for the Flutter engine's io.flutter.view.FlutterMain: the engine is not rebuilt, so
 * starting it loads no native library and no Dart snapshot.
 */
package io.flutter.view;

import android.content.Context;

public class FlutterMain {

    public static void startInitialization(Context context) {
    }
}
