/*
 * Describes a cover file and a video file to upload. Each file's name, extension and byte size are
 * derived from its path on first request and then cached. UgcUploadTask reads these to build the
 * core request and feed COS, and it sets the task id it generates.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;

public class UploadInfo
{
    private static final String TAG = "bif";
	private String videoPath = "";
	private String coverPath = "";
	private String coverType = "";
	private String videoType = "";
	private String videoName = "";
	private String coverName = "";
	private long videoSize = 0;
	private long coverSize = 0;
	private int taskId = 0;

	public UploadInfo(@NonNull String coverPath, @NonNull String videoPath)
	{
		// Empty arguments leave the "" default, which the exists checks report as missing.
		if (!TextUtils.isEmpty(coverPath))
		{
			this.coverPath = coverPath;
		}
		if (!TextUtils.isEmpty(videoPath))
		{
			this.videoPath = videoPath;
		}
	}

	/**
	 * 获取视频路径
	 */
	String getVideoPath()
	{
		return videoPath;
	}

	void setTaskId(int taskId)
	{
		this.taskId = taskId;
	}

	/**
	 * 获取封面路径
	 */
	String getCoverPath()
	{
		return coverPath;
	}

	/**
	 * 获取封面类型 jpg/png/etc
	 */
	String getCoverType()
	{
		// The cache is used only for a non-empty value, so a path without a usable extension is
		// parsed again on each call.
		if (!TextUtils.isEmpty(coverType))
		{
			return coverType;
		}
		// "/sdcard/v/cover.jpg" gives "jpg". A path with no dot yields the whole path, and a
		// trailing dot yields "".
		int typeIndex = coverPath.lastIndexOf('.');
		typeIndex = typeIndex != -1 ? typeIndex + 1 : 0;
		coverType = coverPath.substring(typeIndex);
		return coverType;
	}

	/**
	 * 获取视频类型 mp4/avi
	 */
	String getVideoType()
	{
		if (!TextUtils.isEmpty(videoType))
		{
			return videoType;
		}
		int typeIndex = videoPath.lastIndexOf('.');
		typeIndex = typeIndex != -1 ? typeIndex + 1 : 0;
		videoType = videoPath.substring(typeIndex);
		return videoType;
	}

	/**
	 * 获取上传视频的名字
	 */
	String getVideoName()
	{
		if (!TextUtils.isEmpty(videoName))
		{
			return videoName;
		}
		// "/sdcard/v/clip.mp4" gives "clip.mp4"; without a slash, the whole path is the name.
		int nameIndex = videoPath.lastIndexOf('/');
		nameIndex = nameIndex != -1 ? nameIndex + 1 : 0;
		videoName = videoPath.substring(nameIndex, videoPath.length());
		return videoName;
	}

	/**
	 * 获取上传封面图片的名字
	 */
	String getCoverName()
	{
		if (!TextUtils.isEmpty(coverName))
		{
			return coverName;
		}
		int nameIndex = coverPath.lastIndexOf('/');
		nameIndex = nameIndex != -1 ? nameIndex + 1 : 0;
		coverName = coverPath.substring(nameIndex, coverPath.length());
		return coverName;
	}

	/**
	 * 获得视频大小，单位字节
	 */
	long getVideoSize()
	{
		// 0 doubles as "not yet read", so a missing or empty file is checked again on each call.
		// An empty path returns 0 without touching the disk.
		if (videoSize != 0 || TextUtils.isEmpty(videoPath))
		{
			return videoSize;
		}
		try
		{
			File file = new File(videoPath);
			videoSize = file.exists() ? file.length() : 0;
		} catch (Throwable e)
		{
            LogUtil.error(TAG, 1, "getVideoSize: " + LogUtil.getStackTrace(e));
			return videoSize;
		}
		return videoSize;
	}

	/**
	 * 获得封面图片大小，单位字节
	 */
	 long getCoverSize()
	{
		// The empty-path check sits inside the try here, but the result for an empty path is still
		// 0.
		if (coverSize != 0)
		{
			return coverSize;
		}
		try
		{
			if (!TextUtils.isEmpty(coverPath))
			{
				File coverFile = new File(coverPath);
				coverSize = coverFile.exists() ? coverFile.length() : 0;
			}
		} catch (Throwable e)
		{
            LogUtil.error(TAG, 1, "getCoverSize: " + LogUtil.getStackTrace(e));
		}
		return coverSize;
	}

	/**
	 * 判断封面图片文件是否存在
	 */
	boolean coverExists()
	{
		// Any failure while building or checking the file is logged and counted as missing.
		if (!TextUtils.isEmpty(coverPath))
		{
			try
			{
				File coverFile = new File(coverPath);
				return coverFile.exists();
			} catch (Throwable e)
			{
                LogUtil.error(TAG, 1, "isCoverExist: " + LogUtil.getStackTrace(e));
			}
		}
		return false;
	}

	/**
	 * 判断视频文件是否存在
	 */
	boolean videoExists()
	{
		if (!TextUtils.isEmpty(videoPath))
		{
			try
			{
				File videoFile = new File(videoPath);
				return videoFile.exists();
			} catch (Throwable e)
			{
                LogUtil.error(TAG, 1, "isVideoExist: " + LogUtil.getStackTrace(e));
			}
		}
		return false;
	}

	/**
	 * 获取发送的task_id
	 */
	int getTaskId()
	{
		return taskId;
	}

	String describe()
	{
		// Calls the lazy getters, so building this text also fills the name, type and size caches.
		String desc = "TIMUGCUploadInfo:\n"
					  + "coverpath: " + coverPath + "|coverName: " + getCoverName()
					  + "|coverType: " + getCoverType() + "|coverSize: " + getCoverSize()
					  + "\nvideoPath: " + videoPath + "|videoName: " + getVideoName()
					  + "|videoType: " + getVideoType() + "|videoSize: " + getVideoSize()
					  + "\ntaskId: " + getTaskId();
		return "" + desc;
	}
}
