/*
 * Describes a POI list query: the centre point with its coordinate system, the page size, a time
 * limit and an extension map. It is the parameter type of IRALbsModule.requestPOIList, which also
 * takes its own int page size alongside it.
 */
package com.tencent.melonteam.idl.lbs;

import java.util.HashMap;

/**
 \c POI列表请求参数
 */
public class RAPOIListParam {
    /**
    * 坐标类型
    */

    public CoordinateType mType;
    /**
    * POI所在位置经度
    */

    public double mLongitude;
    /**
    * POI所在位置纬度
    */

    public double mLatitude;
    /**
    * POI列表中单页POI的个数
    */

    public long mPageSize;
    /**
    * 定位服务处理最长时间(毫秒)
    */

    public long mTimeout;
    /**
    * 扩展字段
    */

    public HashMap<String,String> mExtensions;

    /**
     * The map is kept by reference. Pagesize and timeout are both longs placed side by side, so a
     * swap compiles, and no value is range-checked.
     */
    public RAPOIListParam(CoordinateType type, double longitude, double latitude, long pagesize, long timeout, HashMap<String,String> extensions) {
        this.mType = type;
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mPageSize = pagesize;
        this.mTimeout = timeout;
        this.mExtensions = extensions;
    }

    public CoordinateType getType() {
        return mType;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    /**
     * This long page size is separate from the int iapagesize passed to requestPOIList beside it.
     * This class does not reconcile the two.
     */
    public long getPageSize() {
        return mPageSize;
    }

    /**
     * The timeout is in milliseconds; for example, 3000 allows three seconds.
     */
    public long getTimeout() {
        return mTimeout;
    }

    public HashMap<String,String> getExtensions() {
        return mExtensions;
    }

    @Override
    public String toString() {
        return "RAPOIListParam{" +
                "mType=" + mType +
                ",mLongitude=" + mLongitude +
                ",mLatitude=" + mLatitude +
                ",mPageSize=" + mPageSize +
                ",mTimeout=" + mTimeout +
                ",mExtensions=" + mExtensions +
                "}";
    }
}
