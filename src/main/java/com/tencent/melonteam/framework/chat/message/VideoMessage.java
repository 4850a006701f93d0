/*
 * Video chat message that uploads in two chained steps: the video file first, then its thumbnail.
 * upload() fills in the MD5 if missing, creates an authenticated task for the local video and
 * queues it with the shared task manager. When the video task succeeds, its handler stores the URL
 * and calls uploadVideoThumb. That step either finishes at once or queues a second task for the
 * thumbnail. mUploadState ends at UPLOAD_SUCCESS or UPLOAD_FAILED, and the caller's listener hears
 * one outcome from whichever step ends the chain.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.elems.VideoElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.ChatTransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

/**
 * 视频消息
 */

public class VideoMessage extends IMMessage {
    public final static String TAG = "ra.im.VideoMessage";

    /**
     * Public and shared with mMsg.mElems, so the URLs and MD5 written during upload land on the
     * message's own element.
     */
    public VideoElem mElem;

    public VideoMessage(VideoElem elem) {
        this.mElem = elem;
        this.mMsg.mType = ChatConstants.MessageType.VIDEO;
        this.mMsg.mElems.add(this.mElem);
    }

    @Override
    public String getDesc() {
        // A reverted message shows the base description; any other shows a fixed video placeholder
        // label.
        if (mIsReverted) {
            return super.getDesc();
        }

        return "[视频]";
    }

    @Override
    public void upload(final IChatMessage.IMessageUploadListener<String> listener) {
        // Unlike the image path, nothing returns early when mUrl is already set, so each call
        // uploads the video again. The MD5 is computed only when it is empty.
        if (TextUtils.isEmpty(mElem.mMd5)) {
            MLog.d(TAG, "md5 step start");
            File file = new File(mElem.mLocalFilePath);
            mElem.mMd5 = FileUtils.getMd5ByFile_REAL(file);
        }

        MLog.d(TAG, "start upload video " + getClientKey());
        //step1 upload video
        IRATaskStateListener taskListener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
            }

            @Override
            public void onWorking(IRATask task) {
            }

            @Override
            public void onProgress(IRATask task, int progress) {
            }

            @Override
            public void onSuccess(IRATask task) {
                MLog.i(TAG, "upload step1 upload success");
                // Step one stores the video URL and clears its task id but leaves mUploadState at
                // UPLOADING, because the chain is not done until the thumbnail step settles it.
                mElem.mUrl = ((UploadTask) task).getDestUrl();
                mUploadTaskId = null;
                uploadVideoThumb(listener);
            }

            @Override
            public void onPaused(IRATask task) {
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                // A failed video upload ends the chain, and the thumbnail step is never attempted.
                MLog.e(TAG, "upload step1 upload failed " + errorCode);
                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_FAILED;
                listener.onFailed(errorCode, "upload failed");
            }
        };

        // This task is created without a file type, unlike the image task. If it cannot be
        // created, the state goes straight to failed with code -1000 and nothing is queued.
        IRAUploadTask loadTask = ChatTransferModuleHelper.getUploadTaskWithAuth(mElem.mLocalFilePath, taskListener);
        if (loadTask == null) {
            MLog.i(TAG, "upload step1 create task failed with " + mElem.mLocalFilePath);
            mUploadTaskId = null;
            mUploadState = MsgUploadState.UPLOAD_FAILED;

            listener.onFailed(-1000, "upload video. create task failed");
        } else {

            // Here the id is recorded before the task is enqueued, the reverse of the image path's
            // order.
            mUploadTaskId = loadTask.getTaskId() + "";
            mUploadState = MsgUploadState.UPLOADING;
            TaskManager taskManager = (TaskManager) RAF.getModule("ITaskManger");
            taskManager.enqueueTask(loadTask);
        }
    }

    private void uploadVideoThumb(final IChatMessage.IMessageUploadListener<String> listener) {
        //step2 upload video thumb
        if (TextUtils.isEmpty(mElem.mThumbLocalPath) || !TextUtils.isEmpty(mElem.mThumbUrl)) {
            mUploadState = MsgUploadState.UPLOAD_SUCCESS;
            listener.onSuccess(mElem.mUrl);
            return;
        }

        MLog.i(TAG, "start uploadVideoThumb");
        IRATaskStateListener taskListener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
            }

            @Override
            public void onWorking(IRATask task) {
            }

            @Override
            public void onProgress(IRATask task, int progress) {
            }

            @Override
            public void onSuccess(IRATask task) {
                // A finished thumbnail upload passes the thumbnail URL to the listener instead,
                // while the video URL stays on mElem.mUrl.
                mElem.mThumbUrl = ((UploadTask) task).getDestUrl();

                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_SUCCESS;
                listener.onSuccess(mElem.mThumbUrl);
            }

            @Override
            public void onPaused(IRATask task) {
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                // A thumbnail failure reports failure for the whole message, even though the video
                // URL from step one is already stored on the element.
                MLog.i(TAG, "uploadVideoThumb step2 upload failed " + errorCode);
                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_FAILED;
                listener.onFailed(errorCode, "upload failed");
            }
        };

        // The thumbnail task goes through the same creation, id and enqueue steps as the video
        // task, replacing mUploadTaskId with its own id.
        IRAUploadTask loadTask = ChatTransferModuleHelper.getUploadTaskWithAuth(mElem.mThumbLocalPath, taskListener);
        if (loadTask == null) {
            MLog.i(TAG, "uploadVideoThumb step2 create task failed with " + mElem.mThumbLocalPath);
            mUploadTaskId = null;
            mUploadState = MsgUploadState.UPLOAD_FAILED;

            listener.onFailed(-1000, "uploadVideoThumb create task failed");
        } else {

            mUploadTaskId = loadTask.getTaskId() + "";
            mUploadState = MsgUploadState.UPLOADING;
            TaskManager taskManager = (TaskManager) RAF.getModule("ITaskManger");
            taskManager.enqueueTask(loadTask);
        }
    }


    @Override
    public String toString() {
        return "VideoMessage{" +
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        VideoMessage that = (VideoMessage) o;

        // Equality adds the element to the base comparison, and hashCode below mixes in the same
        // field.
        return mElem != null ? mElem.equals(that.mElem) : that.mElem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mElem != null ? mElem.hashCode() : 0);
        return result;
    }

    @Override
    public boolean needUpload() {
        // Every video message goes through upload, whereas images flagged isQQGif skip it.
        return true;
    }
}
