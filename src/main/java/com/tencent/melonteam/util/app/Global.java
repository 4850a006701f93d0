package com.tencent.melonteam.util.app;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the application, its context, the app interface and the activity on top, for code that
 * has no context of its own. The application fills it in onCreate.
 */
public class Global {

    private static BaseApplication sApp;

    private static Object sAppInterface;

    public static void init(BaseApplication app, Object appInterface) {
        sApp = app;
        sAppInterface = appInterface;
    }

    public static BaseApplication getApp() {
        return sApp;
    }

    public static Context getContext() {
        return sApp;
    }

    /**
     * The app's own interface (the app casts it to its VideoCallAppInterface).
     */
    public static Object getAppInterface() {
        return sAppInterface;
    }

    /**
     * The resumed activity, or the last one started while none is resumed; null when none lives.
     */
    public static Activity getTopActivity() {
        return sApp == null ? null : sApp.getTopActivity();
    }
}
