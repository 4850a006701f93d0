/*
 * layoutFocus turns the dp frame size into a pixel rectangle centered in the view and, once per
 * bitmap or frame size, fits the image matrix so the image covers the frame. Dragging then moves
 * that same matrix, and onDraw darkens everything outside the frame. saveBitmapToFile maps the
 * frame back through the inverse matrix into bitmap pixels, cuts that part on the calling thread,
 * and scales, optionally rounds and writes it on a new thread. The result comes back through
 * notifySaved on the main looper.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows an image under a centered focus frame (rectangle or circle) of focusWidth x focusHeight
 * dp; the image can be dragged and starts out covering the frame. saveBitmapToFile cuts the part
 * under the frame, scales it to the output size and writes it as JPEG on a worker thread.
 */
public class CropImageView extends ImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by layout, dragging and cropping: cropping inverts exactly the matrix the user has
     * dragged.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Style style = Style.RECTANGLE;
    private int focusWidth = 250;
    private int focusHeight = 250;
    private Bitmap bitmap;
    /**
     * Cleared by a new bitmap or frame size so the next layout fits the image again; while it is
     * set, layouts keep the user's drag.
     */
    private boolean matrixSet;
    private float lastX;
    private float lastY;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        matrixSet = false;
        requestLayout();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        matrixSet = false;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        matrixSet = false;
        super.setImageBitmap(bm);
    }

    /** A copy of the bitmap turned clockwise by degrees; the same bitmap for 0 or null. */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        // Multiples of 360, including negative ones, return the same bitmap; negative degrees turn
        // counterclockwise.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        // For 90 or 270 degrees the new bitmap has width and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private void layoutFocus() {
        float density = getResources().getDisplayMetrics().density;
        // With density 2 a 250 dp frame is 500 px, but in a view 400 px wide it is clamped to 400.
        float w = Math.min(focusWidth * density, getWidth());
        float h = Math.min(focusHeight * density, getHeight());
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        focusRect.set(left, top, left + w, top + h);
        // Waits until the view has a width, so the image is not fitted before measuring.
        if (bitmap != null && !matrixSet && getWidth() > 0) {
            // Covers the frame and centers the image on it.
            float scale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate(focusRect.centerX() - bitmap.getWidth() * scale / 2f,
                    focusRect.centerY() - bitmap.getHeight() * scale / 2f);
            setImageMatrix(imageMatrix);
            matrixSet = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutFocus();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        if (style == Style.CIRCLE) {
            path.addCircle(focusRect.centerX(), focusRect.centerY(), Math.min(focusRect.width(), focusRect.height()) / 2f, Path.Direction.CW);
        } else {
            path.addRect(focusRect, Path.Direction.CW);
        }
        canvas.save();
        // Clipping with DIFFERENCE paints the mask only outside the frame; the border is drawn
        // after restore, so it is not clipped.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawPaint(maskPaint);
        canvas.restore();
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-finger dragging is handled, with no bounds, so the image can be moved off
        // the frame.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down is needed to receive the move events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(imageMatrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The part of the bitmap, in its own pixels, that lies under the focus frame. */
    private Bitmap cropUnderFocus() {
        // Recomputes the frame first, which also fits the matrix if no layout has fitted it yet.
        layoutFocus();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(focusRect);
        // With the image shifted 250 px left at scale 1, a frame from 0 to 500 maps to bitmap
        // columns 250 to 750.
        inverse.mapRect(source);
        // Clamping to the bitmap means a frame that is partly off the image gives a smaller cut,
        // which is later stretched to the output size.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int right = Math.min(bitmap.getWidth(), Math.round(source.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(source.bottom));
        // Returns null when the frame does not overlap the image at all.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /**
     * Saves the frame's part at outputX x outputY; a circle frame is cut round unless
     * isSaveRectangle. The listener hears back on the main thread.
     */
    public void saveBitmapToFile(File folder, int outputX, int outputY, boolean isSaveRectangle) {
        final File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Cropping reads the matrix and bitmap here on the calling thread; only scaling and
        // writing happen on the worker.
        final Bitmap cropped = bitmap == null ? null : cropUnderFocus();
        if (cropped == null) {
            notifySaved(file, false);
            return;
        }
        final boolean round = style == Style.CIRCLE && !isSaveRectangle;
        new Thread(() -> {
            // Scaled to outputX x outputY whatever the cut's aspect ratio.
            Bitmap out = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            if (round) {
                Bitmap circle = Bitmap.createBitmap(outputX, outputY, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(circle);
                Path clip = new Path();
                clip.addCircle(outputX / 2f, outputY / 2f, Math.min(outputX, outputY) / 2f, Path.Direction.CW);
                canvas.clipPath(clip);
                canvas.drawBitmap(out, 0, 0, null);
                out = circle;
                // PNG keeps the area outside the circle transparent, which JPEG cannot.
                format = Bitmap.CompressFormat.PNG;
            }
            boolean ok;
            // The folder is made before the stream opens, so a missing folder does not fail the
            // write.
            folder.mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // The quality of 90 applies to JPEG; PNG is lossless and ignores it.
                ok = out.compress(format, 90, stream);
            } catch (IOException e) {
                ok = false;
            }
            notifySaved(file, ok);
        }).start();
    }

    private void notifySaved(File file, boolean ok) {
        // The listener is read on the main thread at delivery, so one set or cleared meanwhile is
        // the one used.
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onBitmapSaveSuccess(file);
            } else {
                listener.onBitmapSaveError(file);
            }
        });
    }
}
