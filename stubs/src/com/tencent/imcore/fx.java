// Stand-in for the IM SDK native core's video upload service (com.tencent.imcore). A request gets
// a key and the cloud storage places of its cover and video (bucket "ugc" of the file server
// stand-in, at the "upload.server" setting, host:port, by default this machine on port 8081);
// once both are stored there (see com.tencent.cos.COSClient), the key's result names their
// addresses.
package com.tencent.imcore;

import com.tencent.cos.COSClient;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class fx {
    static final String BUCKET = "ugc";
    static final int ERR_REQUEST = 6, ERR_NOT_UPLOADED = 7;
    private static final Map<String, l> uploads = new ConcurrentHashMap<>();

    public static void a(String account, eo request, cf callback) {
        if (request.coverName.length == 0 || request.videoName.length == 0 || request.videoSize <= 0) {
            callback.a(ERR_REQUEST, "the upload needs a cover and a video");
            return;
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        String dir = account + "/" + key + "/";
        String coverDir = dir + new String(request.coverName, StandardCharsets.UTF_8);
        String videoDir = dir + new String(request.videoName, StandardCharsets.UTF_8);
        l params = new l(BUCKET, BUCKET, server(), coverDir, videoDir, sign(coverDir), sign(videoDir), key);
        uploads.put(account + "/" + key, params);
        callback.a(params);
    }

    public static void a(String account, String key, cg callback) {
        l params = uploads.get(account + "/" + key);
        if (params == null) {
            callback.a(ERR_REQUEST, "no upload " + key);
            return;
        }
        String video = COSClient.addressOf(params.bucket, params.videoDir);
        String cover = COSClient.addressOf(params.bucket, params.coverDir);
        if (video == null || cover == null) {
            callback.a(ERR_NOT_UPLOADED, "the cover and the video of " + key + " are not both stored");
            return;
        }
        callback.a(new m(video, cover, key));
    }

    private static String server() {
        String server = System.getProperty("upload.server");
        if (server == null || server.isEmpty()) server = System.getenv("UPLOAD_SERVER");
        return server == null || server.isEmpty() ? "127.0.0.1:8081" : server;
    }

    private static String sign(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
