/*
 * Collects the settings for one media upload and turns them into a ga request. Callers set the
 * media key, media and custom info, flags and listeners through chained setters. toUploadRequest
 * then copies the key fields, both settings objects, the custom info, the flags and the
 * path-derived file details onto the request. It also attaches an uploader found by reflection
 * when that class is present. The copy constructor shares objects with its source rather than
 * cloning them.
 */
package hms.protocol;

import com.tencent.imcore.ar;
import com.tencent.imcore.bk;
import com.tencent.imcore.bo;
import com.tencent.imcore.df;
import com.tencent.imcore.ga;

import java.lang.reflect.Method;

public class UploadRequestBuilder {
    private static final String logTag = "axv";
    /**
     * Both info objects start non-null because toUploadRequest dereferences
     * mediaInfo.groupSetting, mediaInfo.memberSetting and videoInfo without checks. A null passed
     * to setMediaInfo or setVideoInfo makes that call throw NullPointerException.
     */
    private GroupSetting mediaInfo = new GroupSetting();
    private GroupCustomInfo videoInfo = new GroupCustomInfo();
    private Reporter reporter;
    private TaskListener listener;
    /**
     * Default flag values; toUploadRequest passes each one to the request unchanged.
     */
    protected boolean needUpload = true;
    protected boolean needNotify = true;
    protected boolean isPrivate = false;
    protected boolean needCache = true;
    protected boolean needReport = true;
    protected boolean isDraft = false;
    protected boolean isLive = false;
    private UploadCallback callback;
    private GroupTipsListener encoder;
    private MediaKey mediaKey = new MediaKey();
    private ProgressListener progressListener;
    protected ImageInfo cover;
    protected ImageInfo thumbnail;
    protected ImageInfo preview;
    protected ImageInfo watermark;

    public UploadRequestBuilder() {
    }

    /**
     * Takes every field from builder by reference, so both builders share the same mediaKey, info
     * objects and listeners, and changing one of those objects affects both. A null builder leaves
     * all the defaults in place.
     */
    public UploadRequestBuilder(UploadRequestBuilder builder) {
        if(builder == null) return;
        this.mediaInfo = builder.getMediaInfo();
        this.videoInfo = builder.getVideoInfo();
        this.reporter = builder.getReporter();
        this.callback = builder.getCallback();
        this.encoder = builder.getEncoder();
        this.listener = builder.getListener();
        this.progressListener = builder.getProgressListener();
        this.needUpload = builder.needUpload;
        this.needNotify = builder.needNotify;
        this.isPrivate = builder.isPrivate;
        this.needCache = builder.needCache;
        this.needReport = builder.needReport;
        this.cover = builder.cover;
        this.thumbnail = builder.thumbnail;
        this.preview = builder.preview;
        this.isDraft = builder.isDraft;
        this.watermark = builder.watermark;
        this.isLive = builder.isLive;
        this.mediaKey = builder.getMediaKey();
    }

    protected MediaKey getMediaKey() {
        return mediaKey;
    }

    public UploadRequestBuilder setReporter(Reporter reporter) {
        this.reporter = reporter;
        return this;
    }

    public UploadRequestBuilder setVideoInfo(GroupCustomInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }

    public UploadRequestBuilder setEncoder(GroupTipsListener encoder) {
        this.encoder = encoder;
        return this;
    }

    public UploadRequestBuilder setMediaInfo(GroupSetting mediaInfo) {
        this.mediaInfo = mediaInfo;
        return this;
    }

    public UploadRequestBuilder setCallback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }

    public UploadRequestBuilder setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public UploadRequestBuilder setListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignores null, so mediaKey, which toUploadRequest reads without a check, stays non-null.
     */
    protected void setMediaKey (MediaKey mediaKey) {
        if (mediaKey == null)
            return;

        this.mediaKey = mediaKey;
    }

    public GroupSetting getMediaInfo() {
        return mediaInfo;
    }

    public GroupCustomInfo getVideoInfo() {
        return videoInfo;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public TaskListener getListener() {
        return listener;
    }

    protected UploadCallback getCallback() {
        return callback;
    }

    protected GroupTipsListener getEncoder() {
        return encoder;
    }

    /**
     * File type, format, flags and FileInfo are all computed from mediaKey's path at the time of
     * this call.
     */
    protected ga toUploadRequest() {
        ga request = new ga();
        request.b(mediaKey.getId());
        request.d(mediaKey.getMd5());
        request.c(mediaKey.getName());
        request.a(mediaKey.getPath());
        request.a(mediaKey.getSize());
        // Size goes in twice, as a long and as its decimal string; for example, 1048576 also
        // becomes "1048576".
        request.b(String.valueOf(mediaKey.getSize()));
        bk group = new bk();
        // Each settings object writes itself into a fresh bk, bo or ar instance, which is then set
        // on the request.
        mediaInfo.groupSetting.writeTo(group);
        request.a(group);
        bo member = new bo();
        mediaInfo.memberSetting.writeTo(member);
        request.a(member);
        ar video = new ar();
        videoInfo.writeTo(video);
        request.a(video);
        request.a(new FileInfo(mediaKey.getPath()));
        request.b(needNotify);
        request.c(isPrivate);
        request.d(needCache);
        request.e(needReport);
        request.a(needUpload);
        request.a(MediaHelper.getFileType(mediaKey.getPath()));
        request.f(isDraft);
        request.b(MediaHelper.getFileFormat(mediaKey.getPath()));
        request.g(isLive);
        request.c(MediaHelper.getFileFlags(mediaKey.getPath()));
        // Looks up the named class and invokes its static getUploader; the result is cast to df
        // and set on the request.
        try {
            Class uclass = Class.forName("renlevex.bia");
            Method method = uclass.getMethod("getUploader");
            df uploader = (df)method.invoke(null);
            request.a(uploader);
        } catch (Throwable e) {
            IMLog.warn(logTag, 1, "ugc ext package not found");
        }
        return request;
    }
}
