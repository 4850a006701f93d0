/*
 * A chat message as the UI sees it: sender, session, type, status and the underlying
 * IMMessageStruct, plus push text, @-mention targets, a client key and an optional media upload
 * step.
 */
package com.tencent.melonteam.framework.chat;

import java.util.List;

public interface IChatMessage {
    interface IMessageUploadListener<Result> extends IBaseCallback<Result> {
        //进度提示百分比，50表示50% 0表示开始上传，100表示上传完成。
        void onProgress(int percent);
    }
    String getDesc();
    /**
     * needUpload decides whether upload must run; the listener reports progress from 0 to 100 and
     * then a String result.
     */
    boolean needUpload();
    void upload(IMessageUploadListener<String> callback);
    String getSenderUid();
    boolean getIsMine();
    int getMsgType();
    IMMessageStruct getMsg();
    String getSid();
    /**
     * @return message status
     */
    int getMsgStatus();
    /**
     * Status uses the ChatConstants.MessageState codes.
     */
    void setMsgStatus(int status);
    // 解析@对象
    List<String> getRemindList();
    String getPushText();
    boolean needShowNotify();
    String getClientKey();
}
