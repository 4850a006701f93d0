/*
 * Pool task that runs UgcUploadTask.uploadCover with its COS parameters, alongside the video
 * upload task.
 */
package hms.protocol;

final class CoverUploadRunnable
		implements Runnable
{
	private UgcUploadTask outer;

	private CosParam params;

	// 封面上传
	CoverUploadRunnable(final UgcUploadTask outer,
	                    final CosParam params)
	{
		this.outer = outer;
		this.params = params;
	}

	@Override
	public final void run()
	{
		outer.uploadCover(params);
	}
}
