package com.tencent.melonteam.idl.transfer.common;

/**
 * Declared in lifecycle order, so ordinal() follows it.
 */
public enum RATASKSTATE{
    WAITING,     //任务等待中
    WORKING,    //任务工作中
    PAUSED,    //任务被暂停
    COMPLETE    //任务已完成
};
