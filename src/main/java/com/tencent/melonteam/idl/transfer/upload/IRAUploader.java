package com.tencent.melonteam.idl.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

/**
 *@Description : 上传器,用于创建和管理上传任务
 */
public interface IRAUploader{
    /*
    初始化
     */

    public abstract void Init();

    /*
    反初始化
     */

    public abstract void Uninit();

    /*
    创建一个新的上传任务, srcFilePath为上传资源的地址，destUrl为上传接口的url
     */

    public abstract IRAUploadTask createTask(String srcFilePath, String destUrl, IRATaskStateListener taskListener);

    /*
       设置全局参数，如HTTP请求的head等，其作用于该上传器的所有任务，参数优先级：task > uploader
     */

    public abstract void setExtraParam(String key, String value);

}
