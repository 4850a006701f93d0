/*
 * Carries the point to turn into an address: longitude, latitude and the coordinate system they
 * use. It is the parameter type of IRALbsModule.requestAddressInfo.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c 定位查询地址请求参数
 */
public class RAAddressParam {
    /**
    * 坐标类型
    */

    public CoordinateType mType;
    /**
    * 经度
    */

    public double mLongitude;
    /**
    * 纬度
    */

    public double mLatitude;

    /**
     * Longitude comes before latitude. Both are doubles, so swapping them compiles silently, and
     * neither value is range-checked.
     */
    public RAAddressParam(CoordinateType type, double longitude, double latitude) {
        this.mType = type;
        this.mLongitude = longitude;
        this.mLatitude = latitude;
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

    @Override
    public String toString() {
        return "RAAddressParam{" +
                "mType=" + mType +
                ",mLongitude=" + mLongitude +
                ",mLatitude=" + mLatitude +
                "}";
    }
}
