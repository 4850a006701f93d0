/*
 * Log tag strings: a base tag plus login and network sub-tags built from it.
 */
package com.tencent.melonteam.communication;

public class Constants {
    public final static String BASE_TAG = "ra.communication";
    public final static String LOGIN_TAG = BASE_TAG + ".login";
    public final static String NETWORK_TAG = BASE_TAG + ".network";
}
