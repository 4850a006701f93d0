/*
 * Stand-in for the class the Flutter tool generates from the Dart package's plug-in list: this
 * build has no Dart package, so there are no plug-ins to register.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
    }
}
