/*
 * Shows one image full screen in a zoomable PhotoView, loading it with Glide from the
 * IMAGE_URL_EXTRA intent extra. A single tap closes the screen. A double tap toggles between
 * minimum and maximum zoom around the tap point, and a long press is only logged.
 */
package com.tencent.videocall.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * 大图预览页面
 * <p>
 * 传入大图地址ImageUrl
 */
public class BigImagePreviewActivity extends BaseActivity
        implements GestureDetector.OnDoubleTapListener, View.OnLongClickListener {

    public static final String TAG = "BigImagePreviewActivity";
    public static final String IMAGE_URL_EXTRA = "ARGS_IMAGE_URL"; //传入图片地址的参数名
    private PhotoView photoView; //大图View

    @Override
    protected void onSetup(Bundle savedInstanceState) {
        setContentView(R.layout.activity_big_image_preview);
        photoView = (PhotoView) findViewById(R.id.photo_view);
        String imageUrl = getIntent().getStringExtra(IMAGE_URL_EXTRA);
        // If the extra is missing or empty, nothing is loaded and neither listener is attached, so
        // tap and long-press events never reach this activity.
        if (!TextUtils.isEmpty(imageUrl)) {
            photoView.setOnLongClickListener(this);
            photoView.setOnDoubleTapListener(this);
            Glide.with(this).load(imageUrl).into(photoView);
        }
    }

    /**
     * 长按事件
     */
    @Override
    public boolean onLongClick(View v) {
        MLog.d(TAG, "onLongClick");
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * 单击事件
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        MLog.d(TAG, "onSingleTapConfirmed");
        finish();
        return false;
    }

    /**
     * 双击事件
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {

        MLog.d(TAG, "onDoubleTap");
        // Zoomed in by any amount, the view animates back to minimum scale; at minimum it animates
        // to maximum. In both cases the pivot is the tap point (e.getX(), e.getY()).
        if (photoView.getScale() > photoView.getMinimumScale()) {
            photoView.setScale(photoView.getMinimumScale(), e.getX(), e.getY(), true);
        } else {
            photoView.setScale(photoView.getMaximumScale(), e.getX(), e.getY(), true);
        }
        // Returning true consumes the double tap.
        return true;
    }

    /**
     * 双击手势事件，包括按下、移动and 抬起
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        MLog.d(TAG, "onDoubleTapEvent");
        return false;
    }

}
