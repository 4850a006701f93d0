/*
 * Message element describing a UGC short video: its id, cover info, video info, and local cover
 * and video paths. fromCore decodes a core fw record, reading each byte field as UTF-8. toCoreElem
 * builds the reverse and adds file sizes read from disk. UgcHelper calls both to move elements
 * between this layer and the core.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.imcore.dx;
import com.tencent.imcore.fw;
import com.tencent.imcore.s;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * UGC 视频信息
 */
public class UgcElem extends Elem
{
    private static final String TAG = "TIMUGCElem";
    private String ugcId;
	private String videoPath = "";
	private String coverPath = "";
	private CoverInfo coverInfo;
	private VideoInfo videoInfo;

	public UgcElem()
	{
		type = ElemType.UGC;
	}

	/**
	 * 从core层元素转换
	 */
	protected static UgcElem fromCore(final fw coreUgc)
	{
		// Any decoding failure is caught below, so the returned element may be only partly filled,
		// keeping the fields set before the failure.
		UgcElem ugcElem = new UgcElem();
		try
		{
			ugcElem.setUgcId(new String(coreUgc.b(), "utf-8"));

			CoverInfo coverInfo = new CoverInfo();
			coverInfo.setCoverPath(new String(coreUgc.j(), "utf-8"));
			coverInfo.setCoverId(new String(coreUgc.i(), "utf-8"));
			coverInfo.setTaskId(coreUgc.m());
			coverInfo.setCoverHeight(coreUgc.l());
			coverInfo.setCoverWidth(coreUgc.k());
			ugcElem.setCoverInfo(coverInfo);
			ugcElem.setCoverPath(new String(coreUgc.h(), "utf-8"));

			VideoInfo videoInfo = new VideoInfo();
			videoInfo.setVideoId(new String(coreUgc.e(), "utf-8"));
			videoInfo.setVideoUrl(new String(coreUgc.d(), "utf-8"));
			videoInfo.setFileSize(coreUgc.g());
			videoInfo.setDuration(coreUgc.f());
			ugcElem.setVideoInfo(videoInfo);
			ugcElem.setVideoPath(new String(coreUgc.c(), "utf-8"));
		} catch (Throwable e)
		{
            LogUtil.error(TAG, 1, "TIMUGCElem convertFrom failed, " + LogUtil.getStackTrace(e));
		}
		return ugcElem;
	}

	public String getUgcId()
	{
		return ugcId;
	}

	/**
	 * 保存UgcId (short video id)
	 */
	void setUgcId(String ugcId)
	{
		this.ugcId = ugcId;
	}

	/**
	 * 保存封面信息
	 */
	public void setCoverInfo(@NonNull CoverInfo coverInfo)
	{
		this.coverInfo = coverInfo;
	}

	/**
	 * 保存视频信息
	 */
	public void setVideoInfo(@NonNull VideoInfo videoInfo)
	{
		this.videoInfo = videoInfo;
	}

	/**
	 * 获取封面信息
	 */
	public CoverInfo getCoverInfo()
	{
		return coverInfo;
	}

	/**
	 * 获取视频信息
	 */
	public VideoInfo getVideoInfo()
	{
		return videoInfo;
	}

	/**
	 * 保存本地封面路径
	 */
	public void setCoverPath(@NonNull String path)
	{
		// Null or empty paths are stored as "", which toCoreElem treats as missing.
		coverPath = TextUtils.isEmpty(path) ? "" : path;
	}

	/**
	 * 本地封面路径
	 */
	public String getCoverPath()
	{
		return coverPath;
	}

	/**
	 * 保存本地视频路径
	 */
	public void setVideoPath(@NonNull String path)
	{
		videoPath = TextUtils.isEmpty(path) ? "" : path;
	}

	/**
	 * 转换为core层元素, 信息不全时类型为kInvalid
	 */
	@Override
	protected s toCoreElem()
	{
		s coreElem = new s();
		// Starts as kInvalid so each early return tells UgcHelper.extractCoreElem to drop the
		// element; the type switches to kUGC only at the end.
		coreElem.a(dx.kInvalid);
		// All four pieces are required. For example, a set videoInfo with an empty videoPath still
		// yields kInvalid.
		if (coverInfo == null || TextUtils.isEmpty(coverPath)
				|| videoInfo == null || TextUtils.isEmpty(videoPath))
		{
			return coreElem;
		}

		fw coreUgc = new fw();
		try
		{
			coreUgc.e(getCoverPath().getBytes("utf-8"));
			// Sizes are narrowed from long to int for the core record.
			coreUgc.d((int) coverInfo.getCoverHeight());
			coreUgc.c((int) coverInfo.getCoverWidth());
			coreUgc.g(coverInfo.getCoverPath().getBytes("utf-8"));

			int coverFileSize = 0;
			try
			{
				if (!TextUtils.isEmpty(coverPath))
				{
					File file = new File(coverPath);
					// A missing file gives 0; otherwise its length is narrowed to int.
					coverFileSize = file.exists() ? (int) file.length() : 0;
					coreUgc.e(coverFileSize);
				}
			} catch (Throwable e)
			{
                LogUtil.error(TAG, 1, "getCoverSize: " + LogUtil.getStackTrace(e));
			}

			coreUgc.b(getVideoPath().getBytes("utf-8"));
			coreUgc.a((int) videoInfo.getDuration());
			coreUgc.d(videoInfo.getVideoId().getBytes("utf-8"));
			try
			{
				if (!TextUtils.isEmpty(videoPath))
				{
					File file = new File(videoPath);
					int videoFileSize = file.exists() ? (int) file.length() : 0;
					coreUgc.b(videoFileSize);
				}
			} catch (Throwable e)
			{
                LogUtil.error(TAG, 1, "getVideoSize: " + LogUtil.getStackTrace(e));
			}

		} catch (UnsupportedEncodingException e)
		{
            LogUtil.error(TAG, 1, "TIMUGCElem convertTo failed, " + LogUtil.getStackTrace(e));
		}
		// Reached even when UTF-8 encoding threw, so the element is marked kUGC with whatever
		// fields were set before the exception.
		coreElem.a(dx.kUGC);
		coreElem.a(coreUgc);

		return coreElem;
	}

	/**
	 * 获取本地视频路径
	 */
	public String getVideoPath()
	{
		return videoPath;
	}
}
