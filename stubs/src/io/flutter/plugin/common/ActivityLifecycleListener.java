/*
 * Stand-in for the Flutter engine's io.flutter.plugin.common.ActivityLifecycleListener: told when
 * the host activity has resumed.
 */
package io.flutter.plugin.common;

public interface ActivityLifecycleListener {
    void onPostResume();
}
