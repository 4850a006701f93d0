package com.tencent.melonteam.richmedia.mediapicker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Folder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * File helpers for the picker.
 */
public class FileUtils {

    /** The name of the folder that holds the file: "/sdcard/DCIM/Camera/a.jpg" gives "Camera". */
    public static String getParent(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /** The index of the folder with this name, or -1. */
    public static int hasDir(List<Folder> folders, String name) {
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).folderType == Folder.FolderType.COMMON && folders.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Writes the bitmap to the file at full quality; failures are logged. */
    public static void saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            MLog.e("FileUtils", "saveBitmap failed " + e);
        }
    }

    /** The folder for cropped images, made on demand. */
    public static File getCropCacheFolder(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        return dir;
    }
}
