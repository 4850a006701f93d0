// Stand-in for the COS cloud storage SDK's client (com.tencent.cos). putObject checks the
// request's signature (the SHA-256 of its path, as the IM core stand-in signs it), then POSTs the
// file to the file server stand-in at the end point (/<app id>?name=<path>), telling the listener
// the progress and the outcome; a failed transfer is tried again up to the configured count. The
// address of each stored object is kept by bucket and path.
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.PutObjectListener;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class COSClient {
    public static final int ERR_SIGN = -1, ERR_FILE = -2, ERR_TRANSFER = -3;
    private static final Map<String, String> objects = new ConcurrentHashMap<>();

    private final String appId;
    private final COSConfig config;

    public COSClient(Context context, String appId, COSConfig config, String persistenceId) {
        this.appId = appId;
        this.config = config;
    }

    /** The address of the object stored at the path of the bucket, or null. */
    public static String addressOf(String bucket, String cosPath) {
        return objects.get(bucket + "/" + cosPath);
    }

    public PutObjectResult putObject(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        result.request_id = UUID.randomUUID().toString();
        PutObjectListener listener = request.getListener();
        File file = new File(request.getSrcPath());
        if (!sha256(request.getCosPath()).equals(request.getSign())) {
            fail(result, listener, ERR_SIGN, "the signature does not match " + request.getCosPath());
        } else if (!file.isFile()) {
            fail(result, listener, ERR_FILE, "no file " + request.getSrcPath());
        } else {
            IOException last = null;
            for (int attempt = 0; attempt <= config.maxRetryCount && result.access_url == null; attempt++) {
                try {
                    result.access_url = post(file, request.getCosPath(), listener);
                } catch (IOException e) {
                    last = e;
                }
            }
            if (result.access_url == null) {
                fail(result, listener, ERR_TRANSFER, String.valueOf(last));
            } else {
                objects.put(request.getBucket() + "/" + request.getCosPath(), result.access_url);
                if (listener != null) listener.onSuccess(result);
            }
        }
        return result;
    }

    private static void fail(PutObjectResult result, PutObjectListener listener, int code, String msg) {
        result.code = code;
        result.msg = msg;
        if (listener != null) listener.onFailed(code, msg);
    }

    private String post(File file, String cosPath, PutObjectListener listener) throws IOException {
        URL url = new URL("http://" + config.endPoint + "/" + appId + "?name=" + URLEncoder.encode(cosPath, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            long total = file.length(), sent = 0;
            connection.setFixedLengthStreamingMode(total);
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (listener != null) listener.onProgress(sent, total);
                }
            }
            if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                int n;
                while ((n = in.read(buffer)) != -1) body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
