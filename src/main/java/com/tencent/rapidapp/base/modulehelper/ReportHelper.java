/*
 * Singleton that sends business events as beacon reports through ReportManager, with the page type
 * fixed to app_biz or chosen by the caller. reportEventList spreads a list of up to four strings
 * over the element field and three extra fields.
 */
package com.tencent.rapidapp.base.modulehelper;

import java.util.List;

import hms.protocol.ReportManager;

/**
 * 外部上报统计使用,app业务数据上报
 */
public class ReportHelper {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ReportHelper instance = null;

    private ReportHelper() {

    }
    public static ReportHelper getInstance() {
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 上报统计数据,部分字段自定义，部分字段默认
     */
    public void reportEvent(String moduleName, String eventName, String elementName, String additional) {
        ReportManager.newBeaconReport().setSubType(eventName).setPageType("app_biz").setModule(moduleName).setElement(elementName).setExtra1(additional).report();
    }

    /**
     * 上报统计数据,部分字段自定义，部分字段默认
     */
    public void reportEventList(String pageType, String moduleName, String eventName,
                                List<String> funcs) {
        // Fields default to empty strings, so a null or short list still sends a report: ["btn",
        // "x"] gives element btn, extra1 x, and empty extra2 and extra3. Items past the fourth are
        // ignored.
        String elementName = "";
        String additional1 = "";
        String additional2 = "";
        String additional3 = "";
        if (funcs != null && funcs.size() >= 1) {
            elementName = funcs.get(0);
        }
        if (funcs != null && funcs.size() >= 2) {
            additional1 = funcs.get(1);
        }
        if (funcs != null && funcs.size() >= 3) {
            additional2 = funcs.get(2);
        }
        if (funcs != null && funcs.size() >= 4) {
            additional3 = funcs.get(3);
        }
        ReportManager.newBeaconReport().setSubType(eventName).setPageType(pageType).setModule(moduleName).setElement(elementName).setExtra1(additional1).setExtra2(additional2).setExtra3(additional3).report();
    }
}
