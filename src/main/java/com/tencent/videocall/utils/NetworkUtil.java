/*
 * Reads the active network from ConnectivityManager to answer whether it is connected, whether it
 * is Wi-Fi, and which generation a mobile link belongs to. Each method fetches fresh state per
 * call and treats a missing ConnectivityManager or no active network as disconnected.
 */
package com.tencent.videocall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The state of the active network.
 */
public class NetworkUtil {

    public enum NetworkClass {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_CLASS_2_G, NETWORK_CLASS_3_G, NETWORK_CLASS_4_G, NETWORK_CLASS_UNKNOWN
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static NetworkClass getNetworkClass(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting counts as none.
        if (info == null || !info.isConnected()) {
            return NetworkClass.NETWORK_NONE;
        }
        // Wi-Fi is decided by type before the subtype switch, since the subtypes below describe
        // mobile radio technologies.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkClass.NETWORK_WIFI;
        }
        // getSubtype gives the TelephonyManager radio type of a mobile link; for example HSPAP
        // maps to 3G and LTE to 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkClass.NETWORK_CLASS_2_G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkClass.NETWORK_CLASS_3_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkClass.NETWORK_CLASS_4_G;
            // Any other subtype lands here, including radio types newer than LTE and non-mobile
            // links such as Ethernet, whose subtype is unknown.
            default:
                return NetworkClass.NETWORK_CLASS_UNKNOWN;
        }
    }
}
