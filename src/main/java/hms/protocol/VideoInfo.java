/*
 * Holds a UGC video's id, URL, duration and file size, storing empty strings as "" and negative
 * numbers as 0; setters return this for chaining. The URL and size setters are package-private and
 * are filled from core data by UgcElem.fromCore. upload fetches the video from its URL to a local
 * path.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.imcore.en;

import java.util.Collections;

/**
 * 视频信息
 */
public class VideoInfo
{
	private String videoId = "";
	private String videoUrl = "";
	private long duration = 0;
	private long fileSize = 0;

	public VideoInfo()
	{
	}

	public VideoInfo(@NonNull String videoId, long duration)
	{
		this.videoId = TextUtils.isEmpty(videoId) ? "" : videoId;
		// For example, a duration of -1 is stored as 0.
		this.duration = duration <= 0 ? 0 : duration;
	}

    public String getVideoId() 
	{
		return videoId;
	}

	public VideoInfo setDuration(long duration)
	{
		this.duration = duration <= 0 ? 0 : duration;
		return this;
	}

	public long getDuration()
	{
		return duration;
	}

	public VideoInfo setVideoId(String videoId)
	{
		this.videoId = TextUtils.isEmpty(videoId) ? "" : videoId;
		return this;
	}

	/**
	 * 以视频链接和本地路径发起文件传输
	 */
    public void upload(@NonNull final String filePath, @NonNull final FileCallback fi)
    {
        // The listener is keyed by the received-video event code. The URL is the single source,
        // and fileSize is passed as the last argument.
        EventCallback listener = new EventCallback(en.kEventRecvVideo.a());
        SdkContext.getInstance().transferFile(Collections.singletonList(videoUrl), filePath, fi, listener, fileSize);
    }

	VideoInfo setFileSize(long fileSize)
	{
		this.fileSize = fileSize <= 0 ? 0 : fileSize;
		return this;
	}

	VideoInfo setVideoUrl(String videoUrl)
	{
		this.videoUrl = TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
		return this;
	}

	public String getVideoUrl()
	{
		return videoUrl;
	}

	public long getFileSize()
	{
		return fileSize;
	}
}
