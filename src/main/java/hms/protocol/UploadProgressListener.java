package hms.protocol;

/**
 * 上传进度Listener
 */
public interface UploadProgressListener<T> extends Callback<T>
{
	/**
	 * 上传的进度回调
	 *
	 * @param taskId    对应的上传 taskId
	 * @param sent      已上传量
	 * @param totalSent 要上传的总量
	 */
    void onProgress(int taskId, long sent, long totalSent);
}
