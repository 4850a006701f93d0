/*
 * A Flutter view tied to the shared native view that can be re-attached to each new activity. The
 * constructor reads the parent class's private activity-lifecycle listener list by reflection.
 * attachToActivity binds the native view to the activity and ignores the assertion thrown on a
 * repeat attach. It then clears that list and registers a new platform plugin for the activity, so
 * system UI overlay updates target the current activity and not an earlier one.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.ActivityLifecycleListener;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import java.lang.reflect.Field;
import java.util.List;

public class FlutterWrapperView extends FlutterView {
  private FlutterNativeView nativeView;
  /**
   * This is the parent's own list object, so clearing it removes listeners the parent registered.
   */
  private List<ActivityLifecycleListener> lifecycleListeners;

  public FlutterWrapperView(Context context, AttributeSet attrs, FlutterNativeView native_view) {
    super(context, attrs, native_view);
    this.nativeView = native_view;
    try {
      // Keep a handle on the parent's private listener list so it can be reset on re-attach
      Field field = io.flutter.view.FlutterView.class.getDeclaredField("mActivityLifecycleListeners");
      field.setAccessible(true);
      // Unchecked cast; the field is read from this instance after super has set it.
      lifecycleListeners = (List<ActivityLifecycleListener>)field.get(this);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }

  public void attachToActivity(Activity activity) {
    try {
      nativeView.attachViewAndActivity(this, activity);
    } catch (AssertionError e) {
      System.out.println("In new implementation for FlutterPluginRegistry,"
          + "AssertionError is thrown when try to attach twice,"
          + " it doesn't matter even we ignore it.");
    }

    // Drops the listeners tied to the previous activity, including its platform plugin, before
    // adding one for this activity.
    lifecycleListeners.clear();
    final PlatformPlugin platformPlugin = new PlatformPlugin(activity, new PlatformChannel(getDartExecutor()));
    // The method reference becomes the lifecycle listener, so overlay updates go through the
    // plugin built for this activity.
    addActivityLifecycleListener(platformPlugin::updateSystemUiOverlays);
  }
}
