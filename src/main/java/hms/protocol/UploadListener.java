/*
 * Bridges UgcUploadTask events back to the core. Progress goes to the session's configured UGC
 * progress listener; errors and results go to the core callback held by UploadRunnable.
 */
package hms.protocol;

final class UploadListener
		implements UploadProgressListener
{
	private UploadRunnable outer;
	private String sessionKey;
	final int taskId;
	final ImMessage ugcTask;

	UploadListener(final UploadRunnable outer,
	               final String sessionKey,
	               final ImMessage coreTask,
	               final int taskId)
	{
		this.outer = outer;
		this.sessionKey = sessionKey;
		this.ugcTask = coreTask;
		this.taskId = taskId;
	}

	@Override
	public final void onProgress(final int statusCode, final long uploaded, final long max)
	{
		UgcProgressListener progressListener = SessionRegistry.get(this.sessionKey).getConfig().getUploadProgressListener();
		if (progressListener == null)
		{
			LogUtil.info(UgcUploader.TAG, 1, "upload progress listener not exist");
			return;
		}
		// Percent comes from integer division, e.g. 512 of 2048 bytes gives 25.
		int progress = (int) (uploaded * 100 / max);
		TaskDispatcher.getInstance().post(new ProgressRunnable(this, progressListener, statusCode, progress));
	}

	@Override
	public final void onError(int errorCode, String msg)
	{
		outer.callback.a(errorCode, msg);
	}

	@Override
	public final void onResult(Object o)
	{
		UploadResult result = (UploadResult) o;
		// Expects an UploadResult and passes file id, video URL and cover URL in that order.
		outer.callback.a(result.getFileId(), result.getVideoUrl(), result.getCoverUrl());
	}
}
