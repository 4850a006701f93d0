package com.tencent.melonteam.idl.file;

/**
 * Offsets and counts are long, but a Java byte array holds at most Integer.MAX_VALUE bytes, which
 * bounds one read or write.
 */
public interface IRAFileStream {
    /**
    * 关闭文件流
    */
    void close();
    /**
    * 获取当前文件流的位置
    * @return 文件流位置
    */
    long tell();
    /**
    * 定位文件流位置
    * @param iaoffset 偏移
    * @return 定位文件流位置
    */
    long seek(long iaoffset);
    /**
    * 获取文件流的大小
    * @return 文件流大小
    */
    long size();
    /**
    * 读取文件流
    * @param iadata 读取到的数据
    * @param iacount 读取个数
    * @return 读取到的真实大小
    */
    long read(byte[] iadata, long iacount);
    /**
    * 写文件流
    * @param iadata 待写的数据
    * @param iacount 写数据个数
    * @return 写入成功的大小
    */
    long write(byte[] iadata, long iacount);
}
