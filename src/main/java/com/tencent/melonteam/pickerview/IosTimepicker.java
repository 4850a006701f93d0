/*
 * Holds fixed display values for a wheel-style date and time picker: text sizes, item height,
 * maximum rotation, alpha, skew, zoom and translate offset. Rotation and skew are given separately
 * for the day wheel and the hour/minute wheels, and the two skews have opposite signs (-0.1 versus
 * 0.1). Each instance also carries a time in milliseconds and two text colours.
 */
package com.tencent.melonteam.pickerview;

import android.view.Gravity;

public class IosTimepicker {
    /**
     * 日期滚轮字体大小
     */
	public static final int DEFAULT_TEXTSIZE = 20;

    /**
     * 日期滚轮选中字体大小
     */
	public static final int SELECT_TEXTSIZE = 20;

    private long mSetcetTimeInMillis;

    /**
     * 通用item默认高度
     */
	public static final int DEFAULT_ITEM_HEIGHT = 25; 

    /**
     * 最大旋转角度
     */
	public static final int MAXROTATION_HOUR_MIN = 80;

    /**
     * 天最大旋转角度
     */
	public static final int MAXROTATION_DAY = 80;

    /**
     * 最大透明度
     */
	public static final float MAXALPHA = 0.8f;

    /**
     * 最大杀偏斜度
     */
    public static final float MAXSKEW_HOUR_MIN = 0.1f;

    /**
     * 天最大杀偏斜度
     */
    public static final float MAXSKEW_DAY = -0.1f;

    /**
     * 最大放大比例
     */
    public static final int MAXZOOM = -80;

    /**
     * 盒子中心偏移(盒子高度的一般)
     */
    public static final float MAXTRANSLATE_OFFSET = -25;

    /**
     * 默认居中
     */
    public static final int DEFAULT_GRAVITY = Gravity.CENTER; 
    
    /**
     * DEFAULT and SELECT are the distinct values 0 and 1.
     */
    private static final int DEFAULT = 0X00;
    
    private static final int SELECT = 0X01;
    
    private int mDefaultTextColor; 
    
    private int mSelectedTextColor; 
}
