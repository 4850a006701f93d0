/*
 * Shared picker settings and codes: mutable grid span and spacing, activity result codes, the
 * result extra key, and the media types MediaPicker sends as select_filter.
 */
package com.tencent.melonteam.richmedia.mediapicker;

public class PickerConstants {

    /**
     * Mutable statics, so a change here applies to every user in the process.
     */
    public static int GridSpanCount = 3;
    public static int GridSpace = 4;

    /**
     * -1 equals Activity.RESULT_OK.
     */
    public static final int RESULT_CODE_DONE = -1;
    public static final int RESULT_CODE_CANCEL = 1992;
    /**
     * 裁切图片
     */
    public static final int RESULT_CROP = 1991;
    public static final int RESULT_UPDATE_CODE = 1990;

    public interface Key{
        String PICK_RESULT = "select_result";
    }

    /**
     * Sent through an Intent as a Serializable, since Java enums are Serializable.
     */
    public static enum MediaType{
        TYPE_VIDEO_IMAGE,
        TYPE_VIDEO,
        TYPE_IMAGE
    }

}
