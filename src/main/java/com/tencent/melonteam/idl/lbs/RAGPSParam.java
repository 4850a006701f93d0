/*
 * Bundles the settings of a location request passed to IRALbsModule.requestGPSInfo: a time limit,
 * a coordinate system, the desired accuracy and a string map of extensions. Values are stored as
 * given, with no checks.
 */
package com.tencent.melonteam.idl.lbs;

import java.util.HashMap;

/**
 \c 定位请求参数
 */
public class RAGPSParam {
    /**
     * Each of these three constants equals its own name. Nothing in this class reads them.
     */
    public static final String EXTRA_QQ = "EXTRA_QQ";
    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    public static final String EXTRA_INTERVAL = "EXTRA_INTERVAL";
    /**
    * 定位服务处理最长时间 单位毫秒
    */

    public long mTimeout;
    /**
    * 坐标类型
    */

    public CoordinateType mCoordinate;
    /**
    * 期望精度，单位为米，根据该值精确定位时间会自动调整获取结果，超过该精度，定位服务会一直请求，直到超时，用于GPS时有效，网络定位时会自动忽略该参数。其值范围＜=0时，退化为一次定位功能，具体表现为：如果一次定位能获取定位结果，及时返回；超过timeout时间，依然没有获取到定位信息，返回定位失败信息。
    */

    public double mDesiredAccuracy;
    /**
    * 扩展字段
    */

    public HashMap<String,String> mExtensions;

    /**
     * The extensions map is kept by reference, not copied, so later edits by the caller show
     * through getExtensions. Null is stored as is.
     */
    public RAGPSParam(long timeout, CoordinateType coordinate, double desiredaccuracy, HashMap<String,String> extensions) {
        this.mTimeout = timeout;
        this.mCoordinate = coordinate;
        this.mDesiredAccuracy = desiredaccuracy;
        this.mExtensions = extensions;
    }

    /**
     * The timeout is a long count of milliseconds; for example, 5000 allows five seconds.
     */
    public long getTimeout() {
        return mTimeout;
    }

    public CoordinateType getCoordinate() {
        return mCoordinate;
    }

    /**
     * Returned unchanged. Treating zero or below as a single fix is up to the reader of this
     * value, not this class.
     */
    public double getDesiredAccuracy() {
        return mDesiredAccuracy;
    }

    public HashMap<String,String> getExtensions() {
        return mExtensions;
    }

    @Override
    public String toString() {
        return "RAGPSParam{" +
                "mTimeout=" + mTimeout +
                ",mCoordinate=" + mCoordinate +
                ",mDesiredAccuracy=" + mDesiredAccuracy +
                ",mExtensions=" + mExtensions +
                "}";
    }
}
