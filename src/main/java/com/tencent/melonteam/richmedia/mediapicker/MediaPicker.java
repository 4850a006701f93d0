/*
 * A builder that gathers picker options and, in forResult, packs them into Intent extras to start
 * MediaPickerActivity for a result from an activity or a fragment. Instances come only from the
 * two from() factories, which also store the application context in the static sAppContext.
 * Setters return this for chaining and check nothing. forResult does the checks: it throws when
 * crop or compress is asked for with a max count above 1, and fills in default crop parameters
 * when none were set.
 */
package com.tencent.melonteam.richmedia.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.filter.BaseFilter;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class MediaPicker {

    private Activity mStartActivity;
    private Fragment mStartFragment;
    private int mMaxCount = 1;
    private PickerConstants.MediaType mMediaType = PickerConstants.MediaType.TYPE_VIDEO_IMAGE;
    private ArrayList<BaseMedia> mDefaultSelect = new ArrayList<>();
    /**
     * Static and overwritten by every constructor, so it holds the application context of the most
     * recent builder.
     */
    public static Context sAppContext;
    private boolean isCrop = false;
    private boolean isCompress = false;
    private ArrayList<BaseFilter> mFilters = new ArrayList<>();

    public static final String LOG_TAG = "MediaPicker";

    private MediaPicker(Activity activity){
        mStartActivity = activity;
        sAppContext = activity.getApplicationContext();
    }

    private MediaPicker(Fragment fragment) {
        mStartFragment = fragment;
        sAppContext = fragment.getContext().getApplicationContext();
    }

    public static MediaPicker from(Activity activity) {

        return new MediaPicker(activity);
    }

    public static MediaPicker from(Fragment fragment) {
        return new MediaPicker(fragment);
    }

    public MediaPicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    private ImageCropParam mImageCropParam;

    /**
     * Sent only when cropping is on and the media type is TYPE_IMAGE or TYPE_VIDEO_IMAGE.
     */
    private boolean shouldSkipPickerAfterCrop = true;

    /**
     * 是否在图片裁切后跳过二次确认页面，默认跳过
     * 注意此API仅对图片类型有效
     */
    public MediaPicker setShouldSkipPickerAfterCrop(boolean skip){
        shouldSkipPickerAfterCrop = skip;
        return this;
    }

    public MediaPicker setMediaType(PickerConstants.MediaType filterType) {
        mMediaType = filterType;
        return this;
    }

    public MediaPicker setDefaultSelect(ArrayList<BaseMedia> extras) {
        mDefaultSelect = extras;
        return this;
    }

    public MediaPicker setCrop(boolean needCrop) {
        isCrop = needCrop;
        return this;
    }

    public MediaPicker setCompress(boolean needCompress) {
        isCompress = needCompress;
        return this;
    }

    public MediaPicker setImageCropParam(ImageCropParam imageCropParam){
        mImageCropParam = imageCropParam;
        return this;
    }

    public MediaPicker addFilter(BaseFilter filter) {
        // Uses equals, so adding an equal filter twice keeps one entry.
        if (!mFilters.contains(filter)) {
            mFilters.add(filter);
        }
        return this;
    }

    /**
     * An empty marker with source retention and no listed values; it documents the int but
     * constrains nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultDirectory {}

    // -1: no default directory selected
    private @DefaultDirectory int defaultSelectDirectory = -1;
    
    /**
     * Any value other than -1 is forwarded as default_select_directory.
     */
    public MediaPicker setDefaultDirectory(@DefaultDirectory int defaultDirectory) {
        defaultSelectDirectory = defaultDirectory;
        return this;
    }

    private VideoCropParam mVideoCropParam;

    public MediaPicker setVideoCropParam(VideoCropParam videoCropParam){
        mVideoCropParam = videoCropParam;
        return this;
    }

    public void forResult(int requestCode) {
        // Uses the fragment's context when the builder came from a fragment.
        Context context =  mStartActivity == null?mStartFragment.getContext():mStartActivity ;
        Intent intent = new Intent(context, MediaPickerActivity.class);
        // A null type, e.g. from setMediaType(null), falls back to TYPE_VIDEO_IMAGE.
        if (mMediaType == null) {
            mMediaType = PickerConstants.MediaType.TYPE_VIDEO_IMAGE;
        }

        intent.putExtra("select_filter", mMediaType);
        // A count of 0 sends no extra, leaving the picker's own default; negative counts are sent
        // as given.
        if (mMaxCount != 0) {
            intent.putExtra("max_select_count", mMaxCount);
        }
        // setDefaultSelect(null) simply omits the list.
        if (mDefaultSelect != null) {
            intent.putExtra("default_list", mDefaultSelect);
        }
        intent.putExtra("need_crop", isCrop);
        // Crop takes precedence: when it is on, compress is neither checked nor sent, even if it
        // was requested.
        if (isCrop) {
            // Some extras are already on the intent, but the throw happens before anything starts.
            if (mMaxCount > 1) {
                throw new IllegalArgumentException("crop need mMaxCount == 1");
            }
            //裁切图片
            if (mMediaType == PickerConstants.MediaType.TYPE_IMAGE){
                // The created defaults stay on the builder, so a later forResult call reuses the
                // same values.
                if (mImageCropParam == null){
                    mImageCropParam = new ImageCropParam();
                }
                intent.putExtra("focus_width",mImageCropParam.focusWidth);
                intent.putExtra("focus_height",mImageCropParam.focusHeight);
                intent.putExtra("crop_style",mImageCropParam.cropStyle);
                intent.putExtra("is_save_rectangle",mImageCropParam.isSaveRectangle);
                intent.putExtra("output_width",mImageCropParam.cropWidth);
                intent.putExtra("output_height",mImageCropParam.cropHeight);
                intent.putExtra("KEY_SKIP_PICKER_AFTER_CROP",shouldSkipPickerAfterCrop);
            } else if (mMediaType == PickerConstants.MediaType.TYPE_VIDEO){
                //裁切视频
                if (mVideoCropParam == null){
                    mVideoCropParam = new VideoCropParam();
                }
                // VideoCropParam defaults send -1 for both sizes.
                intent.putExtra("KEY_VIDEO_WIDTH",mVideoCropParam.cropWidth);
                intent.putExtra("KEY_VIDEO_HEIGHT",mVideoCropParam.cropHeight);
                intent.putExtra("KEY_VIDEO_CROP_MODE",mVideoCropParam.cropMode);
            } else if (mMediaType == PickerConstants.MediaType.TYPE_VIDEO_IMAGE){
                //裁切视频和图片
                if (mImageCropParam == null){
                    mImageCropParam = new ImageCropParam();
                }
                if (mVideoCropParam == null){
                    mVideoCropParam = new VideoCropParam();
                }
                intent.putExtra("focus_width",mImageCropParam.focusWidth);
                intent.putExtra("focus_height",mImageCropParam.focusHeight);
                intent.putExtra("crop_style",mImageCropParam.cropStyle);
                intent.putExtra("is_save_rectangle",mImageCropParam.isSaveRectangle);
                intent.putExtra("output_width",mImageCropParam.cropWidth);
                intent.putExtra("output_height",mImageCropParam.cropHeight);
                intent.putExtra("KEY_SKIP_PICKER_AFTER_CROP",shouldSkipPickerAfterCrop);

                intent.putExtra("KEY_VIDEO_WIDTH",mVideoCropParam.cropWidth);
                intent.putExtra("KEY_VIDEO_HEIGHT",mVideoCropParam.cropHeight);
                intent.putExtra("KEY_VIDEO_CROP_MODE",mVideoCropParam.cropMode);
            }
        } else if (isCompress) {
            if (mMaxCount > 1) {
                throw new IllegalArgumentException("compress need mMaxCount == 1");
            }
            intent.putExtra("need_compress", isCompress);
        }

        // Always sent, even as an empty list.
        intent.putExtra("media_filters", mFilters);
        if (defaultSelectDirectory != -1) {
            intent.putExtra("default_select_directory", defaultSelectDirectory);
        }
        // Each constructor sets only one of the two starters, so the result returns to whichever
        // one built this picker.
        if (mStartFragment != null) {
            mStartFragment.startActivityForResult(intent, requestCode);
        } else if (mStartActivity != null) {
            mStartActivity.startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalStateException("no starter! check activity or fragment is null!");
        }

    }

    /**
     * The literal defaults here (800×800 output, 280×280 focus, no rectangle save) match the
     * DEFAULT_* constants below but do not read them, so editing a constant leaves these
     * unchanged.
     */
    public static class ImageCropParam {
        public int cropWidth = 800;
        public int cropHeight = 800;
        /**
         * Reads the outer static DEFAULT_CROP_STYLE, which is CIRCLE.
         */
        public CropImageView.Style cropStyle = DEFAULT_CROP_STYLE;
        public int focusWidth = 280;
        public int focusHeight = 280;
        public boolean isSaveRectangle = false;
    }

    /**
     * Width and height default to -1; cropMode defaults to FIT_CENTER.
     */
    public static class VideoCropParam {
        public int cropWidth = -1;
        public int cropHeight = -1;
        public VideoClipperView.VideoCropStyle cropMode = DEFAULT_VIDEO_CROP_STYLE;
    }

    public static final int DEFAULT_CROP_OUTPUT_WIDTH = 800;
    public static final int DEFAULT_CROP_OUTPUT_HEIGHT = 800;

    public static final int DEFAULT_FOCUS_WIDTH = 280;
    public static final int DEFAULT_FOCUS_HEIGHT = 280;

    public static final boolean DEFAULT_IS_SAVE_RECTANGLE = false;


    public static final CropImageView.Style DEFAULT_CROP_STYLE = CropImageView.Style.CIRCLE;
    public static final VideoClipperView.VideoCropStyle DEFAULT_VIDEO_CROP_STYLE = VideoClipperView.VideoCropStyle.FIT_CENTER;
    public static final int DEFAULT_SELECTED_MAX_COUNT = 1;

    public static final int DEFAULT_SELECT_ALL_IMAGE = 1;
    public static final int DEFAULT_SELECT_ALL_MEDIA = 2;
    public static final int DEFAULT_SELECT_ALL_VIDEO = 3;

}
