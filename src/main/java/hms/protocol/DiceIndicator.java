/*
 * Loading hint for the image browser that shows a centered animated dice. createView returns the
 * view hidden. show waits 500 ms before making it visible and starting the animation, and hide
 * stops it and sets a flag so that a pending start is skipped.
 */
package hms.protocol;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.videocall.R;

public class DiceIndicator implements ImageBrowser.LoadingHint {
    /**
     * Every view created by this instance gets this same LayoutParams object, and createView sets
     * its gravity to center.
     */
    private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public View createView(Context context) {
        ImageView imageView = new ImageView(context);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.dice_action);
        imageView.setVisibility(View.GONE);
        return imageView;
    }

    /**
     * Set by hide and cleared by show; the delayed startAnimation checks it so that a hide within
     * the 500 ms delay keeps the dice from appearing.
     */
    private boolean hidden = false;

    @Override
    public void show(View view) {
        hidden = false;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted on the main looper, so the visibility and animation changes run on the UI thread
        // whichever thread calls show.
        mainHandler.postDelayed(() -> startAnimation(view), 500);
    }

    private void startAnimation(View view) {
        if (hidden) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;

            // The animation only starts if the image resource loads as an AnimationDrawable;
            // otherwise the view is simply made visible.
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();
                anim.start();
            }
        }
    }


    @Override
    public void hide(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (imageView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) imageView.getDrawable()).stop();
            }
        }
        view.setVisibility(View.GONE);
        hidden = true;
    }
}
