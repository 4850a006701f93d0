package com.tencent.melonteam.idl.transfer.download;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

/**
 *@Description : 下载器,用于创建和管理下载任务，可以设置全局的HTTP头，超时时间和连接数,以及默认的本地保存路径，下载器可以单渠道使用。也可以多渠道使用，实际使用时根据逻辑区分，提供一个默认的渠道和多个子渠道的使用方式。https://host.example/path1/file1.x，子渠道为https://host.example/path1/，https://host.example/path2/，默认渠道为https://host.example
 */
public interface IRADownloader{
    /*
    初始化
     */

    public abstract void Init();

    /*
    反初始化
     */

    public abstract void Uninit();

    /*
    创建一个新的下载任务, srcUrl为下载资源的url，destFilePath为文件保存到本地存储的路径
     */

    public abstract IRADownloadTask createTask(String srcUrl, String destFilePath, IRATaskStateListener taskListener);

    /*
       设置全局参数，如HTTP头信息等，其作用于该下载器的所有任务，参数优先级：task > downloader
     */

    public abstract void setExtraParam(String key, String value);

}
