/*
 * Base contract shared by upload and download tasks. Lifecycle control goes through start, cancel,
 * pause and resume, each returning a boolean. A task also exposes its state, id, tag, progress
 * from 0 to 100, and a priority that defaults to NORMAL.
 */
package com.tencent.melonteam.idl.transfer.common;

/**
 * @Description :任务基类
 */
public interface IRATask {
    /**
     * Error code -999 is reported when a task has been cancelled.
     */
    final static  int ERRORCODE_CANCLE=-999;  //任务被取消错误码
    /*
    启动任务
     */

    public abstract boolean start();

    /*
    取消任务
     */

    public abstract boolean cancel();

    /*
    暂停任务
     */

    public abstract boolean pause();

    /*
    恢复任务
     */

    public abstract boolean resume();

    /*
    获取任务状态
     */

    public abstract RATASKSTATE getState();

    /*
    获取任务唯一id
     */

    public abstract int getTaskId();

    /*
    获取任务用户设置的标签
     */

    public abstract String getTag();

    /*
    设置任务用户设置的标签, 此属性，用于链式编程编程更方便，
     */

    public abstract void setTag(String tag);

    /*
    获取下载任务当前进度，取值范围为[0,100]
     */

    public abstract int getProgress();

    /*
    获取此任务的优先级，默认normal
     */

    public abstract RATASKPRIORITY getPriority();

    /*
    设置此任务的优先级，范围5个档位，VERYLOW， LOW，  NORMAL，HIGH，  VERYHIGH
     */

    public abstract void setPriority(RATASKPRIORITY priority);
}
