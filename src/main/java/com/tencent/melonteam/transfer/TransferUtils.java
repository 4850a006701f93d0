package com.tencent.melonteam.transfer;

import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.utils.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Upload settings and URL helpers. Each app id names the upload service's store for one kind of
 * file, and an uploaded file's address is http://&lt;upload server&gt;/&lt;app id&gt;/&lt;id&gt;.&lt;ext&gt;. The
 * upload server is the setting "upload.server" (system property, or environment variable
 * UPLOAD_SERVER), host:port, by default this machine on port 8081.
 */
public class TransferUtils {
    public static final String KEY_IMG_APPID = "img_appid";
    public static final String KEY_VIDEO_APPID = "video_appid";
    public static final String KEY_FILE_APPID = "file_appid";

    public static String IMG_APPID = "image";
    public static String VIDEO_APPID = "video";
    public static String COMMON_FILE_APPID = "file";

    public static boolean checkNetWorkCondition() {
        return NetworkUtil.isNetworkAvailable(Global.getContext());
    }

    /**
     * Tells the kind from the file name's extension.
     */
    public static FileType getFileTypeByPath(String path) {
        String name = path.toLowerCase(Locale.US);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return FileType.TYPE_IMG;
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "avi":
                return FileType.TYPE_VIDEO;
            default:
                return FileType.TYPE_NONE;
        }
    }

    /**
     * Adds the access stamp, valid for five hours: ?dis_t=&lt;seconds&gt;&amp;dis_k=&lt;md5 of url and seconds&gt;.
     */
    public static String setTimeStamp(String url) {
        long seconds = System.currentTimeMillis() / 1000;
        return url + "?dis_t=" + seconds + "&dis_k=" + md5(url + seconds);
    }

    public static String getUrlByUploadId(String id, FileType type) {
        String appId = type == FileType.TYPE_IMG ? IMG_APPID : type == FileType.TYPE_VIDEO ? VIDEO_APPID : COMMON_FILE_APPID;
        return "http://" + uploadServer() + "/" + appId + "/" + id;
    }

    /** The file server: the setting "upload.server" (system property or UPLOAD_SERVER), host:port. */
    public static String uploadServer() {
        String server = System.getProperty("upload.server");
        if (server == null || server.isEmpty()) {
            server = System.getenv("UPLOAD_SERVER");
        }
        return server == null || server.isEmpty() ? "127.0.0.1:8081" : server;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
