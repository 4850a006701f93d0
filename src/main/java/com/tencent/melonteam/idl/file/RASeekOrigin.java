/*
 * Lists the three points a file seek offset can be counted from.
 */
package com.tencent.melonteam.idl.file;

public enum RASeekOrigin {
    /**
    * 文件头
    */
    SEEK_FROM_BEGIN,
    /**
    * 结束
    */
    SEEK_FROM_END,
    /**
    * 当前位置
    */
    SEEK_FROM_CURRENT,
}
