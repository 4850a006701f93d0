/*
 * Wraps one file upload so the shared upload service can run it, and turns that service's
 * callbacks into this module's task states, progress and result URL. A constructor picks an image,
 * video or generic upload object from the file type and attaches a callback adapter. start()
 * checks the network and auth data, then hands the object to the service singleton. pause() and
 * cancel() both call the service's cancel, and resume() builds a fresh upload object before
 * starting again. Timeout and retry settings go into the shared config of the uploader module, not
 * into this task alone.
 */
package com.tencent.melonteam.transfer.upload.qzupload;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.TransferUtils;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.transfer.upload.UploadCode;
import com.tencent.melonteam.transfer.upload.UploadExtra;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.usage.login.LoginUserSig;
import com.tencent.melonteam.transfer.upload.qzupload.usage.mockdata.MockLoginData;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.CommonFileUploadResult;
import com.tencent.upload.uinterface.data.CommonUploadTask;
import com.tencent.upload.uinterface.data.ImageUploadTask;
import com.tencent.upload.utils.Const;

public class RAQzUploadTask extends UploadTask {
    private static final String TAG = "RAQzUploadTask";

    /**
     * Null only when the file path was null at construction; every control method then returns
     * false.
     */
    private AbstractUploadTask mUpLoadTaskImp;

    private byte[] authData;
    private byte[] authKey;
    private long uin;

    public RAQzUploadTask(String filepath, String destFilePath, IRATaskStateListener listener) {
        super(filepath, destFilePath);
        mTaskListener = listener;
        initUpLoadTaskImp();
    }

    public RAQzUploadTask(String filepath, String destFilePath, IRATaskStateListener listener, FileType fileType) {
        super(filepath, destFilePath, fileType);
        mTaskListener = listener;
        initUpLoadTaskImp();
    }

    @Override
    public boolean start() {
        // Order matters: base-class state check, then network, then auth set-up, then submit. A
        // failure at any step returns false before the service sees the task.
        MLog.d(TAG, "start upload" + mUpLoadFilePath);
        if (mUpLoadTaskImp == null) {
            return false;
        }
        if (!super.start()) {
            return false;
        }

        if (!TransferUtils.checkNetWorkCondition()) {
            // With no network, the finished and error hooks are called directly, in the same order
            // the callback adapter uses.
            onTaskFinished(Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getCode(), Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getDesc());
            onError(Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getCode(), Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getDesc());
            return false;
        }
        // Besides validating, this writes auth data onto the upload object, so it must run right
        // before the upload call.
        int iRet = checkValidValue(mUpLoadTaskImp);
        if (iRet != 0) {
            Log.e(TAG, "check not pass");
            String des = UploadCode.getMessage(iRet);
            // Validation errors go through the adapter's onUploadError, so listeners get the same
            // finished-then-error sequence as a service failure; for example 1700 means the path
            // was empty.
            mUpLoadTaskImp.uploadTaskCallback.onUploadError(mUpLoadTaskImp, iRet, des);
            return false;
        }

        Log.d(TAG, "upload result : " + UploadServiceBuilder.getInstance().upload(mUpLoadTaskImp));
        return true;
    }

    /**
     * 取消上传
     *
     */
    @Override
    public boolean cancel() {
        if (mUpLoadTaskImp == null) {
            return false;
        }
        if (!super.cancel()) {
            return false;
        }
        return UploadServiceBuilder.getInstance().cancel(mUpLoadTaskImp);
    }

    @Override
    public boolean pause() {
        if (mUpLoadTaskImp == null) {
            return false;
        }
        MLog.d(TAG,"task pause");
        if (!super.pause()) {
            return false;
        }
        // Pause uses the service's cancel; resume() does not pick the old object up again.
        return UploadServiceBuilder.getInstance().cancel(mUpLoadTaskImp);
    }

    @Override
    public boolean resume() {
        if (mUpLoadTaskImp == null) {
            return false;
        }
        if (!super.resume()) {
            return false;
        }
        // A new upload object is built, with a new callback adapter, so the service starts this
        // upload over from the beginning. Auth data is applied to it again inside start().
        initUpLoadTaskImp();
        setState(RATASKSTATE.WAITING);
        return start();
    }


