/*
 * Static helpers for chat files, built on a local IRAFileSystem from the RAF file module, with
 * java.io used for temp files and copying. All shared state is set up when the class loads. The
 * cache directory is external cache when storage is mounted and internal files otherwise, and the
 * file system is initialized with root "/", so the paths passed in are absolute. Helpers that take
 * a path string treat null or whitespace-only paths as missing. RAF must be set up before the
 * class is first touched, since the static fields resolve the module at load time.
 */
package com.tencent.melonteam.modulehelper;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.melonteam.filesystem.RAFileManager;
import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileModule;
import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.util.app.Global;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ChatFileModuleHelper {
    public static final String TAG = "ChatFileModuleHelper";
    private static final String PATH_DIV = "/";
    /**
     * Chosen once when the class loads and not re-evaluated if the storage state changes later.
     */
    private static File cacheDir = isExternalStorageWritable() ? Global.getContext().getExternalCacheDir() : Global.getContext().getFilesDir();
    /**
     * Static fields initialize in textual order, so this lookup happens before system is created
     * from it.
     */
    private static IRAFileModule service = (IRAFileModule) RAF.getModule("IRAFileModule");
    private static IRAFileSystem system = service.createFileSystem(RASysType.SYS_TYPE_LOCAL);

    static {
        system.init(PATH_DIV);
    }

    public static boolean isFileExist(String filePath, String type) {
        // The type argument only gates the check: if the external files directory for that type is
        // unavailable, the answer is false without looking at filePath.
        if (Global.getContext().getExternalFilesDir(type) != null) {
            return system.openFile(filePath).exists();
        } else {
            return false;
        }
    }


    public static String getCacheFilePath(String filename) {
        // Example: filename a.png with a cache directory of /x/cache gives /x/cache/a.png.
        return cacheDir.getAbsolutePath() + PATH_DIV + filename;
    }

    public static boolean isCacheFileExist(String filename) {
        IRAFile file = system.openFile(getCacheFilePath(filename));
        return file.exists();
    }

    public static String createFile(Bitmap bitmap, String file) {
        IRAFile bitmapFile = system.openFile(file);
        // Records whether this call made the file, so the cleanup below deletes only a file
        // created here.
        boolean created = false;
        try {
            // When create returns false nothing is written, and the final check returns the path
            // only if a file already exists there.
            created = bitmapFile.create();
            if (created) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so compress ignores the quality value 0.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                bitmapFile.writeAllBytes(bos.toByteArray());
            }
        } catch (Exception e) {
            Log.e(TAG, "create bitmap file error" + e);
            // A failure after creation deletes the partial file through java.io and returns null;
            // a failure before creation falls through to the existence check.
            if (created) {
                new File(bitmapFile.getPath()).delete();
                return null;
            }
        }
        return bitmapFile.exists() ? bitmapFile.getPath() : null;
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        Log.e(TAG, "ExternalStorage not mounted");
        return false;
    }


    @Nullable
    public static File getTempFile(FileType tempType) {
        try {
            // The enum's toString becomes the name prefix, which createTempFile requires to be at
            // least three characters long; the null suffix gives ".tmp". An IOException yields
            // null.
            File tempFile = File.createTempFile(tempType.toString(), null, cacheDir);
            tempFile.deleteOnExit();
            return tempFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 根据文件路径获取文件名
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileName(String filePath) {
        if (isSpace(filePath)) return "";
        // Example: a/b/c.txt gives c.txt, a name without a separator is returned whole, and a path
        // ending in a separator gives an empty string.
        int lastSep = filePath.lastIndexOf(File.separator);
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    /**
     * 判断文件是否存在
     *
     * @param path 文件路径
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isFileExists(@Nullable String path) {
        return isFileExists(getFileByPath(path));
    }

    public static boolean isFileExists(@Nullable IRAFile file) {
        return file != null && file.exists();
    }

    /**
     * 根据文件路径获取文件
     *
     * @param filePath 文件路径
     * @return 文件
     */
    public static IRAFile getFileByPath(String filePath) {
        // Null or whitespace-only paths give null, which isFileExists and isDir turn into false.
        return isSpace(filePath) ? null : system.openFile(filePath);
    }

    /**
     * 判断是否是目录
     *
     * @param dirPath 目录路径
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isDir(String dirPath) {
        return isDir(getFileByPath(dirPath));
    }

    /**
     * 判断是否是目录
     *
     * @param file 文件
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isDir(IRAFile file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * 复制文件
     *
     * @param source 源文件
     * @param target 目标文件
     * @return {@code true}: 复制成功<br>{@code false}: 复制失败
     */
    public static boolean copyFile(File source, File target) {
        // Delegates entirely to RAFileManager on java.io files; the helper's IRAFileSystem is not
        // involved.
        boolean result = RAFileManager.copyFile(source, target);
        return result;
    }

    /**
     * An empty string skips the loop and counts as blank, just like null or all-whitespace input.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
