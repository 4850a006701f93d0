/*
 * Registered uploader module that sets up the upload service once and makes upload tasks. Building
 * it runs Init, which creates the UploadConfig, passes it to the service with log, report,
 * environment, library loader and token helpers, and prepares the image task type. Tasks find this
 * module again through RAF.getModule to change the shared config's timeout and retry count.
 * createTask accepts only an existing regular file. The task it returns is already WAITING, and
 * the listener has already been told so.
 */
package com.tencent.melonteam.transfer.upload.qzupload;

import com.tencent.melonteam.filesystem.RAFileManager;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.transfer.TransferUtils;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadConfig;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadEnv;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadLog;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadReporter;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadSoLoader;
import com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config.UploadTokenEncryptor;
import com.tencent.melonteam.util.app.Global;
import com.tencent.upload.uinterface.TaskTypeConfig;
import com.tencent.upload.uinterface.UploadServiceBuilder;

public class RAQzUploader implements IRAUploader {

    /**
     * Tasks look this module up by this key, so it must match the registered module ID.
     */
    public static final String ID_MODULE_RAZUPLOADER = "IRAQzUploader";
    private UploadConfig uploadConfig;

    public RAQzUploader() {
        Init();
    }

    @Override
    public void Init() {
        // Each call swaps in a new config and re-initialises the service. Settings made earlier
        // through getUploadConfig are not carried over.
        uploadConfig = new UploadConfig();
        UploadServiceBuilder.init(Global.getContext(), uploadConfig, new UploadLog(), new UploadReporter(), new UploadEnv(), new UploadSoLoader(), new UploadTokenEncryptor());
        UploadServiceBuilder.getInstance().prepare(TaskTypeConfig.ImageUploadTaskType);
        MLog.d(ID_MODULE_RAZUPLOADER, " init " );
    }

    @Override
    public void Uninit() {

    }

    @Override
    public IRAUploadTask createTask(String filepath, String destFilePath, IRATaskStateListener listener) {
        // Returns null for a null path, a path that does not exist, or a directory.
        if (filepath == null
                || !RAFileManager.isFileExists(filepath)
                || RAFileManager.isDir(filepath)) {
            return null;
        }

        UploadTask uploadTask = new RAQzUploadTask(filepath, destFilePath, listener);
        // The constructor already stored the listener; this sets it again through the base-class
        // setter.
        uploadTask.setTaskListener(listener);
        uploadTask.setState(RATASKSTATE.WAITING);
        if (listener != null) {
            // onWaiting fires synchronously, before the caller gets the task back.
            listener.onWaiting(uploadTask);
        }

        return uploadTask;
    }

    /**
     * Same as the other createTask, but with an explicit type; TYPE_NONE still makes the task
     * detect the type from the path.
     */
    public IRAUploadTask createTask(String filepath, String destFilePath, IRATaskStateListener listener, FileType fileType) {
        if (filepath == null
                || !RAFileManager.isFileExists(filepath)
                || RAFileManager.isDir(filepath)) {
            return null;
        }

        UploadTask uploadTask = new RAQzUploadTask(filepath, destFilePath, listener, fileType);
        uploadTask.setTaskListener(listener);
        uploadTask.setState(RATASKSTATE.WAITING);
        if (listener != null) {
            listener.onWaiting(uploadTask);
        }
        return uploadTask;
    }

    @Override
    public void setExtraParam(String key, String value) {
        // Writes global statics shared by all tasks; keys that don't match are ignored without any
        // signal.
        if (TransferUtils.KEY_IMG_APPID.equals(key)) {
            TransferUtils.IMG_APPID = value;
        } else if (TransferUtils.KEY_VIDEO_APPID.equals(key)) {
            TransferUtils.VIDEO_APPID = value;
        } else if (TransferUtils.KEY_FILE_APPID.equals(key)) {
            TransferUtils.COMMON_FILE_APPID = value;
        }
    }

    public UploadConfig getUploadConfig() {
        return this.uploadConfig;
    }

    public void setAppid(int appid) {
        // Does nothing when the config has no extra object.
        if (uploadConfig.getUploadExtra() != null) {
            uploadConfig.getUploadExtra().setAppid(appid);
        }
    }
}
