/*
 * Downloads one URL with HTTP GET into saveDir/fileName on whatever thread runs it, and reports
 * through a DownloadListener. run first checks network availability, that the arguments are
 * non-empty and that the URL has an http prefix. It then prepares the directory and a fresh empty
 * file and streams the body in BUFFER_SIZE chunks. With showProgress it also reads the content
 * length, checks external storage space and sends onProgress whenever the whole percentage
 * changes. Once the try block is entered, the finally block sends onFinish, and onFailure follows
 * it when the status was not 200 or an exception was caught.
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.melonteam.util.app.Global;
import com.tencent.ttpic.baseutils.device.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载任务
 */
public class DownloadTask2 extends BaseDownloadTask {
    private String fileName;
    private String url;
    private String saveDir;

    /**
     * Bytes written so far; it only grows when showProgress is set and contentLength is positive.
     */
    private long downloadedBytes;
    /**
     * Read from the response only when showProgress is set; it is -1 when the server sends no
     * length, which turns progress reporting off.
     */
    private long contentLength;
    private DownloadListener listener;

    private boolean showProgress;

    public DownloadTask2(String url, String saveDir, String fileName, DownloadListener listener, boolean showProgress) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    public void run() {
        Exception exp = null;
        int responseCode;

        // These early exits report through notifyError with a null exception and never send
        // onFinish.
        if (!DeviceUtils.isNetworkAvailable(Global.getContext()) || TextUtils.isEmpty(url) || TextUtils.isEmpty(saveDir) || TextUtils.isEmpty(fileName)) {
            notifyError(exp, 0);
            return;
        }

        if (!url.startsWith("http")) {
            notifyError(exp, 0);
            return;
        }

        File dir = new File(saveDir);
        if (!dir.exists()) {
            // If the directories cannot be made, createNewFile below throws and that exception
            // becomes exp.
            dir.mkdirs();
        } else if (dir.isFile() && listener != null) {
            listener.onFailure(dir, null);
            return;
        }
        boolean success = false;
        File file = new File(saveDir + File.separator + fileName);

        HttpURLConnection conn = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Deleting first means no bytes from an earlier run are kept.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();


            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            // Both the connect and read timeouts use the 30-second CONNECT_TIMEOUT_MS.
            conn.setReadTimeout(CONNECT_TIMEOUT_MS);
            conn.setDoInput(true);
            conn.setRequestMethod("GET");
            responseCode = conn.getResponseCode();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                success = true;
            }
            if (success) {
                if (showProgress) {
                    contentLength = conn.getContentLength();
                    // Returning from inside try still runs finally, so the listener gets onFailure
                    // and then onFinish, and the failure report after the finally block is
                    // skipped.
                    if (!DeviceUtils.isExternalStorageSpaceEnough(contentLength)) {
                        if(listener!=null){
                            listener.onFailure(file,null);
                        }
                        return;
                    }
                }
                inputStream = conn.getInputStream();
                byte[] buffer = new byte[BUFFER_SIZE];
                outputStream = new FileOutputStream(file);
                int count;
                int lastProgress;
                int progress;
                downloadedBytes = 0L;
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                    if (showProgress && contentLength > 0) {
                        // Percent before and after adding this chunk: with contentLength 20000, a
                        // first 8192-byte read gives 0 and then 40, so onProgress(40) fires.
                        lastProgress = (int) (downloadedBytes * 100L / contentLength);
                        downloadedBytes += count;
                        progress = (int) (downloadedBytes * 100L / contentLength);
                        if (lastProgress != progress && listener != null) {
                            listener.onProgress(progress);
                        }
                    }
                }
                outputStream.flush();
                // onProgress(100) and onSuccess are sent even when the length was unknown or
                // showProgress is off.
                if (listener != null) {
                    listener.onProgress(100);
                    listener.onSuccess(file);
                }
            } else {
                // Any status other than 200 leaves success false and carries the code to the final
                // onFailure.
                exp = new HttpStatusException("http status got exception. code = " + responseCode);
            }
        } catch (Exception e) {
            // Any exception, including one after the status check passed, becomes exp and leads to
            // onFailure after onFinish.
            exp = e;
        } finally {
            try {
                // All closes share one try, so an IOException from an earlier close skips the
                // later closes and onFinish.
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
                if(listener !=null){
                    listener.onFinish();
                }
            } catch (IOException e) {
                // close failures do not change the download result
            }
        }

        // The failure is reported after onFinish and passes exp.
        if ((!success || exp != null) && listener != null) {
            listener.onFailure(file, exp);
        }
    }

    /**
     * Sends onFailure with a null file, then drops the listener so this task sends it nothing
     * more.
     */
    private void notifyError(Exception e, int errorCode) {
        if (listener != null) {
            listener.onFailure(null, e);
        }
        listener = null;
    }
}
