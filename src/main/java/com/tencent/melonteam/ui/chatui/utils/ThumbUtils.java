/*
 * Turns image URLs from one CDN host into resized thumbnail URLs by appending a width-based resize
 * query; every other URL, including null, is returned unchanged.
 */
package com.tencent.melonteam.ui.chatui.utils;

public class ThumbUtils {

    public static String get240ThumbUrl(String url) {
        return getThumbUrl(url, 240);
    }

    public static String get480ThumbUrl(String url) {
        return getThumbUrl(url, 480);
    }

    public static String get1080ThumbUrl(String url) {
        return getThumbUrl(url, 1080);
    }

    private static String getThumbUrl(String url, int width) {
        if (!isValidThumbUrl(url)) {
            return url;
        }
        // A CDN URL ending in /a.jpg with width 240 becomes /a.jpg?imageView2/2/w/240.
        return url + "?imageView2/2/w/" + width;
    }

    public static boolean isValidThumbUrl(String url) {
        return url != null && url.contains("https://images.cdn.example/");
    }
}
