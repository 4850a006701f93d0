/*
 * Wraps a local file system taken from the framework's file module, and an app cache directory,
 * behind static helpers for existence checks, path building, writing bitmaps to files and making
 * temp files. The static initializer picks the cache directory and opens the shared file system
 * once, before any method runs. Every path-based check goes through that shared `system`, while
 * temp files and the PNG-failure cleanup use `java.io.File` directly. Blank paths are filtered by
 * `isSpace` so that lookups return null or false instead of opening an empty path.
 */
package com.tencent.melonteam.modulehelper;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.tencent.melonteam.filesystem.RAFileManager;
import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileModule;
import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class FileModuleHelper {
    public final static String TAG = "FileModuleHelper";
    private static IRAFileModule service;
    private static IRAFileSystem system;
    /**
     * Points at the external cache directory when external storage is mounted, otherwise at the
     * internal files directory; `getCacheFilePath` and `getTempFile` both build on it.
     */
    private static File cacheDir;
    private static final String PATH_DIV = "/";

    static {
        // The mount state is read once, when the class loads, so a later change in storage state
        // does not move the cache directory.
        cacheDir = isExternalStorageWritable() ? Global.getContext().getExternalCacheDir() : Global.getContext().getFilesDir();
        service = (IRAFileModule) RAF.getModule("IRAFileModule");
        // The local file system is rooted at `PATH_DIV` ("/"), so callers are expected to pass
        // absolute paths to `openFile`.
        system = service.createFileSystem(RASysType.SYS_TYPE_LOCAL);
        system.init(PATH_DIV);
    }

    public enum FileType {
        IMG,
        AUDIO,
        VIDEO,
        FILE
    }


    /**
     * 检测SD体检+固定子目录是否存在
     *
     * @param dir
     * @param sdcardTMPPath
     * @return
     */
    public static boolean isFileExist(String dir, String sdcardTMPPath) {
        if (Global.getContext().getExternalFilesDir(sdcardTMPPath) != null) {
            // `sdcardTMPPath` only gates the check: it must resolve to a non-null external files
            // directory, and then `dir` alone is tested for existence.
            IRAFile dstFile = system.openFile(dir);
            return dstFile.exists();
        }
        return false;
    }

    /**
     * 获取文件目录地址
     *
     * @param name
     * @return
     */
    public static String getCacheFilePath(String name) {
        // Plain string join. For example, name "a.png" gives "<cacheDir>/a.png", and no separator
        // is stripped from or added to `name`.
        return cacheDir.getAbsolutePath() + PATH_DIV + name;
    }

    /**
     * 文件是否存在
     *
     * @param name
     * @return
     */
    public static boolean isCacheFileExist(String name) {
        String path = getCacheFilePath(name);
        IRAFile iraFile = system.openFile(path);
        return iraFile.exists();
    }

    /**
     * 创建文件
     *
     * @param bitmap
     * @param storagePath
     * @return
     */
    public static String createFile(Bitmap bitmap, String storagePath) {
        IRAFile file = system.openFile(storagePath);
        try {
            // When `create()` returns false, nothing is written and the existence check below
            // decides the result. A file that is already present is then returned unchanged.
            if (file.create()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 does not lower image quality here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
                byte[] b_image = baos.toByteArray();
                file.writeAllBytes(b_image);
            }
        } catch (Exception e) {
            Log.e(TAG, "create bitmap file error" + e);
            // Removes the partly written file through `java.io.File` so a failed write leaves no
            // file behind.
            new File(file.getPath()).delete();
            return null;
        }

        // Without an exception, the result depends only on existence.
        if (file.exists()) {
            return file.getPath();
        } else {
            return null;
        }
    }

    /**
     * Checks if external storage is available for read and write
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        Log.e(TAG, "ExternalStorage not mounted");
        return false;
    }

    public static File getTempFile(FileType type) {
        try {
            // The prefix is the enum constant's name, such as "IMG". Every constant has at least
            // the three characters `createTempFile` requires, and the null suffix makes the file
            // end in ".tmp".
            File temp = File.createTempFile(type.toString(), null, cacheDir);
            // The file is removed when the JVM exits normally, so callers must copy anything they
            // want to keep.
            temp.deleteOnExit();
            return temp;
        } catch (IOException e) {
            return null;
        }
    }

    public static String getFileName(String filePath) {
        if (isSpace(filePath)) return "";
        // "a/b/c.png" gives "c.png", while a path with no separator is returned whole.
        int lastSep = filePath.lastIndexOf(File.separator);
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    public static boolean copyFile(File from, File to) {
        return RAFileManager.copyFile(from, to);
    }

    public static boolean isFileExists(IRAFile file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    public static IRAFile getFileByPath(String filePath) {
        if (isSpace(filePath)) return null;
        return system.openFile(filePath);
    }

    public static boolean isDir(String dirPath) {
        return isDir(getFileByPath(dirPath));
    }

    public static boolean isDir(IRAFile file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * True for null, the empty string, and any string made only of whitespace.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
