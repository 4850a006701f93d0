/*
 * Carries one progress report to the dispatcher thread. There it calls the UGC progress listener
 * with the owning UploadListener's message and task id, plus the stored id and percent.
 */
package hms.protocol;

final class ProgressRunnable
		implements Runnable
{
	private UploadListener outer;

	private UgcProgressListener listener;

	private int taskId;

	private int percent;

	ProgressRunnable(final UploadListener outer,
	                 UgcProgressListener listener,
	                 int taskId,
	                 int percent)
	{
		this.outer = outer;
		this.listener = listener;
		this.taskId = taskId;
		this.percent = percent;
	}

	@Override
	public final void run()
	{
		listener.onProgress(outer.ugcTask, outer.taskId, taskId, percent);
	}
}
