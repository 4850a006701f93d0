package com.tencent.videocall.flutter;

/**
 * Log tags shared by the Flutter bridge classes.
 */
public class FlutterNames {

    public static final String TAG_FLUTTER = "Flutter";
    public static final String TAG_CHAT = "FlutterChat";

}
