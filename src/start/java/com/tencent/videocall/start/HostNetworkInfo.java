package com.tencent.videocall.start;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's network info: Robolectric's networks have no type name, which a device's always have
 * ("WIFI", "MOBILE" ...); the app reads it when it starts. Registered for every run in
 * robolectric.properties.
 */
@Implements(NetworkInfo.class)
public class HostNetworkInfo extends ShadowNetworkInfo {

    @RealObject
    private NetworkInfo networkInfo;

    @Implementation
    protected String getTypeName() {
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                return "UNKNOWN";
        }
    }
}
