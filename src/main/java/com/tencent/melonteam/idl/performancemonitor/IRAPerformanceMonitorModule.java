/*
 * Declares the contract for a performance monitoring module. A caller supplies an RAQAPMConfig
 * through setConfig, narrows output with the command and log whitelists, and brackets each scene
 * with beginScene and endScene, each tagged with an RAMode. Memory leak detection needs
 * startMemoryLeakStackLogging at startup before each executeMemoryLeakCheck on exit. onCmdRequest
 * and onWriteLog carry key frame and log output back as strings.
 */
package com.tencent.melonteam.idl.performancemonitor;

import java.util.ArrayList;

public interface IRAPerformanceMonitorModule {

    /**
     * 初始化
     * @param config 初始化QAPM的配置
    */
    void setConfig(RAQAPMConfig config);

    /**
     * 设置关键帧输出白名单
    */
    void setCmdWhite(ArrayList<String> whiteList);

    /**
     * 设置日志输出白名单
     */
    void setLogWhite(ArrayList<String> whiteList);

    /**
     * 开启内存泄露堆栈日志截取
     */
    void startMemoryLeakStackLogging();

    /**
    * 停止内存泄露堆栈日志截取
    */
    void stopMemoryLeakStackLogging();

    /**
     * 执行内存泄露检测，需要在打开的时候执行startMemoryLeakStackLogging，而后在每次退出时执行executeMemoryLeakCheck
     */
    void executeMemoryLeakCheck();

    /**
     * 执行sig kill率统计
     */
    void executeSigKillCheckWhenCrashed();

    /**
    *  设置用户Id
    */
    void setUserId(final String userId);

    /**
     * 执行Scene检测开始前的flush
     *  @params scene: scene名称
    */
    boolean beginScene(final String scene,final RAMode resourceMode);
    /**
     * 执行Scene检测结束后的flush
     *  @params scene: scene名称
     */
    boolean endScene(final String scene,final RAMode resourceMode);

    /*
    * 关键帧回调
    */
    void onCmdRequest(final String cmdList);

    /**
    * 日志回调
    */
    void onWriteLog(final String levelStr,final  String eleList);
}
