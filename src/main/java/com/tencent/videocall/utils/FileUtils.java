/*
 * Static helpers over java.io: a null-safe existence check and delete, a streaming MD5 returned as
 * hex, a zip extractor, and a whole-file read decoded as UTF-8. The md5 and read helpers swallow
 * failures and return null. unzip throws IOException to its caller, including for an entry that
 * would land outside the target folder.
 */
package com.tencent.videocall.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Small file helpers: existence, md5, unzip, read as text, delete.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Lower-case hex md5 of the file, or null when it cannot be read. */
    public static String getFileMd5(File file) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two digits and maps negative bytes to 80–ff, so 16 digest
                // bytes always give 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Unpacks the zip into dir. */
    public static void unzip(String zipPath, String dir) throws IOException {
        File root = new File(dir);
        // Canonical paths resolve ".." and symlinks, so an entry named like ../x resolves above
        // root and is rejected before anything is written.
        String rootPath = root.getCanonicalPath();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                String targetPath = target.getCanonicalPath();
                // Appending the separator stops a sibling such as materials/abc2 from passing as
                // inside materials/abc.
                if (!targetPath.equals(rootPath) && !targetPath.startsWith(rootPath + File.separator)) {
                    throw new IOException("Zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are created for every file because a file entry may come before, or
                // without, the entry for its directory.
                target.getParentFile().mkdirs();
                // An existing file at the target is overwritten, and files written before a later
                // entry throws are left in place.
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    // zip.read stops at the end of the current entry, so this copies just that
                    // entry's bytes.
                    while ((read = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /** The file's text, or null when it does not exist or cannot be read. */
    public static String readFile(String path) {
        if (!exists(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // The whole file is buffered in memory before decoding, so a multi-byte character
            // split across reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
