/*
 * Tells which coordinate system a longitude and latitude pair uses.
 */
package com.tencent.melonteam.idl.lbs;

public enum CoordinateType {
    /**
    * GCJ(国测局坐标系)
    */
    COORDINATE_TYPE_GCJ02,
    /**
    * WGS84(GPS系统通用坐标系)
    */
    COORDINATE_TYPE_WGS84,
}
