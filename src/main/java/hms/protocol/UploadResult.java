/*
 * Holds the file id and the video and cover URLs returned after an upload, each defaulting to "".
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.imcore.m;

/**
 * UGC 上传之后的资源信息
 */
public class UploadResult
{
    private static final String TAG = "big";
    private String videoUrl = "";
	private String coverUrl = "";
	private String fileId = "";

	static UploadResult fromResult(m result)
	{
		UploadResult uploadResult = new UploadResult();
		try
		{
			// A null result gives an object whose three fields are all "".
			if (result != null)
			{
				// b, c and d map to video URL, cover URL and file id. A failure partway keeps the
				// fields already copied.
				uploadResult.setVideoUrl(result.b());
				uploadResult.setCoverUrl(result.c());
				uploadResult.setFileId(result.d());
			}
		} catch (Throwable e)
		{
            LogUtil.error(TAG, 1, LogUtil.getStackTrace(e));
		}
		return uploadResult;
	}

	/**
	 * 获取视频链接
	 *
	 * @return 视频链接
	 */
	public String getVideoUrl()
	{
		return videoUrl;
	}

	/**
	 * 内部设置视频链接
	 *
	 * @param url 视频链接
	 */
	void setVideoUrl(final String url)
	{
		// Empty values are ignored, so the field keeps its previous value, which is "" by default.
		if (TextUtils.isEmpty(url))
		{
			return;
		}
		videoUrl = url;
	}

	/**
	 * 获取封面图片链接
	 *
	 * @return 封面图片链接
	 */
	public String getCoverUrl()
	{
		return coverUrl;
	}

	/**
	 * 内部设置封面图片链接
	 *
	 * @param url 封面图片链接
	 */
	void setCoverUrl(final String url)
	{
		if (TextUtils.isEmpty(url))
		{
			return;
		}
		coverUrl = url;
	}

	/**
	 * 获取视频id
	 *
	 * @return String 视频id
	 */
	public String getFileId()
	{
		return fileId;
	}

	/**
	 * 内部设置视频id
	 *
	 * @param id 视频id
	 */
	void setFileId(final String id)
	{
		if (TextUtils.isEmpty(id))
		{
			return;
		}
		fileId = id;
	}
}
