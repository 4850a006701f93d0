/*
 * Nine anchor points, formed from three horizontal by three vertical positions.
 */
package com.tencent.melonteam.richmedia.video.basic.playerview;

public enum PivotPoint
{

    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,

    CENTER_TOP,
    CENTER,
    CENTER_BOTTOM,

    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM,
}
