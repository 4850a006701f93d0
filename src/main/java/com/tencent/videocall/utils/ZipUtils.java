/*
 * Packs a file, the contents of a directory or a list of paths into a zip archive by recursing
 * through directories, and gzips a single file. The zip methods catch and print IOExceptions
 * rather than rethrowing them, so a failure can leave a partial archive with no signal to the
 * caller, while gzipFile lets them propagate after closing its streams.
 */
package com.tencent.videocall.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    public static void zipFile(String dir, String outputFileName) throws IOException {
        ZipOutputStream zos = null;
        try {
            File file = new File(outputFileName);
            File sourceFile = new File(dir);
            zos = new ZipOutputStream(new FileOutputStream(file));
            // The directory's own name is not used as a prefix: "logs" holding a.txt and sub/b.txt
            // yields entries "a.txt" and "sub/b.txt".
            if (sourceFile.isFile()) {
                // 壓縮
                addToZip(zos, sourceFile, "");
            } else {
                // 壓縮目錄中的文件或子目錄
                File[] fileList = sourceFile.listFiles();
                for (int i = 0; fileList != null && i < fileList.length; i++) {
                    addToZip(zos, fileList[i], "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void zipFiles(List<String> dir, String outputFileName) throws IOException {
        ZipOutputStream zos = null;
        try {
            File file = new File(outputFileName);
            zos = new ZipOutputStream(new FileOutputStream(file));
            // Each listed path lands at the archive root under its own name, and a listed
            // directory keeps that name as its prefix.
            for (int i = 0; i < dir.size(); i++) {
                addToZip(zos, new File(dir.get(i)),"");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * steam is the path prefix for entries; each directory level appends "name/". Empty
     * directories add no entry, and since errors are caught per file, one unreadable file does not
     * stop its siblings.
     */
    private static void addToZip(ZipOutputStream zos, File file, String steam) throws IOException {
        FileInputStream fis = null;
        try {
            if (file.isDirectory()) {
                // 壓縮目錄中的文件或子目錄
                File[] fileList = file.listFiles();
                for (int i = 0; fileList != null && i < fileList.length; i++) {
                    addToZip(zos, fileList[i], steam + file.getName() + "/");
                }
            } else {
                byte[] buffer = new byte[4096];
                int len;
                fis = new FileInputStream(file);
                // Entry names use "/" separators regardless of platform, as zip paths require.
                zos.putNextEntry(new ZipEntry(steam + file.getName()));
                while ((len = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
                // 關閉當前 zip entry 並定位到下一個 entry
                zos.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void gzipFile(File file, File gzFile) throws IOException {
        GZIPOutputStream gzos = null;
        FileInputStream fis = null;
        try {
            gzos = new GZIPOutputStream(new FileOutputStream(gzFile));
            fis = new FileInputStream(file);
            int len;
            byte[] buf = new byte[1024];
            // 利用GZIPOutputStream向FileOutputStream寫的時候就自動進行了壓縮
            while ((len = fis.read(buf)) != -1) {
                gzos.write(buf, 0, len);
            }
        } finally {
            // Closing the gzip stream first writes the gzip trailer and also closes the wrapped
            // FileOutputStream.
            closeQuietly(gzos);
            closeQuietly(fis);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
