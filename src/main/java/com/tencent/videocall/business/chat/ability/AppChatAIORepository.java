/*
 * Extends the chat repository with one send method per media kind: each wraps its arguments in the
 * matching message object and passes it to the inherited sendMessage with the optional callback.
 * The video method copies every argument into a VideoElem first. getCurrentDraft reads the loaded
 * conversation's draft.
 */
package com.tencent.videocall.business.chat.ability;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.elems.VideoElem;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIORepository;

public class AppChatAIORepository extends ChatAIORepository {
    private static final String TAG = "AIO.AppChatAIORepository";

    public AppChatAIORepository(@NonNull String sessionId) {
        super(sessionId);
    }

    public void sendVideoMessage(String mLocalFilePath, String mThumbLocalPath, long mFileSize, String mFileName, long mDuration, int mVideoWidth, int mVideoHeight, @Nullable IBaseCallback<IMMessage> callback) {
        MLog.i(TAG, "start sendVideoMessage filePath:" + mLocalFilePath);
        VideoElem  videoElem = new VideoElem();
        videoElem.mLocalFilePath = mLocalFilePath;
        videoElem.mDuration = mDuration;
        videoElem.mFileSize = mFileSize;
        videoElem.mFileName = mFileName;
        videoElem.mVideoWidth = mVideoWidth;
        videoElem.mVideoHeight = mVideoHeight;
        videoElem.mThumbLocalPath = mThumbLocalPath;
        sendMessage(new VideoMessage(videoElem), callback);
    }

    /**
     * Sends a remote picture by url using the three-argument image message constructor, unlike
     * sendImageMessage, which passes a local path and a thumb path.
     */
    public void sendQQGifMessage(@NonNull String data, int width, int height, @Nullable IBaseCallback<IMMessage> callback) {
        MLog.i(TAG, "start sendQQGifMessage url:" + data);
        sendMessage(new ImageMessage(data, width, height), callback);
    }

    public void sendImageMessage(String path, String thumbPath, int width, int height, @Nullable IBaseCallback<IMMessage> callback) {
        MLog.i(TAG, "start sendImageMessage filePath:" + path);
        sendMessage(new ImageMessage(path, thumbPath, width, height), callback);
    }

    public void sendAudioMessage(String filePath, long duration, @Nullable IBaseCallback<IMMessage> callback) {
        MLog.i(TAG, "start sendAudioMessage filePath:" + filePath);
        sendMessage(new AudioMessage(filePath, duration), callback);
    }

    @NonNull
    public String getCurrentDraft() {
        // Never returns null: the result is empty both when no conversation is loaded and when the
        // conversation has no draft.
        String draft = mConversation != null ? mConversation.getDraft() : "";
        return draft == null ? "" : draft;
    }
}
