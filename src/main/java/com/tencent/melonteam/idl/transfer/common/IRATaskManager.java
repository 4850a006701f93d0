package com.tencent.melonteam.idl.transfer.common;

import java.util.ArrayList;

/**
 * @Description : 任务管理器, 包含默认的并行任务数的设置管理
 */
public interface IRATaskManager {
    /*
	获取当前所有任务队列
	*/
    public abstract ArrayList<IRATask> getTaskQueue();

    /*
    添加一个任务到任务队列中，若taskQueue已经置顶，则立即尝试执行
    */
    public abstract boolean enqueueTask(IRATask task);

    /*
    从任务队列中移除指定任务
    */
    public abstract boolean dequeueTask(IRATask task);


    /*
    取消所有任务队列
    */
    public abstract void dequeueAllTasks();

    /*
    获取此任务管理器的最大可允许执行的并行任务数
    */
    public abstract int getParallelTaskCount();

    /*
    设置此任务管理器的最大可允许执行的并行任务数
    */
    public abstract void setParallelTaskCount(int newCount);
    
}
