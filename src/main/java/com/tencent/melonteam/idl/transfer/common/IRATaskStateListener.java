package com.tencent.melonteam.idl.transfer.common;

/**
 * @Description : 任务事件回调基类
 */
public interface IRATaskStateListener {
    /** @Description: 任务等待回调 */
    void onWaiting(IRATask task);  //关于task阶段消息，通过 task -> getState() ,获取task当前的状态

    /** @Description: 任务开始执行回调 */
    void onWorking(IRATask task);

    /** @Description: 任务暂停回调 */
    void onPaused(IRATask task);

    /** @Description: 任务成功回调 */
    void onSuccess(IRATask task);

    /** @Description: 任务进度回调，回调时通过task -> getProgress() ,获取task当前的进度。往往作用于上传和下载任务 */
    void onProgress(IRATask task, int size);

    /** @Description: 任务错误回调 */
    void onError(IRATask task, int error);
};
