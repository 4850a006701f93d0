/*
 * Describes one point of interest: its id, address, position, name, type and distance from the
 * query point. RAPOIListResult holds a list of these in mPois.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c POI信息
 */
public class RAPOI {
    /**
    * POI ID
    */

    public String mId;
    /**
    * POI地址
    */

    public String mAddress;
    /**
    * POI所在位置经度
    */

    public double mLongitude;
    /**
    * POI所在位置纬度
    */

    public double mLatitude;
    /**
    * POI名称
    */

    public String mName;
    /**
    * POI类型
    */

    public String mCatalog;
    /**
    * 请求坐标与POI的直线距离
    */

    public String mDistance;

    /**
     * Position is passed as longitude then latitude, both doubles, between the address and the
     * name. Distance arrives as a String, so this class fixes no numeric unit for it.
     */
    public RAPOI(String id, String address, double longitude, double latitude, String name, String catalog, String distance) {
        this.mId = id;
        this.mAddress = address;
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mName = name;
        this.mCatalog = catalog;
        this.mDistance = distance;
    }

    public String getId() {
        return mId;
    }

    public String getAddress() {
        return mAddress;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public String getName() {
        return mName;
    }

    public String getCatalog() {
        return mCatalog;
    }

    /**
     * Returned as text. Callers must parse it before comparing, because string order puts "10"
     * before "9".
     */
    public String getDistance() {
        return mDistance;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with a null as the text null.
        return "RAPOI{" +
                "mId=" + mId +
                ",mAddress=" + mAddress +
                ",mLongitude=" + mLongitude +
                ",mLatitude=" + mLatitude +
                ",mName=" + mName +
                ",mCatalog=" + mCatalog +
                ",mDistance=" + mDistance +
                "}";
    }
}
