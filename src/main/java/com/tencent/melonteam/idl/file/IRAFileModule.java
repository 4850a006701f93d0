package com.tencent.melonteam.idl.file;

/**
 * Factory for file systems. RASysType defines only SYS_TYPE_LOCAL.
 */
public interface IRAFileModule {
    /**
    * 创建文件系统
    * @param iasystype 文件系统类型
    * @return 创建的文件系统
    */
    IRAFileSystem createFileSystem(RASysType iasystype);
}
