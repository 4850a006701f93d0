/*
 * Wraps a local file system obtained from the framework file module for path checks, bitmap saving
 * and temporary files, with a cache directory picked once when the class loads. Static fields are
 * set in source order, so the file system exists before the static block initialises it with the
 * "/" separator. Path-based helpers go through openFile, which returns null for null or
 * whitespace-containing paths, and isValidFile and isDirectoryFile turn that null into false.
 * Cache paths are built by joining cacheDir and a name with a slash.
 */
package com.tencent.rapidapp.base.modulehelper;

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

/** 文件模块的帮助类. */
public class FileHelper {

  public static final String TAG = "FileModuleHelper";

  private static final String PATH_SEPARATOR = "/";

  /**
   * Its constant names become the prefixes of temp file names in createTempFile.
   */
  public enum FileType2 {
    IMG,
    AUDIO,
    VIDEO,
    FILE
  }

  /**
   * 获取Cache路径: 外部存储可用时使用getExternalCacheDir(), 否则使用getFilesDir().
   */
  private static File cacheDir =
      !isExternalStorageMounted()
          ? Global.getContext().getFilesDir()
          : Global.getContext().getExternalCacheDir();

  /**
   * Resolved by name when the class loads; the local file system below is created from it.
   */
  private static IRAFileModule fileModule =
      (IRAFileModule) RAF.getModule("IRAFileModule");
  private static IRAFileSystem fileSystem = fileModule.createFileSystem(RASysType.SYS_TYPE_LOCAL);

  static {
    // Runs after the field initialisers above because static initialisers execute in source order,
    // so fileSystem is already assigned here.
    fileSystem.init(PATH_SEPARATOR);
  }

  /** 在 {@link android.content.Context#getExternalFilesDir(String)} 可用时, 检查给定路径的文件是否存在. */
  public static boolean existsInExternalFiles(String name, String dirPath) {
    // getExternalFilesDir returns null when shared storage is unavailable, in which case the
    // method reports false without touching the file system.
    File externalFilesDir = Global.getContext().getExternalFilesDir(dirPath);
    if (externalFilesDir != null) {
      IRAFile file =
          fileSystem.openFile(externalFilesDir.getAbsolutePath() + PATH_SEPARATOR + name);
      return file.exists();
    }

    return false;
  }

  /**
   * Builds the path by string concatenation only: a name such as "a.png" gives cacheDir's absolute
   * path plus "/a.png", and nothing is created or checked.
   */
  public static String getCachePath(String filename) {
    return cacheDir.getAbsolutePath() + PATH_SEPARATOR + filename;
  }

  /**
   * 在 cacheDir 目录下是否存在给定名字的文件
   */
  public static boolean existsInCache(String filename) {
    IRAFile file = fileSystem.openFile(getCachePath(filename));
    return file.exists();
  }

  /**
   * Writes bmp as PNG only when create() succeeds, then returns the path if a file exists there
   * afterwards, else null; exceptions are logged, not thrown.
   */
  public static String saveBitmap(Bitmap bmp, String bitmapfullpath) {
    IRAFile file = fileSystem.openFile(bitmapfullpath);
    try {
      if (file.create()) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument 0; the whole image is encoded
        // in memory before the single write.
        bmp.compress(Bitmap.CompressFormat.PNG, 0, baos);
        file.writeAllBytes(baos.toByteArray());
      }
    } catch (Exception e) {
      Log.e(TAG, "create bitmap file error" + e);
    }

    return file.exists() ? file.getPath() : null;
  }

  /** 外部存储是否存在. */
  public static boolean isExternalStorageMounted() {
    if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      Log.e(TAG, "ExternalStorage not mounted");
      return false;
    }
    return true;
  }

  /** 创建一个临时的文件. */
  public static File createTempFile(FileType2 type) {
    try {
      // The prefix is the enum name, such as IMG, and the null suffix makes Java use ".tmp",
      // giving a name like IMG123.tmp inside cacheDir.
      File tempFile = File.createTempFile(type.toString(), null, cacheDir);
      // The file is deleted only when the JVM exits normally; callers that need it gone sooner
      // must delete it themselves.
      tempFile.deleteOnExit();
      return tempFile;
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Returns the part after the last platform separator: "/a/b.png" gives "b.png", a name without a
   * separator is returned as is, and "/a/" gives an empty string.
   */
  public static String getFileName(final String filePath) {
    // 这里检查了路径是否有空白字符 字符串本身是否为空不由此处判定
    if (containsWhitespace(filePath)) {
      return "";
    }

    String fileName = filePath;
    int lastIndex = filePath.lastIndexOf(File.separator);
    if (lastIndex != -1) {
      fileName = filePath.substring(lastIndex + 1);
    }

    return fileName;
  }

  /** 检查给定的文件路径是否存在.注意不要把这个和{@link #isValidFile(IRAFile)}弄混了. */
  public static boolean fileExists(final String filePath) {
    // A null from openFile for a rejected path and a missing file both yield false.
    IRAFile file = openFile(filePath);
    return isValidFile(file);
  }

  /**
   * 检查给定的文件是否是有效的.注意不是简单的检查是否是一个文件实体.
   *
   * <p>目前的判定标准是判定 file 不为空并且指定的文件存在.
   */
  public static boolean isValidFile(final IRAFile file) {
    return null != file && file.exists();
  }

  /**
   * 打开一个在给定路径上的文件{@link IRAFile}.
   *
   * <p>可以通过 {@link IRAFile#exists()}来判断文件是否存在.
   *
   * @param filePath 给定的文件路径
   * @return 如果给定的路径被判定为是个有效的路径返回一个新的文件操作接口,否则返回null
   */
  public static IRAFile openFile(final String filePath) {
    // Null paths and paths holding any whitespace, such as "my file.txt", are rejected here, so
    // they cannot be opened through this helper.
    if (containsWhitespace(filePath)) {
      return null;
    }

    return fileSystem.openFile(filePath);
  }

  /** 检查给定的路径是否是个文件夹. */
  public static boolean isDirectory(final String directoryPath) {
    IRAFile file = openFile(directoryPath);
    return isDirectoryFile(file);
  }

  /** 检查给定的实体是否是个文件夹. */
  public static boolean isDirectoryFile(final IRAFile file) {
    // Same null rule as isValidFile, plus the entry must be a directory.
    return null != file && file.exists() && file.isDirectory();
  }

  /**
   * 拷贝一个文件到另外的文件下.
   */
  public static boolean copyFile(final File src, final File dist) {
    return RAFileManager.copyFile(src, dist);
  }

  /**
   * 检查给定的字符串中是否含有空白字符.
   *
   * <p>空白字符类似空格\t之类的 null 返回为true
   *
   * @param str 要判断的字符串.
   * @return 如果含有空白字符则为true
   */
  private static boolean containsWhitespace(final String str) {
    // Null counts as containing whitespace so that callers reject it with the same single check.
    if (str == null) {
      return true;
    }

    final int len = str.length();
    for (int i = 0; i < len; i++) {
      if (Character.isWhitespace(str.charAt(i))) {
        return true;
      }
    }
    return false;
  }
}
