/*
 * Holds what is needed to fetch one video (uuid, url list, bitrate, download flag, account id),
 * filled in through package-private setters, and performs the download. download first checks the
 * uuid. When the flag is 2 it hands the url list to UrlDownloader; otherwise it builds an e
 * request and sends it through the account's session file service with a wrapped callback. The
 * EventReport created at the start is reported directly on the empty-uuid error and is otherwise
 * passed on.
 */
package hms.protocol;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.imcore.e;
import com.tencent.imcore.en;

import java.util.ArrayList;
import java.util.List;

public class VideoDownloader {
    private static final String logTag = "axz";
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> urlList;
    private long bitrate;
    private String uuid;
    private long fileSize;
    private int downloadFlag;
    private String filePath;
    long duration;
    private String accountId;

    /**
     * Strings start empty rather than null, and the list is a mutable ArrayList, so addUrl can
     * append right away.
     */
    public VideoDownloader() {
        this.uuid = "";
        this.filePath = "";
        this.urlList = new ArrayList<>();
        this.bitrate = 0;
        this.downloadFlag = 0;
        this.accountId = "";
    }

    List<String> getUrlList() {
        return urlList;
    }

    void setDownloadFlag(int flag) {
        this.downloadFlag = flag;
    }

    void setBitrate(long brate) {
        this.bitrate = brate;
    }

    /**
     * Null or empty ids are ignored and the previous value stays; the default empty id is still
     * passed to SessionManager.get.
     */
    protected void setAccountId(String accountId) {
        if(!TextUtils.isEmpty(accountId))
            this.accountId = accountId;
    }

    /**
     * A null callback returns before anything is reported. The uuid check runs before the flag
     * branch, so even flag 2, whose branch doesn't use the uuid, fails with code 6021 when the
     * uuid is empty.
     */
    public void download(@NonNull String path, @NonNull DownloadCallback callback) {
        if(callback == null) return;
        EventReport result = new EventReport(en.kEventRecvVideo.a());
        // do checking first
        if(TextUtils.isEmpty(uuid)){
            ErrorInfo error = new ErrorInfo(6021, "uuid is empty");
            callback.onError(error.getCode(), error.getMessage());
            result.setError(error.getCode(), error.getMessage());
            result.report();
            return;
        }
        IMLog.info(logTag, 1, "download video, downloadFlag: " + downloadFlag);
        if(downloadFlag == 2) {
            // flag 2 downloads straight from the url list
            UrlDownloader.getInstance().download(urlList, path, callback, result, duration);
        } else {
            DownloadCallbackWrapper wrapper = new DownloadCallbackWrapper(this, callback, path, result);
            e download = new e();
            download.a(this.bitrate);
            download.b(this.downloadFlag);
            download.c(2L);
            download.a(this.uuid);
            SessionManager.get(this.accountId).getFileService().downloadVideo(download, wrapper);
        }
    }

    void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    long getBitrate() {
        return bitrate;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Null or empty urls are dropped, so entries added here are always non-empty.
     */
    void addUrl(String url) {
        if(TextUtils.isEmpty(url)) return;
        this.urlList.add(url);
    }

    int getDownloadFlag() {
        return downloadFlag;
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFilePath(String filePath) {
        if(filePath != null) {
            this.filePath = filePath;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Null is ignored, which keeps uuid non-null; an empty string is still accepted and makes
     * download fail with 6021.
     */
    void setUuid(String uuid) {
        if(uuid != null) {
            this.uuid = uuid;
        }
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getUuid() {
        return uuid;
    }

    public long getDuration() {
        return duration;
    }
}
