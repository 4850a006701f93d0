/*
 * Runs on the main thread for one core session element. It reads the cover and video paths from
 * the element's UGC record, then starts an UgcUploadTask for the session's key, with an
 * UploadListener reporting back to the core callback.
 */
package hms.protocol;

import com.tencent.imcore.dw;
import com.tencent.imcore.fy;
import com.tencent.imcore.s;

import java.io.UnsupportedEncodingException;

/**
 * 读取待上传的封面/视频路径并启动上传
 */
final class UploadRunnable
		implements Runnable
{

	private UgcUploader owner;

	private dw session;

	private int index;

	final fy callback;

	UploadRunnable(UgcUploader owner,
	               dw session,
	               int index,
	               fy callback)
	{
		this.owner = owner;
		this.session = session;
		this.index = index;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		String videoPath = "";
		String coverPath = "";
		s elem = this.session.b(index);
		try
		{
            // If decoding fails, both paths stay "" and the existence check in startUpload fails.
            coverPath = new String(elem.p().h(), "utf-8");
            videoPath = new String(elem.p().c(), "utf-8");
		} catch (UnsupportedEncodingException e)
		{
			LogUtil.warn(UgcUploader.TAG, 1, LogUtil.getStackTrace(e));
		}
		final String sessionKey = this.session.r();
		ImMessage ugcTask = new ImMessage(this.session);
		// The element index doubles as the task id.
		final int taskId = index;
		UploadInfo uploadInfo = new UploadInfo(coverPath, videoPath);
		UgcUploadTask.forSession(sessionKey)
                     .startUpload(uploadInfo, new UploadListener(this, sessionKey, ugcTask, taskId));
	}
}
