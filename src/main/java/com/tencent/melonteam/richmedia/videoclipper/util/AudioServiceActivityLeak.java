/*
 * Wraps a context so audio service lookups come from the application context, while every other
 * service name goes to the wrapped context.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * AudioManager 会继续持有 Activity，这里做了一个代理，音频服务改由 ApplicationContext 提供。
 */
public class AudioServiceActivityLeak extends ContextWrapper {

    AudioServiceActivityLeak(Context base) {
        super(base);
    }

    public static ContextWrapper preventLeakOf(Context base) {
        return new AudioServiceActivityLeak(base);
    }

    @Override
    public Object getSystemService(String name) {
        // Matched by equals on the constant, so a null name falls through.
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }

}
