/*
 * Creates a FlutterView through the provider on init() and forwards post-resume and back presses
 * to it; the other lifecycle callbacks do nothing. The activity can be swapped with setActivity,
 * and the provider is asked for views with whichever activity is current at that moment.
 */
package com.tencent.videocall.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

/**
 * Passes the hosting fragment's lifecycle to the shared FlutterView and gives plug-ins the view as
 * their messenger. The view comes from the provider, so every fragment shares one.
 */
public class FlutterDelegate implements PluginRegistry {

  public interface FlutterViewProvider {
    FlutterView createFlutterView(Context context);

    FlutterNativeView getNativeView(Context context);
  }

  private Activity activity;
  private final FlutterViewProvider viewProvider;
  /**
   * Null until init(), so onPostResume and onBackPressed do nothing before it.
   */
  private FlutterView flutterView;

  public FlutterDelegate(Activity activity, FlutterViewProvider viewProvider) {
    this.activity = activity;
    this.viewProvider = viewProvider;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void init() {
    flutterView = viewProvider.createFlutterView(activity);
  }

  @Override
  public Registrar registrarFor(String pluginKey) {
    // Each call asks the provider for a view with the current activity rather than reusing
    // flutterView.
    return () -> viewProvider.createFlutterView(activity);
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void onStart() {
  }

  public void onResume() {
  }

  public void onPostResume() {
    if (flutterView != null) {
      flutterView.onPostResume();
    }
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void onBackPressed() {
    if (flutterView != null) {
      // Back removes the top Flutter route instead of leaving the native page.
      flutterView.popRoute();
    }
  }
}
