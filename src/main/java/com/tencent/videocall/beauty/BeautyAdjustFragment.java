/*
 * Shows a beauty-adjustment panel: a RecyclerView of options plus a SeekBar with a floating value
 * label and a marker placed at the default value. onCreateView inflates the layout, then bindViews
 * resolves the views and setupListeners wires the SeekBar to this fragment, so both must run in
 * that order before any other view method. updateIndicatorPosition sets the bar and moves the
 * marker; onProgressChanged then moves the label over the thumb and colors the marker by comparing
 * the progress with the stored default. A Handler hides the label two seconds after a drag ends,
 * and onDestroyView cancels that task and the Rx subscriptions.
 */
package com.tencent.videocall.beauty;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.videocall.R;

import io.reactivex.disposables.CompositeDisposable;

public class BeautyAdjustFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Delay between releasing the thumb and hiding the value label.
     */
    private static final long HIDE_DELAY_MS = 2000;

    protected TextView valueText;
    protected SeekBar seekBar;

    protected View progressIndicator;

    /**
     * Holds the default value last passed to updateIndicatorPosition, not the live progress;
     * onProgressChanged compares the progress against it.
     */
    private int currentProgress;

    /**
     * Cached SeekBar width in pixels; -1 means not yet read, and it is read once, on the first
     * updateIndicatorPosition call.
     */
    private int trackWidth = -1;

    protected RecyclerView recyclerView;

    private OnVisibilityChangeListener visibilityListener;

    protected View seekBarContainer;

    /**
     * Only set and read through the public methods below; nothing else in this class consults it.
     */
    private boolean adjusting = false;

    protected CompositeDisposable disposables = new CompositeDisposable();

    private Handler handler = new Handler();
    private Runnable hideValueTask = new Runnable() {
        @Override
        public void run() {
            valueText.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Returns null here; the fragment itself never attaches an adapter.
     */
    public RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_view_adjust_beauty, container, false);
        bindViews(view);
        setupListeners();
        return view;
    }

    protected void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        seekBarContainer = view.findViewById(R.id.seekbar_container);
        valueText = view.findViewById(R.id.tv_value);
        seekBar = view.findViewById(R.id.seek_bar);
        progressIndicator = view.findViewById(R.id.progress_indicator);
    }

    protected void setupListeners() {
        // Turning off change animations lets notifyItemChanged rebind a row in place instead of
        // cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void onValueSelected(int adapterPosition, BeautyItem2 item) {
        // do nothing
    }


    /**
     * Example: max 100, default 40, width 500, paddings 20 each and marker width 10 give
     * 40/100*460 - 5 = 179, then +20 = 199 px left margin. Math.max clips before the left padding
     * is added, so the margin is never below that padding.
     */
    protected void updateIndicatorPosition(int currentValue, int defaultValue) {
        currentProgress = defaultValue;
        seekBar.setProgress(currentValue);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressIndicator.getLayoutParams();
        if (trackWidth < 0) {
            // seekbar和indicator的总长是一样的，可以用progress来计算indicator的偏移
            trackWidth = seekBar.getWidth();
        }

        layoutParams.leftMargin = Math.max(0, (int) (defaultValue * 1.f / seekBar.getMax()
                * (trackWidth - seekBar.getPaddingLeft() - seekBar.getPaddingRight()
        ) - layoutParams.width / 2.f) + seekBar.getPaddingLeft());

        progressIndicator.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // Drops the pending hide so it cannot run on the label after its view is destroyed.
        handler.removeCallbacks(hideValueTask);
    }

    /**
     * When the fragment is detached, getActivity returns null and the runnable is dropped without
     * running.
     */
    public void postToUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //更新valueText位置
        int viewWidth = valueText.getWidth();
        // Thumb bounds are in the SeekBar's own coordinates, so the SeekBar's x and thumb offset
        // are added to centre the label over the thumb in the parent.
        Rect bounds = seekBar.getThumb().getBounds();

        valueText.setX(bounds.centerX() + seekBar.getX() + seekBar.getThumbOffset() - viewWidth / 2.f);
        // At or above the default the marker uses the primary color, below it white; e.g. default
        // 40 with progress 40 gives primary, with 39 gives white.
        progressIndicator.setBackgroundColor(progress >= currentProgress ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels a hide left from an earlier release so the label stays visible through the new
        // drag.
        handler.removeCallbacks(hideValueTask);
        this.valueText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removing first keeps only one pending hide, timed from the latest release.
        handler.removeCallbacks(hideValueTask);
        this.handler.postDelayed(hideValueTask, HIDE_DELAY_MS);
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public void startAdjusting() {
        this.adjusting = true;
    }

    public void stopAdjusting() {
        this.adjusting = false;
    }

    public void setVisibilityListener(OnVisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    public boolean isSeekBarShown() {
        // The null check lets this be called before onCreateView has bound the views.
        return seekBarContainer != null && seekBarContainer.getVisibility() == View.VISIBLE;
    }

    protected void setSeekBarVisibility(int visibility) {
        seekBarContainer.setVisibility(visibility);
        if (visibilityListener != null) {
            // Only VISIBLE reports true; INVISIBLE and GONE both report false.
            visibilityListener.onVisibilityChanged(this, visibility == View.VISIBLE);
        }
    }

    /**
     * Receives the SeekBar show and hide events raised by setSeekBarVisibility, along with the
     * fragment that raised them.
     */
    public interface OnVisibilityChangeListener {
        /**
         * 控制SeekBar的显隐
         * @param visible 是否可见
         */
        void onVisibilityChanged(BeautyAdjustFragment fragment, boolean visible);
    }
}
