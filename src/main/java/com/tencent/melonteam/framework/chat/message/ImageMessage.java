/*
 * Represents an image chat message that wraps one ImageElem and uploads its local file before
 * sending. Each constructor adds the element to the message's element list and sets the image
 * type. upload() does nothing when a source URL already exists. Otherwise it fills in the MD5 if
 * missing and queues an authenticated image upload task with the shared task manager. The task
 * listener writes the resulting URL back to the element and moves mUploadState to success or
 * failure before telling the caller.
 */
package com.tencent.melonteam.framework.chat.message;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.elems.ImageElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.ChatTransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.FileType;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

public class ImageMessage extends IMMessage {
    private static final String TAG = "ra.im.ImageMessage";

    /**
     * Shared with mMsg.mElems, so the URL and MD5 written here during upload also show up through
     * the message's element list.
     */
    public ImageElem mElem;

    public ImageMessage(ImageElem elem) {
        mElem = elem;
        mMsg.mType = ChatConstants.MessageType.IMAGE;
        mMsg.mElems.add(mElem);
    }

    /**
     * Takes the file name separately and uses the ImageElem constructor that puts the path first;
     * the next constructor uses the one that puts the dimensions first.
     */
    public ImageMessage(String path, String name, int width, int height) {
        mMsg.mType = ChatConstants.MessageType.IMAGE;
        mElem = new ImageElem(path, width, height);
        mElem.fileName = name;
        mMsg.mElems.add(mElem);
    }

    public ImageMessage(@NonNull String imagePath, int imageWidth, int imageHeight) {
        mMsg.mType = ChatConstants.MessageType.IMAGE;
        mElem = new ImageElem(imageWidth, imageHeight, imagePath);
        mMsg.mElems.add(mElem);
    }

    @Override
    public String getDesc() {
        // A reverted message shows the base description; any other shows a fixed image placeholder
        // label.
        if (mIsReverted) {
            return super.getDesc();
        }

        return "[图片]";
    }

    @Override
    public boolean needUpload() {
        // Elements flagged isQQGif skip the upload step; every other image goes through it.
        return !mElem.isQQGif;
    }

    @Override
    public void upload(@NonNull final IChatMessage.IMessageUploadListener listener) {
        // The early success passes null to the listener and leaves mUploadState as it was.
        if (!TextUtils.isEmpty(mElem.getSrcImageUrl())) {
            // 已有图片地址，直接回调成功
            listener.onSuccess(null);
            return;
        }

        // The MD5 is computed synchronously from the file at mElem.path only when it is empty, so
        // a value set earlier is reused.
        if (TextUtils.isEmpty(mElem.md5)) {
            MLog.d(TAG, "md5 step start");
            File file = new File(mElem.path);
            mElem.md5 = FileUtils.getMd5ByFile_REAL(file);
        }
        MLog.d(TAG, "start upload image " + getClientKey());
        IRATaskStateListener taskListener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                MLog.d(TAG, "onWaiting " + task.getTag());
            }

            @Override
            public void onWorking(IRATask task) {
                MLog.d(TAG, "onWorking " + task.getTag());
            }

            @Override
            public void onProgress(IRATask task, int progress) {
                MLog.v(TAG, "onProgress " + progress + " tag:" + task.getTag());
            }

            @Override
            public void onSuccess(IRATask task) {
                // Stores the uploaded URL on the element, so a later upload() call takes the
                // early-success path. It clears the task id because the task has finished, and
                // reports success with null, the same as the early path.
                mElem.setSrcImageUrl(((UploadTask) task).getDestUrl());
                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_SUCCESS;
                listener.onSuccess(null);
                MLog.i(TAG, "upload image success " + task.getTag());
            }

            @Override
            public void onPaused(IRATask task) {
                MLog.d(TAG, "onPaused " + task.getTag());
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                MLog.i(TAG, "upload image failed " + errorCode);
                // Failure clears the task id and passes the transfer error code on, with the task
                // tag as the message text.
                mUploadState = IMMessage.MsgUploadState.UPLOAD_FAILED;
                mUploadTaskId = null;
                listener.onFailed(errorCode, " task:" + task.getTag());
            }
        };

        // The state moves to UPLOADING before the task exists, so the null-task branch below has
        // to set it back to failed.
        mUploadState = MsgUploadState.UPLOADING;
        IRAUploadTask uploadTask = ChatTransferModuleHelper.getUploadTaskWithAuth(mElem.path, taskListener, FileType.TYPE_IMG);
        // A task that cannot be created fails at once with -1000, as a video's does.
        if (uploadTask == null) {
            mUploadTaskId = null;
            mUploadState = MsgUploadState.UPLOAD_FAILED;
            listener.onFailed(-1000, "upload image. create task failed");
            return;
        }
        // The shared task manager is looked up by its registered name, and the cast assumes that
        // module is a TaskManager. The id is recorded only after the task is enqueued.
        TaskManager taskManager = (TaskManager) RAF.getModule("ITaskManger");
        taskManager.enqueueTask(uploadTask);
        // The task id is kept as a string.
        mUploadTaskId = "" + uploadTask.getTaskId();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ImageMessage that = (ImageMessage) o;

        // Equality adds the element to the base comparison, and hashCode below mixes in the same
        // field, so the two stay consistent.
        return mElem != null ? mElem.equals(that.mElem) : that.mElem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mElem != null ? mElem.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageMessage{" +
                "mElem=" + mElem +
                ", mSenderUid='" + mSenderUid + '\'' +
                ", mSenderNickName='" + mSenderNickName + '\'' +
                ", mSenderAvatarUrl='" + mSenderAvatarUrl + '\'' +
                ", mSid='" + mSid + '\'' +
                ", mMsg=" + mMsg +
                ", mRemindUidList=" + mRemindUidList +
                ", mIsMine=" + mIsMine +
                ", mIsReverted=" + mIsReverted +
                ", mUploadTaskId='" + mUploadTaskId + '\'' +
                ", mText='" + mText + '\'' +
                ", mUploadState=" + mUploadState +
                '}';
    }
}
