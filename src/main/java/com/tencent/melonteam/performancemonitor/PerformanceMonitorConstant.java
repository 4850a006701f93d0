/*
 * Holds two string constants shared by the performance monitor: its module name and the scene name
 * SCENE_ALL.
 */
package com.tencent.melonteam.performancemonitor;

/**
 * 性能监控相关常量定义
 */
public interface PerformanceMonitorConstant {

    String PERFORMANCE_MONITOR_MODULE = "IRAPerformanceMonitorModule";

    String SCENE_ALL = "SCENE_ALL";
}
