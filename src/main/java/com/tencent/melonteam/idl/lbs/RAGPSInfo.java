/*
 * Holds one position fix: coordinates in the given CoordinateType, plus altitude, speed,
 * direction, accuracy and time, all as doubles. ILocationListener.onGPSInfoFinished receives this
 * type, and RAGPSInfoResult wraps it together with status details.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c GPS信息
 */
public class RAGPSInfo {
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
    * 海拔
    */

    public double mAltitude;
    /**
    * 速度
    */

    public double mSpeed;
    /**
    * 方向
    */

    public double mDirection;
    /**
    * 精度
    */

    public double mAccuracy;
    /**
    * 定位时间
    */

    public double mTimestamp;

    /**
     * Seven doubles follow the type in a fixed order: longitude, latitude, altitude, speed,
     * direction, accuracy, timestamp. The compiler cannot catch two of them swapped, and none is
     * range-checked.
     */
    public RAGPSInfo(CoordinateType type, double longitude, double latitude, double altitude, double speed, double direction, double accuracy, double timestamp) {
        this.mType = type;
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mAltitude = altitude;
        this.mSpeed = speed;
        this.mDirection = direction;
        this.mAccuracy = accuracy;
        this.mTimestamp = timestamp;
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

    public double getAltitude() {
        return mAltitude;
    }

    public double getSpeed() {
        return mSpeed;
    }

    public double getDirection() {
        return mDirection;
    }

    public double getAccuracy() {
        return mAccuracy;
    }

    /**
     * The time is kept as a double, unlike RAGPSParam's long timeout. This class fixes no unit for
     * it.
     */
    public double getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        // Doubles use Java's default text form, so values of ten million or more switch to
        // exponent notation; for example, 12345678.0 prints as 1.2345678E7.
        return "RAGPSInfo{" +
                "mType=" + mType +
                ",mLongitude=" + mLongitude +
                ",mLatitude=" + mLatitude +
                ",mAltitude=" + mAltitude +
                ",mSpeed=" + mSpeed +
                ",mDirection=" + mDirection +
                ",mAccuracy=" + mAccuracy +
                ",mTimestamp=" + mTimestamp +
                "}";
    }
}
