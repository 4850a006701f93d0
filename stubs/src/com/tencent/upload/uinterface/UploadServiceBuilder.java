// Stand-in for the upload SDK (com.tencent.upload), which is not served: the upload service. Each
// upload POSTs the file, on a worker thread, to the upload server of the stand-in server
// (stubs/server, server.FileServer) at http://<host:port>/<app id>?name=<file name>; the server
// stores it and answers the address it can be fetched from. The server is the setting
// "upload.server" (system property, or environment variable UPLOAD_SERVER), host:port, by default
// this machine on port 8081. The callbacks of a running upload come on the main thread, as the
// app's callers expect.
package com.tencent.upload.uinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.upload.uinterface.data.CommonFileUploadResult;
import com.tencent.upload.utils.Const;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadServiceBuilder {
    private static final String TAG = "UploadService";
    /** Task states given to onUploadStateChange. */
    private static final int STATE_WAITING = 0;
    private static final int STATE_UPLOADING = 1;
    private static final int STATE_CANCELED = 5;

    private static UploadServiceBuilder sInstance;

    private final IUploadConfig mConfig;
    private final IUploadLog mLog;
    private final IUploadReport mReport;
    private final IUploadEnv mEnv;
    private final IUploadTokenEncryptor mTokenEncryptor;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UploadServiceBuilder(IUploadConfig config, IUploadLog log, IUploadReport report, IUploadEnv env,
                                 IUploadTokenEncryptor tokenEncryptor) {
        mConfig = config;
        mLog = log;
        mReport = report;
        mEnv = env;
        mTokenEncryptor = tokenEncryptor;
    }

    public static synchronized void init(Context context, IUploadConfig config, IUploadLog log, IUploadReport report,
                                         IUploadEnv env, IUploadSoLoader soLoader, IUploadTokenEncryptor tokenEncryptor) {
        sInstance = new UploadServiceBuilder(config, log, report, env, tokenEncryptor);
    }

    public static synchronized UploadServiceBuilder getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("UploadServiceBuilder.init was not called");
        }
        return sInstance;
    }

    public void prepare(int taskType) {
        mLog.d(TAG, "prepare task type " + taskType);
    }

    public boolean upload(final AbstractUploadTask task) {
        if (task == null || task.filePath == null) {
            return false;
        }
        task.cancelled = false;
        task.uploadTaskCallback.onUploadStateChange(task, STATE_WAITING);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runUpload(task);
            }
        });
        return true;
    }

    public boolean cancel(AbstractUploadTask task) {
        if (task == null || task.cancelled) {
            return false;
        }
        task.cancelled = true;
        task.uploadTaskCallback.onUploadStateChange(task, STATE_CANCELED);
        return true;
    }

    private void runUpload(AbstractUploadTask task) {
        if (task.cancelled) {
            return;
        }
        long start = SystemClock.elapsedRealtime();
        File file = new File(task.filePath);
        if (!file.isFile()) {
            finishWithError(task, Const.UploadRetCode.FILE_NOT_EXIST, start, 0);
            return;
        }
        mMainHandler.post(() -> task.uploadTaskCallback.onUploadStateChange(task, STATE_UPLOADING));
        IOException last = null;
        for (int attempt = 0; attempt <= Math.max(0, mConfig.getRetryCount()); attempt++) {
            if (!mEnv.isNetworkAvailable()) {
                finishWithError(task, Const.UploadRetCode.NETWORK_NOT_AVAILABLE, start, file.length());
                return;
            }
            try {
                String url = post(task, file);
                if (url == null) {
                    return;
                }
                CommonFileUploadResult result = new CommonFileUploadResult();
                result.url = url;
                mReport.onUploadReport(task.filePath, 0, file.length(), SystemClock.elapsedRealtime() - start);
                mMainHandler.post(() -> task.uploadTaskCallback.onUploadSucceed(task, result));
                return;
            } catch (IOException e) {
                last = e;
                mLog.e(TAG, "upload " + task.filePath + " attempt " + attempt + " failed: " + e);
            }
        }
        mReport.onUploadReport(task.filePath, Const.UploadRetCode.SERVER_ERROR.getCode(), file.length(),
                SystemClock.elapsedRealtime() - start);
        String error = String.valueOf(last);
        mMainHandler.post(() -> task.uploadTaskCallback.onUploadError(task, Const.UploadRetCode.SERVER_ERROR.getCode(), error));
    }

    private void finishWithError(AbstractUploadTask task, Const.UploadRetCode code, long start, long size) {
        mReport.onUploadReport(task.filePath, code.getCode(), size, SystemClock.elapsedRealtime() - start);
        mMainHandler.post(() -> task.uploadTaskCallback.onUploadError(task, code.getCode(), code.getDesc()));
    }

    /** Sends the file; returns the address the server answers, or null when cancelled meanwhile. */
    private String post(AbstractUploadTask task, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server() + "/" + task.appId
                + "?name=" + URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
        try {
            int timeout = mConfig.getTimeoutSeconds() > 0 ? mConfig.getTimeoutSeconds() * 1000 : 0;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("X-Upload-Uin", String.valueOf(task.iUin));
            connection.setRequestProperty("X-Upload-Token", mTokenEncryptor.encrypt(task.vLoginData));
            long total = file.length();
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (task.cancelled) {
                        return null;
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    long uploaded = sent;
                    mMainHandler.post(() -> task.uploadTaskCallback.onUploadProgress(task, total, uploaded));
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("server answered " + code);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, n);
                }
            }
            return task.cancelled ? null : answer.toString("UTF-8").trim();
        } finally {
            connection.disconnect();
        }
    }

    private static String server() {
        String server = System.getProperty("upload.server");
        if (server == null || server.isEmpty()) {
            server = System.getenv("UPLOAD_SERVER");
        }
        return server == null || server.isEmpty() ? "127.0.0.1:8081" : server;
    }
}
