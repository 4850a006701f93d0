/*
 * Stand-in for the Flutter engine's io.flutter.plugin.common.PluginRegistry: hands each plug-in,
 * by its key, a registrar that gives the messenger its channels run on.
 */
package io.flutter.plugin.common;

public interface PluginRegistry {

    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
