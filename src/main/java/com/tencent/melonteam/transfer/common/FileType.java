package com.tencent.melonteam.transfer.common;

/**
 * The kind of a file to upload; TYPE_NONE lets the uploader tell it from the file name.
 */
public enum FileType {
    TYPE_NONE,
    TYPE_IMG,
    TYPE_VIDEO
}
