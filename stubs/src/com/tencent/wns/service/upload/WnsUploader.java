/* Stand-in for the WNS client SDK: uploads one file by HTTP POST, off the calling thread. */
package com.tencent.wns.service.upload;

import android.util.Log;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class WnsUploader {
    private static final String TAG = "WnsUploader";

    /** Posts file to url, or to backupUrl when url fails. */
    public static void uploadFileAsync(long businessId, String url, String backupUrl, File file, long batchId,
            String attachInfo) {
        new Thread(() -> {
            if (!post(url, businessId, file, batchId, attachInfo)) {
                post(backupUrl, businessId, file, batchId, attachInfo);
            }
        }, "wns-upload").start();
    }

    private static boolean post(String url, long businessId, File file, long batchId, String attachInfo) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "/upload?business=" + businessId + "&batch="
                    + batchId + "&name=" + file.getName()).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("X-Attach-Info", attachInfo);
            try (OutputStream out = c.getOutputStream()) {
                out.write(Files.readAllBytes(file.toPath()));
            }
            return c.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            Log.w(TAG, "upload " + file + " to " + url + " failed: " + e);
            return false;
        }
    }
}
