package com.tencent.melonteam.idl.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATask;

/**
 *@Description : 上传任务
 */
public interface IRAUploadTask extends IRATask {

    /*
    获取此任务的上传文件路径的url
    */

    public abstract String getSrcFilePath();

    /*
     获取此任务上传到服务器的接口
     */

    public abstract String getDestUrl();

    /*
     设置此任务的最大可允许的连接数
     */

    public abstract boolean setMaxConnectionCount(int newCount);

    /*
     获取此任务的最大可允许的连接数
     */

    public abstract int getMaxConnections();

    /*
     设置此任务的超时时间(秒)
     */

    public abstract boolean setTimeout(int timeout);

    /*
     获取此任务的超时时间(秒)
     */

    public abstract int getTimeout();

    /*
       设置此任务的自动重试次数
     */

    public abstract boolean setAutoRetryTimes(int newTimes);

    /*
       获取此任务的自动重试
     */

    public abstract int getAutoRetryTimes();

    /*
       添加一个HTTP头部信息，多次添加，取最新的
     */

    public abstract boolean addHeader(String key, String value);
}
