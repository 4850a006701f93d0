package com.tencent.melonteam.idl.datareport;

import java.util.HashMap;

/**
 * Event parameters can be passed both as a string (eventparamstr) and as a map (eventparammap).
 * report returns a boolean outcome.
 */
public interface IRADataReportModule{
    /**
    * 初始化
    * @param rainitconfig 数据上报配置信息
    * @param protectcrash 是否开启 crash 保护
    */
    void init(IRADataReportConfig rainitconfig, boolean protectcrash);
    /**
    * 数据上报
    * @param eventcode 事件编码, 字母数字下划线组成，例如｛ssss_ididid_id_01｝
    * @param content 事件自定义内容, 该内容会和事件编码一起收集, 中英文字符混合组成, 数量可选
    * @param eventparamstr 通用事件参数, 用户自定义
    * @param extrastr 额外参数
    * @param eventparammap 通用事件参数, 用户自定义
    * @param enablesample 是否开启采样
    */
    boolean report(String eventcode, String content, String eventparamstr, String extrastr, HashMap<String,String> eventparammap, boolean enablesample);
    /**
    * 设置上报的 app key
    */
    void registerAppKey(String appkey);
    /**
    * 默认配置, 其 set 方法即时生效
    */
    IRADataReportConfig defaultConfig();
}