    /**
     * 创建对应的上传任务实例
     *
     * @return 是否创建成功
     */
    private boolean initUpLoadTaskImp() {
        if (mUpLoadFilePath != null) {
            mUpLoadTaskImp = getTaskImpByFileType(mUpLoadFilePath);
            // The adapter reads mTaskListener at this moment, so a listener that is set later does
            // not reach its state-change check.
            mUpLoadTaskImp.uploadTaskCallback = converUpLoadListener(mTaskListener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加模拟鉴权信息
     */
    private void addMockAuth() {
        if (mUpLoadTaskImp == null) {
            return;
        }

        // Used only when setAuthData was not called or was passed a null authData; the uin is then
        // always 1.
        LoginUserSig userSig = MockLoginData.getInstance().getLoginUserSig();
        if (userSig != null) {
            byte[] A2 = userSig.getA2();
            byte[] B2 = userSig.getB2();
            Log.d(TAG, "upload request. A2, B2, B2Gt : "
                    + (A2 == null ? -1 : A2.length) + ", "
                    + (B2 == null ? -1 : B2.length));

            mUpLoadTaskImp.vLoginData = A2;
            mUpLoadTaskImp.vLoginKey = B2;
        }
        mUpLoadTaskImp.iUin = 1;
    }

    /**
     * 将任务状态监听器转换为上传组件的回调
     *
     * @param taskListener 上传监听器
     * @return 上传组件回调
     */
    private IUploadTaskCallback converUpLoadListener(IRATaskStateListener taskListener) {
        return new IUploadTaskCallback() {
            @Override
            public void onUploadProgress(AbstractUploadTask uploadTask, long totalSize, long uploadedSize) {
                // Example: 512 of 2048 bytes gives 25. With totalSize 0, the double division
                // followed by the int cast gives 0 for 0/0 or Integer.MAX_VALUE otherwise.
                progress = (int) ((float) uploadedSize * 100.0 / totalSize); //float to int
                onProgress(progress);
            }

            @Override
            public void onUploadSucceed(AbstractUploadTask uploadTask, Object result) {
                MLog.d(TAG, "upload succeed");
                progress = 100;
                // The destination URL is set only for this result type; other results still count
                // as success.
                if (result instanceof CommonFileUploadResult) {
                    CommonFileUploadResult uploadResult = (CommonFileUploadResult) result;
                    setDestUrl(uploadResult.url);
                }
                // Success is reported before finished, the reverse of the error path.
                onSuccess();
                onTaskFinished(0, "succeed");
            }

            @Override
            public void onUploadError(AbstractUploadTask uploadTask, int errorCode, String msg) {
                onTaskFinished(errorCode, msg);
                onError(errorCode, msg);
            }

            @Override
            public void onUploadStateChange(AbstractUploadTask uploadTask, int state) {
                MLog.d(TAG, getTag() + " change to state " + state);
                // With no listener, state 2 does not change the task state either.
                if (taskListener == null) {
                    return;
                }

                // 2: paused, 0: waiting, 5: canceled
                if (state == 2) {
                    // Only a pause from the service changes task state here; waiting and cancel
                    // are only logged.
                    setState(RATASKSTATE.PAUSED);
                    MLog.d(TAG,"upload callback pause");
                } else if (state == 0) {
                    MLog.d(TAG,"upload callback waiting");
                } else if (state == 5) {
                    MLog.d(TAG,"uplaod callback cancel");
                }
            }
        };
    }

    /**
     * 上传之前检查有效性
     */
    private int checkValidValue(AbstractUploadTask uploadTask) {
        if (TextUtils.isEmpty(mUpLoadFilePath)) {
            return 1700;
        }
        //设置鉴权信息，未设置时使用模拟鉴权信息
        if (authData == null) {
            // addMockAuth writes to mUpLoadTaskImp, not to the argument; start() passes that same
            // object, so both are the same.
            addMockAuth();
        } else {
            if (uploadTask != null) {
                uploadTask.vLoginData = authData;
                uploadTask.vLoginKey = authKey;
                uploadTask.iUin = uin;
            }
        }

        return 0;
    }

    /**
     * 根据本地文件类型选择对应的上传方式
     */
    private AbstractUploadTask getTaskImpByFileType(String filepath) {
        // The resolved type is stored back into the field, so an upload object rebuilt on resume
        // uses the same type without probing the path again.
        if (fileType == FileType.TYPE_NONE) fileType = TransferUtils.getFileTypeByPath(filepath);
        switch (fileType) {
            case TYPE_IMG:
                // App IDs are read from TransferUtils statics when the object is built, so
                // setExtraParam changes reach only tasks built afterward, resume included.
                return new ImageUploadTask(false, filepath, TransferUtils.IMG_APPID);
            case TYPE_VIDEO:
                return new CommonUploadTask(filepath, TransferUtils.VIDEO_APPID);
            default:
                return new CommonUploadTask(filepath, TransferUtils.COMMON_FILE_APPID);
        }

    }

    /**
     * Takes effect on the next start(), because checkValidValue copies these values then; a null
     * authData falls back to mock auth.
     */
    public void setAuthData(byte[] authData, byte[] authKey, long uin) {
        this.authData = authData;
        this.authKey = authKey;
        this.uin = uin;
    }

    @Override
    public boolean setTimeout(int timeout) {
        if (timeout == 0) {
            return false;
        }
        // Zero is rejected. Other negative values besides -1 are stored as they are.
        mTimeOut = timeout;
        //-1 means no timeout
        if (mTimeOut == -1) mTimeOut = Integer.MAX_VALUE;

        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule(RAQzUploader.ID_MODULE_RAZUPLOADER);
        if (qzUploader != null && qzUploader.getUploadConfig() != null){
            UploadExtra extra = qzUploader.getUploadConfig().getUploadExtra();
            if (extra != null) {
                // The shared config takes seconds: 30000 becomes 30, -1 becomes Integer.MAX_VALUE
                // / 1000 = 2147483, and values below 1000 become 0. This changes the module-wide
                // config, not just this task.
                extra.setTimeOut((timeout == -1 ? Integer.MAX_VALUE : timeout) / 1000);
            }
        }

        return true;
    }

    @Override
    public boolean setAutoRetryTimes(int times) {
        if(times < 0) {
            return false;
        }

        mAutoRetryTimes = times;

        RAQzUploader qzUploader = (RAQzUploader) RAF.getModule(RAQzUploader.ID_MODULE_RAZUPLOADER);
        if (qzUploader != null && qzUploader.getUploadConfig() != null){
            UploadExtra extra = qzUploader.getUploadConfig().getUploadExtra();
            if (extra != null) {
                // Written to the module's shared config, so it applies to every task that uses
                // that config.
                extra.setRetryCount(times);
            }
        }

        return true;
    }

    @Override
    public boolean setMaxConnectionCount(int times) {
        if(times <= 0) {
            return false;
        }
        // Kept only in the base-class field; unlike timeout and retries, it is not pushed to the
        // upload config.
        mMaxConnectionCount = times;

        return true;
    }
}
