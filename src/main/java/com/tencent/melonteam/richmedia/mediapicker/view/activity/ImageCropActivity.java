/*
 * Shows one picked image in a crop view and returns the cropped file to the caller. onCreate reads
 * the media item, crop style, focus size and output size from the launching intent, decodes the
 * file scaled down to the screen size and hands it, rotated, to CropImageView. Pressing done asks
 * the view to save the crop, and the view reports back through onBitmapSaveSuccess. That callback
 * either returns only the cropped path under KEY_CROP_RESULT with RESULT_CROP, or stores the path
 * on the Image and returns the item in a list under "select_result" with RESULT_OK. Back cancels,
 * and onDestroy releases the decoded bitmap.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.R;
import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.PickerConstants;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Image;
import com.tencent.melonteam.richmedia.mediapicker.utils.BitmapUtil;
import com.tencent.melonteam.richmedia.mediapicker.utils.FileUtils;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCropActivity extends MediaBaseActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {

    private static final String TAG = "ImageCropActivity";

    public static final String KEY_CROP_IMAGE = "crop_img";

    public static final String KEY_CROP_STYLE = "crop_style";

    public static final String KEY_FOCUS_WIDTH = "focus_width";

    public static final String KEY_FOCUS_HEIGHT = "focus_height";

    public static final String KEY_OUTPUT_WIDTH = "output_width";

    public static final String KEY_OUTPUT_HEIGHT = "output_height";

    public static final String KEY_IS_SAVE_RECTANGLE = "is_save_rectangle";

    public static final String KEY_CROP_RESULT = "crop_result";

    /**
     * When true, the crop result is returned as the picked media list; when false, only the
     * cropped file path is returned. onCreate reads it from the intent, defaulting to true when
     * the extra is absent.
     */
    private boolean mSkipPickerAfterCrop = false;

    private boolean mIsSaveRectangle = false;

    /**
     * Size requested for the saved crop, passed to saveBitmapToFile; the 800 defaults also apply
     * when the intent carries no output size.
     */
    private int mOutputX = 800;
    private int mOutputY = 800;

    private CropImageView mCropImageView;
    private BaseMedia mImage;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        View rootView = findViewById(R.id.root_view);
        rootView.setFitsSystemWindows(true);

        findViewById(R.id.btn_back).setOnClickListener(this);
        TextView mBtnOk = (TextView) findViewById(R.id.done);
        mBtnOk.setText(getString(R.string.send));
        mBtnOk.setOnClickListener(this);
        mCropImageView = (CropImageView) findViewById(R.id.cv_crop_image);
        mCropImageView.setOnBitmapSaveCompleteListener(this);
        mImage = (BaseMedia) getIntent().getSerializableExtra(KEY_CROP_IMAGE);
        mSkipPickerAfterCrop = getIntent().getBooleanExtra("KEY_SKIP_PICKER_AFTER_CROP", true);
        mOutputX = getIntent().getIntExtra(KEY_OUTPUT_WIDTH, 800);
        mOutputY = getIntent().getIntExtra(KEY_OUTPUT_HEIGHT, 800);
        mIsSaveRectangle = getIntent().getBooleanExtra(KEY_IS_SAVE_RECTANGLE, false);

        String path = mImage.filePath;
        CropImageView.Style style = (CropImageView.Style) getIntent().getSerializableExtra(KEY_CROP_STYLE);
        style = style == null ? MediaPicker.DEFAULT_CROP_STYLE : style;
        mCropImageView.setFocusStyle(style);
        mCropImageView.setFocusWidth(getIntent().getIntExtra(KEY_FOCUS_WIDTH, 280));
        mCropImageView.setFocusHeight(getIntent().getIntExtra(KEY_FOCUS_HEIGHT, 280));

        // Two-pass decode: the first pass with inJustDecodeBounds only fills outWidth and
        // outHeight, which calculateInSampleSize needs before the real decode.
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, localOptions);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        localOptions.inSampleSize = calculateInSampleSize(localOptions, metrics.widthPixels, metrics.heightPixels);
        localOptions.inJustDecodeBounds = false;
        MLog.d(TAG, "decodeFileOptions: " + localOptions.outWidth + ", " + localOptions.outHeight + ", sampleSize: " + localOptions.inSampleSize);
        try {
            mBitmap = BitmapFactory.decodeFile(path, localOptions);
        } catch (OutOfMemoryError e) {
            MLog.printErrStackTrace(TAG, "OutOfMemoryError", e);
            System.gc();
            mBitmap = BitmapFactory.decodeFile(path, localOptions);
        }

        // The bitmap is rotated by the degree BitmapUtil reports for the file before it is
        // displayed.
        mCropImageView.setImageBitmap(mCropImageView.rotate(mBitmap, BitmapUtil.getBitmapDegree(path)));
    }

    /**
     * Returns the whole-number factor by which the larger image side exceeds the matching screen
     * side, or 1 when both sides fit. Example: a 4000x3000 image on a 1080x1920 screen has a
     * height of 3000, which exceeds 1920, and its width is the larger side, so 4000/1080 gives 3.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            if (outWidth > outHeight) {
                inSampleSize = outWidth / reqWidth;
            } else {
                inSampleSize = outHeight / reqHeight;
            }
        }
        return inSampleSize;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == R.id.done) {
            // The crop is saved into the crop cache folder and the outcome arrives through the
            // listener callbacks, so the activity stays open until onBitmapSaveSuccess finishes
            // it.
            mCropImageView.saveBitmapToFile(FileUtils.getCropCacheFolder(this), mOutputX, mOutputY, mIsSaveRectangle);
        }
    }

    @Override
    public void onBitmapSaveSuccess(File file) {
        if (!mSkipPickerAfterCrop) {
            Intent intent = new Intent();
            intent.putExtra(KEY_CROP_RESULT, file.getAbsolutePath());
            setResult(PickerConstants.RESULT_CROP, intent);
            finish();
        } else {
            List<BaseMedia> list = new ArrayList<>();
            // Only an Image carries cropPath; other BaseMedia types are returned without the crop
            // location.
            if (mImage instanceof Image) {
                ((Image) mImage).cropPath = file.getAbsolutePath();
            }
            list.add(mImage);
            done(list);
        }
    }

    @Override
    public void onBitmapSaveError(File file) {

    }


    public void done(List<BaseMedia> temp) {
        done(temp, Activity.RESULT_OK);
    }

    /**
     * The list goes into the intent as a Serializable ArrayList, so callers must pass an ArrayList
     * or the cast fails.
     */
    public void done(List<BaseMedia> temp, int resultCode) {
        Intent intent = new Intent();
        ArrayList<BaseMedia> images = (ArrayList<BaseMedia>) temp;
        intent.putExtra("select_result", images);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the crop view's save callbacks, then recycles the decoded
        // bitmap only if it is still live and sets the field to null.
        mCropImageView.setOnBitmapSaveCompleteListener(null);
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
