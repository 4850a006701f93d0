/*
 * Horizontal row of dot images. Each dot is a square of dotPadding pixels (6dp) with the same gap
 * to its right and the same padding at the row's start. reset rebuilds the row and selectDot swaps
 * which dot uses the selected image.
 */
package hms.protocol;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆点布局
 */
public class DotsLayout extends LinearLayout {

    private final List<ImageView> dots = new ArrayList<>();

    private final int dotPadding;

    public DotsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // 6dp rounded to pixels, e.g. density 3 gives 18px; this serves as dot size, gap and left
        // padding.
        dotPadding = (int) (dm.density * 6 + 0.5);
        setPadding(dotPadding, 0, 0, 0);
    }

    public DotsLayout(Context context) {
        this(context, null);
    }


    /**
     * 重置圆点布局
     *
     * @param total   一共需要绘制多少个圆点
     * @param current 当前选中
     */
    public void reset(int total, int current, int resNormal, int resCurrent) {
        if (total < 0) total = 0;
        // A current equal to total matches no index, so every dot shows the normal image.
        if (current > total) current = total;
        dots.clear();
        removeAllViewsInLayout();
        // With one item or none, no dots are added, which leaves dots empty and makes selectDot a
        // no-op.
        if (total > 1) {
            // All dots share this one LayoutParams instance.
            LayoutParams layoutParams = new LayoutParams(dotPadding, dotPadding);
            layoutParams.setMargins(0, 0, dotPadding, 0);
            for (int i = 0; i < total; i++) {
                ImageView dot = new ImageView(getContext());
                dot.setLayoutParams(layoutParams);
                dot.setImageResource(i == current ? resCurrent : resNormal);
                dots.add(dot);
                addView(dot);
            }
        }
    }

    public void selectDot(int position, int resNormal, int resSelected) {
        if (dots.size() == 0) return;
        // Wraps positions past the end, e.g. 5 dots and position 7 select index 2; a negative
        // position stays negative and leaves every dot normal.
        position = position % dots.size();
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? resSelected : resNormal);
        }
    }

}
