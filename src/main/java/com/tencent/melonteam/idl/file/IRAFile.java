package com.tencent.melonteam.idl.file;

import java.util.ArrayList;

/**
 * File handle contract. Failures come back as boolean results, not declared exceptions. Times are
 * in milliseconds and size is in bytes. listFiles returns a mutable ArrayList of further handles.
 * copy and move take the full destination path.
 */
public interface IRAFile {
    /**
    * 创建文件
    * @return 是否创建成功
    */
    boolean create();
    /**
    * 创建目录
    * @return 是否创建成功
    */
    boolean makedir();
    /**
    * 删除文件
    * @return 是否删除成功
    */
    boolean delete();

    /**
     * 文件或目录是否存在
     * @return 是否存在
    */
    boolean exists();

    /**
     * 是否是一个目录
     * @return 是否是目录
    */
    boolean isDirectory();

    /**
    * 获取文件名称
    * @return 文件名称
    */
    String getName();
    /**
    * 获取文件路径
    * @return 文件路径
    */
    String getPath();

    /**
     * 获取父目录
     * @return 父目录
    */
    String getParent();
    /**
    * 列出目录下的文件
    * @return 目录下的文件列表
    */
    ArrayList<IRAFile> listFiles();
    /**
    * 获取文件大小
    * @return 文件大小，单位 Byte
    */
    long size();
    /**
    * 文件最新访问时间
    * @return 毫秒级时间
    */
    long getLastAccessTime();
    /**
    * 文件最新修改时间
    * @return 毫秒级时间
    */
    long getLastModifiedTime();
    /**
    * 文件创建时间
    * @return 毫秒级时间
    */
    long getCreateTime();
    /**
    * 打开文件
    * @return 文件流
    */
    IRAFileStream openFileStream();
    /**
    * 读取所有字节
    * @return 所有字节内容
    */
    byte[] readAllBytes();
    /**
    * 写所有字节
    * @param iacontent 字节内容
    * @return 是否写入成功
    */
    boolean writeAllBytes(byte[] iacontent);
    /**
    * 拷贝文件到新路径
    * @param iadestfullname 文件新路径
    * @return 拷贝是否成功
    */
    boolean copy(String iadestfullname);
    /**
    * 移动到新路径
    * @param iadestfullname 文件新路径
    * @return 是否移动成功
    */
    boolean move(String iadestfullname);
}
