/*
 * When DebugUtils.isDebugBuild() is true, the constructor inflates a floating debug button into
 * the activity's window decor view, 100dp below the top and 20dp in from the right edge. A tap on
 * the button opens the debug dialog, and a press held for more than one second lets the user drag
 * it. The constructor does all the setup. The touch listener and onClick share the activity field
 * and the two press-tracking fields declared at the end of the class. When the check returns
 * false, nothing is inflated or added.
 */
package com.tencent.videocall.business.debug;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DebugUtils;
import com.tencent.videocall.utils.DensityUtils;

public class DebugFloatingMenu implements View.OnClickListener {

    private FragmentActivity activity;

    public DebugFloatingMenu(FragmentActivity activity) {
        this.activity = activity;

        boolean isDebugBuild = DebugUtils.isDebugBuild();

        if(isDebugBuild) {
            // The decor view is the window's root, so the button floats above any content layout.
            // The params are built for the decor view's concrete type because only FrameLayout and
            // RelativeLayout params carry the margins used here. If the decor view is neither
            // type, the view is inflated and wired but never added.
            ViewGroup rootContainer = (ViewGroup)activity.getWindow().getDecorView();
            // attachToRoot is false so the view can be added below with the hand-built params.
            final View v = LayoutInflater.from(activity).inflate(R.layout.debug_floating_action_menu, rootContainer, false);

            if (rootContainer instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtils.dpToPx(activity, 100);
                params.rightMargin = DensityUtils.dpToPx(activity, 20);
                params.gravity = Gravity.END;
                rootContainer.addView(v,params);
            } else if (rootContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtils.dpToPx(activity, 100);
                params.rightMargin = DensityUtils.dpToPx(activity, 20);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rootContainer.addView(v,params);
            }
            v.setVisibility(isDebugBuild ? View.VISIBLE : View.GONE);

            //点击进入调试入口
            v.setOnClickListener(this);

            // Returning false for every event keeps the view's own touch handling in place. A
            // short tap therefore still reaches onClick, while this listener only tracks timing
            // and moves the view.
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isLongPressing = true;
                            touchStartTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Dragging starts only once more than 1000 ms have passed since
                            // ACTION_DOWN, and each later move places the view by raw screen
                            // coordinates. Example: with a screen width of 1080px and the finger
                            // at x=900, rightMargin becomes 180, so the right edge sits under the
                            // finger; topMargin becomes y minus 60dp.
                            if (isLongPressing && System.currentTimeMillis() - touchStartTime > 1000) {
                                int x = (int) event.getRawX();
                                int y = (int) event.getRawY();

                                // 坐标为0时保持原位置
                                if (x == 0 || y == 0) {
                                    break;
                                }

                                ViewGroup.LayoutParams rootLp = v.getLayoutParams();
                                if(rootLp instanceof FrameLayout.LayoutParams) {
                                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootLp;
                                    lp.topMargin = y - DensityUtils.dpToPx(Global.getContext(), 60);
                                    lp.rightMargin = DensityUtils.getScreenWidth(Global.getContext()) - x;
                                    v.setLayoutParams(rootLp);
                                } else if (rootLp instanceof RelativeLayout.LayoutParams) {
                                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootLp;
                                    lp.topMargin = y - DensityUtils.dpToPx(Global.getContext(), 60);
                                    lp.rightMargin = DensityUtils.getScreenWidth(Global.getContext()) - x;
                                    v.setLayoutParams(rootLp);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case  MotionEvent.ACTION_CANCEL:
                            // Clearing the flag ends the drag, so the next gesture must again be
                            // held for over a second before the view moves.
                            isLongPressing = false;
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        DebugDialogManager.getInstance().show(activity.getSupportFragmentManager());
    }

    /**
     * Set on each ACTION_DOWN by the touch listener and read on the later moves of the same
     * gesture.
     */
    boolean isLongPressing = false;
    long touchStartTime;

}
