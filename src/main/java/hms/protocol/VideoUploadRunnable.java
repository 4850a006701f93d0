/*
 * Pool task that runs UgcUploadTask.uploadVideo with its COS parameters, alongside the cover
 * upload task.
 */
package hms.protocol;

final class VideoUploadRunnable
		implements Runnable
{
	private UgcUploadTask outer;

	private CosParam params;

	// 视频上传
	VideoUploadRunnable(final UgcUploadTask outer,
	                    final CosParam params)
	{
		this.outer = outer;
		this.params = params;
	}

	@Override
	public final void run()
	{
		outer.uploadVideo(params);
	}
}
