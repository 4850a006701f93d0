/*
 * Image browser indicator that draws page dots through a DotsLayout placed at the bottom center.
 * The first update after createView builds one dot per Uri with the current page highlighted.
 * Later updates only move the highlight, so the dot count stays as first built until createView
 * runs again.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.videocall.R;

import java.util.List;

/**
 * 指示点控件
 */
public class DotIndicator implements ImageBrowser.Indicator {

    public DotIndicator() {

    }

    private DotsLayout dotsLayout;

    private boolean initialized = false;

    @Override
    public View createView(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dotsLayout = new DotsLayout(context);
        dotsLayout.setLayoutParams(layoutParams);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Converts 20dp to pixels with rounding, e.g. density 2.75 gives 55.5, which truncates to
        // 55px of bottom margin.
        layoutParams.setMargins(0, 0, 0, (int) (dm.density * 20 + 0.5));
        // Reset here so that a freshly created view gets its dots built on the next update.
        initialized = false;
        return dotsLayout;
    }

    @Override
    public void update(ImageBrowser ib, int position, List<Uri> uris) {
        // The first call creates the dots with reset; later calls only recolor them through
        // selectDot.
        if (!initialized) {
            initialized = true;
            dotsLayout.reset(uris.size(), position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        } else {
            dotsLayout.selectDot(position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        }
    }

    /**
     * Page events are not used by this indicator, so the listener is dropped.
     */
    @Override
    public void setListener(ImageBrowser.PageListener listener) {

    }
}
