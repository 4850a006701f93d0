/*
 * Stand-in for the TextBannerView library view (com.superluo.textbannerlibrary, not served by a
 * registry): shows a list of texts one at a time, moving to the next every three seconds once
 * started.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends TextView {
    private static final long INTERVAL_MS = 3000;

    private final List<String> texts = new ArrayList<>();
    private int position;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                position = (position + 1) % texts.size();
                setText(texts.get(position));
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextBannerView(Context context) {
        super(context);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<String> data) {
        texts.clear();
        texts.addAll(data);
        position = 0;
        setText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void startViewAnimator() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
