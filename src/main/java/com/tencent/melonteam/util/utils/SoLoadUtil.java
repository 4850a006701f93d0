package com.tencent.melonteam.util.utils;

/**
 * Loads a native library by its short name; a library the app does not carry throws
 * UnsatisfiedLinkError, which callers catch.
 */
public class SoLoadUtil {
    public static void loadNativeLibrary(String name) {
        System.loadLibrary(name);
    }
}
