/*
 * Handles the core's reply to the COS parameter request from startUpload. Success starts the cover
 * and video uploads; failure reports to the caller and removes the task's state from sessionMap.
 */
package hms.protocol;

final class GetUgcParamCallback
		extends UgcUploadTask.ParamCallback
{
	private UgcUploadTask outer;

	GetUgcParamCallback(UgcUploadTask outer)
	{
		outer.super();
		this.outer = outer;
	}

	@Override
	public final void onParam(CosParam params)
	{
		LogUtil.debug(UgcUploadTask.TAG, 1, "getUGCParam succ");
		outer.uploadToCos(params);
	}

	@Override
	public final void onFail(int errorCode, String desc)
	{
		LogUtil.error(UgcUploadTask.TAG, 1, "getUGCParam failed, code: " + errorCode + "|desc:" + desc);
		outer.notifyFailure(errorCode, desc);
		outer.removeSession(outer.uploadInfo.getTaskId());
	}
}
