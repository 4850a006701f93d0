/*
 * Runs one UGC upload. startUpload checks that both files exist, sends the core a request built
 * from cover and video names, sizes and types, and records a TaskState under a random task id in
 * the static sessionMap. The core's parameter reply reaches GetUgcParamCallback, which calls
 * uploadToCos. That submits the cover and video uploads to a shared pool, where each builds its
 * own COS client and stores its request id in the task's state. Core callbacks are posted to the
 * main looper through mainHandler. startUpload must run first, because the upload methods read
 * uploadInfo.
 */
package hms.protocol;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.tencent.cos.COSClient;
import com.tencent.melonteam.util.app.Global;
import com.tencent.cos.COSConfig;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.imcore.cf;
import com.tencent.imcore.cg;
import com.tencent.imcore.eo;
import com.tencent.imcore.fx;
import com.tencent.imcore.l;
import com.tencent.imcore.m;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UgcUploadTask
{
	static final String TAG = "bie";
	/**
	 * Static and shared by every task, so at most four cover or video uploads run at once across
	 * all instances.
	 */
	private static ExecutorService executor;
	private static Random random = new Random(System.currentTimeMillis());
	private Handler mainHandler;
	String sessionKey = "";
    /**
     * Keyed by the decimal string of the task id. Because it is static, entries outlive the task
     * object and are dropped only by removeSession.
     */
    static Map<String, TaskState> sessionMap = new ConcurrentHashMap<>();
	UploadInfo uploadInfo;
	Callback<UploadResult> callback;

	/**
	 * 视频上传线程池
	 */
	static
	{
		executor = Executors.newFixedThreadPool(4);
	}

	/**
	 * Core result callback that posts both outcomes to the main thread through the enclosing
	 * task's handler.
	 */
	abstract class ResultCallback extends cg
	{
		private UgcUploadTask outer;

		public ResultCallback()
		{
			outer = UgcUploadTask.this;
			c();
		}

		public abstract void onFail(int errorCode, final String msg);

		public abstract void onResult(m result);

		@Override
		public void a(final int errorCode, final String msg)
		{
			outer.mainHandler.post(new ResultFailRunnable(this, errorCode, msg));
		}

		@Override
		public void a(m result)
		{
			outer.mainHandler.post(new ResultSuccessRunnable(this, result));
		}
	}

	/**
	 * Core parameter callback. It wraps the raw reply in CosParam on the calling thread, then
	 * posts success or failure to the main thread through the enclosing task's handler.
	 */
	abstract class ParamCallback extends cf
	{
		private UgcUploadTask outer;

		public ParamCallback()
		{
			outer = UgcUploadTask.this;
			c();
		}

		@Override
		public void a(int errorCode, String desc)
		{
			outer.mainHandler.post(new ParamFailRunnable(this, errorCode, desc));
		}

		@Override
		public void a(l coreParam)
		{
			LogUtil.debug(TAG, 1, "IMCOSParamCallback cosappid: " + coreParam.b());
			CosParam params = new CosParam(coreParam);
			outer.mainHandler.post(new ParamSuccessRunnable(this, params));
		}

		public abstract void onParam(CosParam params);

		public abstract void onFail(int errorCode, String desc);
	}

	/**
	 * 单个上传任务的状态
	 */
	static final class TaskState
	{
		/**
		 * Request ids are filled after putObject returns. totalSize is set by startUpload to the
		 * cover bytes plus the video bytes.
		 */
		String coverRequestId = "";
		String videoRequestId = "";
		long coverSent = 0L;
		long videoSent = 0L;
		long totalSize = 0L;
		private boolean coverFinished = false;
		private boolean videoFinished = false;
		private boolean resultFinished = false;
		int errorCode = 0;
		String errorDesc = "";

		final synchronized void setCoverFinished(boolean finished)
		{
			coverFinished = true;
		}

		final synchronized boolean isCoverFinished()
		{
			return coverFinished;
		}

		final synchronized void setVideoFinished(boolean finished)
		{
			videoFinished = true;
		}

		final synchronized boolean isVideoFinished()
		{
			return videoFinished;
		}

		final synchronized void setResultFinished(boolean finished)
		{
			resultFinished = true;
		}

		final synchronized boolean isResultFinished()
		{
			return resultFinished;
		}
	}

	public static UgcUploadTask obtain()
    {
        return forSession(AccountUtil.resolve(Session.current()));
    }

    public static UgcUploadTask forSession(@NonNull final String sessionKey)
    {
        return new UgcUploadTask(sessionKey);
	}

	/**
	 * mainHandler is created only when Global has a context; the notify methods post to it.
	 */
	private UgcUploadTask(final String sessionKey) {
        this.sessionKey = sessionKey;
        final Context context = Global.getContext();
        if (context != null) {
            mainHandler = new Handler(context.getMainLooper());
        }
    }

    void removeSession(final int taskId) {
        sessionMap.remove(String.valueOf(taskId));
    }

	void notifyFailure(final int errorCode, final String desc)
	{
		mainHandler.post(new UploadFailRunnable(this, errorCode, desc));
	}

    void notifyProgress(final long cur, final long total) {
        mainHandler.post(new UploadProgressRunnable(this, cur, total));
    }

	void notifySuccess(final UploadResult result)
	{
		mainHandler.post(new UploadSuccessRunnable(this, result));
	}

	/**
	 * 向core查询上传结果
	 */
	void fetchResult(final String key)
	{
		// Asks the core for the upload result under this task's session; the reply arrives through
		// UploadResultCallback.
		fx.a(sessionKey, key, new UploadResultCallback(this));
	}

	void uploadToCos(final CosParam params)
	{
		LogUtil.debug(TAG, 1, "upload2cos Bucket: " + params.bucket + "|cosappid: " + params.appId
			+ "\ncoverdir: " + params.coverDir + "\nvideodir: " + params.videoDir + "|region: " + params.region);
		// Cover and video are submitted separately, so they upload concurrently and may finish in
		// either order.
		executor.execute(new CoverUploadRunnable(this, params));
		executor.execute(new VideoUploadRunnable(this, params));
	}

	public int startUpload(@NonNull final UploadInfo uploadInfo, @NonNull final Callback<UploadResult> callback)
	{
        // A null callback returns task id 0 before any state is recorded.
        if (callback == null) {
            return 0;
        }

        // ParamChecker gets true when either file is missing; a non-zero result ends the call with
        // 0 before any state is stored.
        if (ParamChecker.check(!uploadInfo.coverExists() || !uploadInfo.videoExists(), callback, null) != 0) {
            return 0;
        }

		this.uploadInfo = uploadInfo;
		this.callback = callback;
		eo ugcRequest = new eo();

		try
		{
			ugcRequest.b(this.uploadInfo.getCoverName().getBytes("utf-8"));
			ugcRequest.b(this.uploadInfo.getCoverSize());
			ugcRequest.b(this.uploadInfo.getCoverType());
			ugcRequest.a(this.uploadInfo.getVideoName().getBytes("utf-8"));
			ugcRequest.a(this.uploadInfo.getVideoSize());
			ugcRequest.a(this.uploadInfo.getVideoType());
		} catch (UnsupportedEncodingException e)
		{
			// An encoding failure is only printed; the request is still sent with whatever fields
			// were set.
			e.printStackTrace();
		}


        // Ids range from 0 to Integer.MAX_VALUE - 1. The same value is the sessionMap key and the
        // return value.
        int taskId = random.nextInt(Integer.MAX_VALUE);
        uploadInfo.setTaskId(taskId);
        TaskState state = new TaskState();
        // For example, a 40,000-byte cover and a 9,960,000-byte video give a totalSize of
        // 10,000,000.
        state.totalSize = uploadInfo.getCoverSize() + uploadInfo.getVideoSize();

        // 保存任务状态
        sessionMap.put(String.valueOf(taskId), state);
		LogUtil.debug(TAG, 1, uploadInfo.describe());
		// Sent after the state is stored, so the parameter callback can remove it by task id.
		fx.a(sessionKey, ugcRequest, new GetUgcParamCallback(this));

		return uploadInfo.getTaskId();
	}

	final void uploadVideo(final CosParam params)
	{
		final String sessionKey = params.sessionKey;
		COSConfig config = new COSConfig();
		config.setEndPoint(params.region);  // 地域
		config.setMaxRetryCount(30);
		// 初始化
		COSClient cosClient = new COSClient(Global.getContext(), params.appId, config, String.valueOf((new Random()).nextInt()));

		PutObjectRequest putRequest = new PutObjectRequest();
        putRequest.setBucket(params.bucket);
		putRequest.setSign(params.videoSign);  // 视频
		putRequest.setCosPath(params.videoDir);
		putRequest.setSrcPath(uploadInfo.getVideoPath());

		LogUtil.info(TAG, 1, "uploadVideo Bucket: " + putRequest.getBucket() + "\nvideoDir: "
			+ putRequest.getCosPath() + "\nvideoSrcPath: " + putRequest.getSrcPath());

		//异步请求
		putRequest.setListener(new VideoCosListener(this, sessionKey));

		// The result is read at once for its request id. Progress and completion arrive through
		// VideoCosListener with the params' session key.
		PutObjectResult putObjectResult = cosClient.putObject(putRequest);
		// If the task's state has already been removed, the request id is not recorded.
		TaskState state = sessionMap.get(String.valueOf(uploadInfo.getTaskId()));
		if (state != null)
		{
			state.videoRequestId = putObjectResult.request_id;
		}
	}

	void uploadCover(final CosParam params)
	{
		final String sessionKey = params.sessionKey;

		COSConfig config = new COSConfig();
		config.setEndPoint(params.region);  // 地域
		config.setMaxRetryCount(30);
		// 初始化
		COSClient cosClient = new COSClient(Global.getContext(), params.appId, config, String.valueOf((new Random()).nextInt()));

		PutObjectRequest putRequest = new PutObjectRequest();
        putRequest.setBucket(params.bucket);
		putRequest.setSign(params.coverSign); // 封面
		putRequest.setCosPath(params.coverDir);
		putRequest.setSrcPath(uploadInfo.getCoverPath());

		LogUtil.info(TAG, 1, "uploadCover Bucket: " + putRequest.getBucket() + "\ncoverDir: "
					+ putRequest.getCosPath() + "\ncoverSrcPath: " + putRequest.getSrcPath());

		//异步请求
		putRequest.setListener(new CoverCosListener(this, sessionKey));

		// Follows the same flow as uploadVideo, using the cover sign, directory and path with
		// CoverCosListener.
		PutObjectResult putObjectResult = cosClient.putObject(putRequest);
		TaskState state = sessionMap.get(String.valueOf(uploadInfo.getTaskId()));
		if (state != null)
			state.coverRequestId = putObjectResult.request_id;
	}


}
