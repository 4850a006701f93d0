/*
 * Builds a voice message around an AudioElem, which is added to the underlying message's element
 * list so it travels with the message. Before sending, upload checks whether the audio already has
 * a server URL. If not, it computes the file's MD5, creates an authenticated upload task for the
 * local file and enqueues it with the task manager. The task listener then writes the returned URL
 * into the element and records the URL-to-path pair in the temporary file cache. It also updates
 * the upload state and task id, and reports the outcome to the caller's listener.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.elems.AudioElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.modulehelper.ChatTransferModuleHelper;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.common.TransferTmpFileCache;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

/**
 * AudioMessage<br>
 * 语音消息
 */
public class AudioMessage extends IMMessage {
    public static final String TAG = "ra.im.AudioMessage";
    /**
     * The same instance sits in mMsg.mElems, so changes made here, such as the URL set after
     * upload, are seen through the message's elements.
     */
    public AudioElem mElem;

    /**
     * Creates an unsent recording: only the local path and duration are known, and URL and MD5
     * stay empty until upload.
     */
    public AudioMessage(String filePath, long duration) {
        mMsg.mType = ChatConstants.MessageType.AUDIO;
        mElem = new AudioElem();
        mElem.mLocalFilePath = filePath;
        mElem.mDuration = duration;
        mMsg.mElems.add(mElem);
    }

    /**
     * Uses the given element as is, so the caller's instance is the one that upload later changes.
     */
    public AudioMessage(AudioElem elem) {
        mElem = elem;
        mMsg.mType = ChatConstants.MessageType.AUDIO;
        mMsg.mElems.add(mElem);
    }

    @Override
    public String getDesc() {
        // A reverted message shows the base class description instead of the voice label.
        if (mIsReverted) {
            return super.getDesc();
        }
        return "[语音]";
    }

    @Override
    public void upload(IChatMessage.IMessageUploadListener listener) {
        // 本地音频只有路径，没有Url，上传至服务器后才具有Url
        if (!TextUtils.isEmpty(mElem.mUrl)) {
            // A non-empty URL means the file is already on the server, so success is reported at
            // once and no task is created.
            listener.onSuccess(null);
            return;
        }

        // The MD5 is computed synchronously from the local file, and only when missing, so a
        // repeated upload call reuses it.
        if (TextUtils.isEmpty(mElem.mMd5)) {
            MLog.d(TAG, "md5 step start");
            File file = new File(mElem.mLocalFilePath);
            mElem.mMd5 = FileUtils.getMd5ByFile_REAL(file);
        }
        MLog.d(TAG, "start upload " + getClientKey());
        IRATaskStateListener taskStateListener = new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask iraTask) {
                MLog.d(TAG, "onWaiting " + iraTask.getTag());

            }

            @Override
            public void onWorking(IRATask iraTask) {
                MLog.d(TAG, "onWorking " + iraTask.getTag());

            }

            @Override
            public void onProgress(IRATask iraTask, int i) {
                MLog.d(TAG, "onProgress " + i + " tag:" + iraTask.getTag());

            }

            @Override
            public void onPaused(IRATask iraTask) {
                MLog.d(TAG, "onPaused " + iraTask.getTag());

            }

            @Override
            public void onSuccess(IRATask iraTask) {
                MLog.i(TAG, "upload audio success " + iraTask.getTag());
                // The finished task's destination URL becomes the element's URL, which the check
                // at the top of upload looks for next time.
                mElem.mUrl = ((UploadTask)iraTask).getDestUrl();
                if (mElem != null) {
                    // Records the new URL against the local path in the temporary file cache.
                    TransferTmpFileCache.getInstance().addCache(mElem.mUrl, mElem.mLocalFilePath);
                }
                // Clearing the task id shows that no upload is in flight; the error path below
                // does the same.
                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_SUCCESS;

                listener.onSuccess(null);
            }

            @Override
            public void onError(IRATask iraTask, int i) {
                MLog.i(TAG, "upload audio onError " + i + " tag:" + iraTask.getTag());
                mUploadTaskId = null;
                mUploadState = MsgUploadState.UPLOAD_FAILED;
                listener.onFailed(i, " task:" + iraTask.getTag());
            }
        };

        IRAUploadTask uploadTask =
                ChatTransferModuleHelper.getUploadTaskWithAuth(mElem.mLocalFilePath, taskStateListener);
        // No task could be created, so the failure is reported with code -1000 and nothing is
        // enqueued.
        if (uploadTask == null) {
            mUploadTaskId = null;
            mUploadState = MsgUploadState.UPLOAD_FAILED;
            listener.onFailed(-1000, "upload audio. create task failed");
            return;
        }
        // The id and UPLOADING state are set before enqueueing, so no task callback can run before
        // them and have its state overwritten.
        mUploadTaskId = "" + uploadTask.getTaskId();
        mUploadState = MsgUploadState.UPLOADING;
        // Fetches the task manager from RAF by name and casts it to TaskManager.
        TaskManager tm = (TaskManager) RAF.getModule("ITaskManger");
        tm.enqueueTask(uploadTask);
    }

    @Override
    public boolean needUpload() {
        // Always true; upload itself returns early when a URL is already present.
        return true;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AudioMessage{");
        sb.append("mElem=").append(mElem);
        sb.append(", mSenderUid='").append(mSenderUid).append('\'');
        sb.append(", mSenderNickName='").append(mSenderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(mSenderAvatarUrl).append('\'');
        sb.append(", mSid='").append(mSid).append('\'');
        sb.append(", mMsg=").append(mMsg);
        sb.append(", mRemindUidList=").append(mRemindUidList);
        sb.append(", mIsMine=").append(mIsMine);
        sb.append(", mIsReverted=").append(mIsReverted);
        sb.append(", mUploadTaskId='").append(mUploadTaskId).append('\'');
        sb.append(", mText='").append(mText).append('\'');
        sb.append(", mUploadState=").append(mUploadState);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AudioMessage that = (AudioMessage) o;

        // Adds element equality on top of the base message checks.
        return mElem != null ? mElem.equals(that.mElem) : that.mElem == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mElem != null ? mElem.hashCode() : 0);
        return result;
    }
}
