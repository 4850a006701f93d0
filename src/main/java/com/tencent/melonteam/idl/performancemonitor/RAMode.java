package com.tencent.melonteam.idl.performancemonitor;

public enum RAMode {
    /**
     * ALL is the first constant. Reordering changes ordinal() and compareTo for any code that
     * relies on them.
     */
    ALL,
    /**
     * 稳定性监控
     */
    STABLE,
    /**
     * 区域资源监控
     */
    SECTIONRESOURCE,

    /**
     * UI线程卡顿
     */
    LOOPER,

    /**
     * 掉帧
     */
    DROPFRAME,

    /**
     * 内存泄露
     */
    MEMORYLINK,
    /**
     * view泄漏
     */
    VCLINK,

    /**
     * sig kill统计
     */
    SIGKILL,

    /**
     *单块内存块超过Rss内存的阈值
     */
    MEMORYCELLRATE,
    /**
     * 监控单块内存块总内存大小
     */
    SINGLECHUNKMALLOC,

    /**
     * 监控部分性能资源
     */
    RESOURCEMONITOR
}
