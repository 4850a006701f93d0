/*
 * Lists the adjustable beauty effects as enum constants, each tying a BeautyRealConfig.TYPE to two
 * key strings, a display label, an icon and a value range with a starting value. The constants
 * hold mutable state: setCurrentValue changes the value seen by every holder of that constant for
 * the rest of the process, while defaultValue keeps the constructor value. BeautyRepository
 * overwrites value from saved preferences and keys each entry by its type, and each constant here
 * has its own distinct type.
 */
package com.tencent.videocall.beauty;

import com.tencent.ttpic.openapi.config.BeautyRealConfig;
import com.tencent.videocall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum BeautyItem {
    /**
     * COLOR_TONE and CHIN range from -50 to 50 with a starting value of 0; the other entries range
     * from 0 to 100.
     */
    SKIN(0, BeautyRealConfig.TYPE.BEAUTY, "1", "2", "美肤", 0, 100, 40, R.drawable.beauty_meiyan),
    SHAPE(2, BeautyRealConfig.TYPE.BASIC3, "3", "4", "美型", 0, 100, 45, R.drawable.beauty_meixing),
    COLOR_TONE(1, BeautyRealConfig.TYPE.COLOR_TONE, "5", "6", "肤色", -50, 50, 0, R.drawable.beauty_meifu),
    FACE_V(2, BeautyRealConfig.TYPE.FACE_V, "7", "8", "V脸", 0, 100, 0, R.drawable.beauty_shoulian),
    FACE_THIN(2, BeautyRealConfig.TYPE.FACE_THIN, "9", "10", "窄脸", 0, 100, 0, R.drawable.beauty_zhailian),
    FACE_SHORTEN(2, BeautyRealConfig.TYPE.FACE_SHORTEN, "11", "12", "短脸", 0, 100, 0, R.drawable.beauty_duanlian),
    CHIN(2, BeautyRealConfig.TYPE.CHIN, "13", "14", "下巴", -50, 50, 0, R.drawable.beauty_xiaba),
    EYE(2, BeautyRealConfig.TYPE.EYE, "15", "16", "大眼", 0, 100, 0, R.drawable.beauty_dayan),
    EYE_LIGHTEN(1, BeautyRealConfig.TYPE.EYE_LIGHTEN, "17", "18", "亮眼", 0, 100, 0, R.drawable.beauty_liangyan),
    NOSE(2, BeautyRealConfig.TYPE.NOSE, "19", "20", "瘦鼻", 0, 100, 0, R.drawable.beauty_shoubi),
    MOUTH_SHAPE(2, BeautyRealConfig.TYPE.MOUTH_SHAPE, "21", "22", "嘴型", 0, 100, 0, R.drawable.beauty_zuixing),
    TOOTH_WHITEN(1, BeautyRealConfig.TYPE.TOOTH_WHITEN, "23", "24", "白牙", 0, 100, 0, R.drawable.beauty_meiya);


    private int category;
    private BeautyRealConfig.TYPE type;
    private String primaryKey;
    private String secondaryKey;
    private String label;
    private int minValue;
    private int maxValue;
    /**
     * Current setting, changed through setCurrentValue; it starts equal to defaultValue.
     */
    private int value;
    /**
     * Fixed at the constructor value, so it stays available after value has been changed.
     */
    private int defaultValue;
    private int iconRes;


    /**
     * @param category     类别
     * @param type         美颜大类型
     * @param primaryKey   底层api传的key
     * @param secondaryKey 底层api传的key
     * @param label        item显示的文字
     * @param minValue     该项最小值
     * @param maxValue     该项最大值
     * @param value        该项当前值
     * @param iconRes      该项显示在IconRes的drawable
     */
    BeautyItem(int category, BeautyRealConfig.TYPE type, String primaryKey, String secondaryKey, String label, int minValue, int maxValue, int value, int iconRes) {
        this.category = category;
        this.type = type;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        // Both fields start from the same argument; e.g. SKIN begins with value 40 and default 40.
        this.defaultValue = value;
        this.iconRes = iconRes;
    }

    /**
     * No clamping to minValue or maxValue happens here.
     */
    public void setCurrentValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getValue() {
        return value;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getCategory() {
        return category;
    }

    public BeautyRealConfig.TYPE getType() {
        return type;
    }

    public static List<BeautyItem> getAll() {
        // Returns a new mutable list on each call, so callers can reorder or remove entries
        // without touching values(); the elements are still the shared constants.
        return new ArrayList<>(Arrays.asList(BeautyItem.values()));
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }
}
