package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders for clipped videos.
 */
public class FileUtils {

    /** The external cache folder when storage is mounted, else the internal one. */
    public static File getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }
}
