/*
 * Lazily builds one shared Flutter native view and one wrapper view, so every screen that hosts
 * Flutter reuses the same engine and surface. The singleton starts Flutter initialization once,
 * when it is first built. The wrapper view is created from the native view on first request and
 * forwards its first-frame callback to whichever fragment the stack controller currently marks. A
 * ready flag, true until a caller clears it, tells callers whether one-time plugin and channel
 * setup is still pending.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.content.Context;

import com.tencent.melonteam.util.app.Global;

import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

public class FlutterViewManager implements FlutterDelegate.FlutterViewProvider {

  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed object to
   * other threads.
   */
  private static volatile FlutterViewManager instance;
  private FlutterNativeView nativeView;
  private FlutterWrapperView flutterView;
  /**
   * Starts true; the first hosting fragment sets it false after registering plugins and channels.
   */
  private boolean ready = true;

  @Override
  public FlutterView createFlutterView(Context context) {
    return getFlutterView(context);
  }

  private FlutterViewManager() {
    FlutterMain.startInitialization(Global.getContext());
  }

  public static FlutterViewManager getInstance() {
    // The outer check skips the lock once the instance exists; the inner check stops two racing
    // threads from both constructing it.
    if (instance == null) {
      synchronized (FlutterViewManager.class) {
        if (instance == null) {
          instance = new FlutterViewManager();
        }
      }
    }
    return instance;
  }

  public FlutterWrapperView getFlutterView(Context context) {
    // The context is used only on the first call; later calls return the existing view, whatever
    // context they pass.
    if (flutterView == null) {
      flutterView = new FlutterWrapperView(context, null, getNativeView(context));
      flutterView.addFirstFrameListener(new FlutterView.FirstFrameListener() {
        @Override
        public void onFirstFrame() {
          // The current fragment is looked up when the frame arrives, not when the view is
          // created, so the callback follows the view as it moves between fragments.
          if (FlutterStackController.getCurrentFragment() != null) {
            FlutterStackController.getCurrentFragment().onFirstFrame();
          }
        }
      });
    }
    return flutterView;
  }

  @Override
  public FlutterNativeView getNativeView(Context context) {
    if (nativeView == null) {
      nativeView = new FlutterNativeView(context);
    }
    return nativeView;
  }

  public boolean isReady() {
    return ready;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }
}
