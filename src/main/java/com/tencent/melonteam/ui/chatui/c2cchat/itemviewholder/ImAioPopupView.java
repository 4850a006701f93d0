/*
 * Builds a horizontal strip of tappable text entries on top of the inflated im_aio_popup_layout.
 * The constructor inflates that layout into this view and finds its container. Each addItem call
 * appends one styled TextView, in call order. A tap is passed to the single registered listener
 * along with the tag given for that entry. The listener is read at tap time, so it can be set
 * before or after entries are added.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.R;

public class ImAioPopupView extends RelativeLayout {

    private LinearLayout container;
    private final int dp15;
    private OnItemClickListener listener;

    public ImAioPopupView(Context context) {
        this(context, null);
    }

    public ImAioPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImAioPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.im_aio_popup_layout, this, true);
        container = findViewById(R.id.container);

        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 15dp to pixels, adding 0.5 before truncation to round: density 2.0 gives 30.5,
        // stored as 30, and density 1.5 gives 23.
        dp15 = (int) (15 * scale + 0.5);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addItem(String name, String tag) {
        StateListDrawable d = new StateListDrawable();
        // The pressed state must be added first because a StateListDrawable uses the first state
        // set that matches; the empty set matches every state and would hide the pressed colour if
        // it came first.
        d.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.BLACK));
        d.addState(new int[]{}, new ColorDrawable(0xFF282828));

        TextView v = new TextView(getContext());
        v.setGravity(Gravity.CENTER);
        v.setPadding(dp15, 0, dp15, 0);

        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        v.setTextColor(0xFFFFFFFF);

        v.setBackground(d);
        v.setText(name);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.addView(v, params);

        v.setOnClickListener(v1 -> {
            if (listener != null) {
                listener.onClick(ImAioPopupView.this, v1, tag);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(ImAioPopupView pop, View item, String tag);
    }
}
