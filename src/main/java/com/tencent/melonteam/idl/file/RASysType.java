/*
 * Picks the kind of file system that createFileSystem builds; local is its only constant.
 */
package com.tencent.melonteam.idl.file;

public enum RASysType {
    /**
    * 本地文件系统
    */
    SYS_TYPE_LOCAL,
}
