/*
 * Log detail levels for RAQAPMConfig, from core events only to detailed parameters.
 */
package com.tencent.melonteam.idl.performancemonitor;

public enum RALogLevel {
    /**
     * 只记录核心事件
     * */
    EVENT,
    /**
     * 记录一般信息
     * */
    INFO,
    /**
     * 在INFO基础上记录详细参数
     * */
    DEBUG,
}
