/*
 * Shows a full-screen dialog with a transparent background, a tab strip and a pager of beauty
 * panels. Switching tabs stops adjusting on the previous panel, starts it on the new one and moves
 * the pager. onCreateView builds everything in a fixed order: it inflates the root and wires the
 * outside-touch area, sizes the window, runs the onViewsReady hook, binds the tab layout and
 * pager, then creates the tabs and selects selectedTab. Subclasses supply tabTitles, beautyPanels
 * and the hooks, while selectedTab and tabTitleColors are shared between tab setup and the tab
 * listener. A cancel and the dismiss that follows it call the dismiss listener only once.
 */
package com.tencent.videocall.beauty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;

public class BeautyAdjustDialog extends DialogFragment implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    private static final String TAG = "MultitabDialog";


    protected TabLayout tabLayout;

    protected SlideViewPager viewPager;

    /**
     * Title string resources, one tab per entry; each value goes to setText, so entries must be
     * valid resource ids before the view is created.
     */
    protected int[] tabTitles = new int[1];

    /**
     * Index of the tab to select after setup; onTabSelected updates it and uses the old value to
     * find the panel to stop.
     */
    protected int selectedTab = 0;
    /**
     * Panels indexed by tab position; may be null or shorter than the tab count, since
     * onTabSelected bounds-checks both indices before use.
     */
    protected BeautyAdjustFragment[] beautyPanels;

    protected DialogInterface.OnShowListener showListener;
    protected DialogInterface.OnDismissListener dismissListener;

    protected View rootView;
    protected int windowStyle;

    protected int bottomPadding = 0;
    protected boolean dismissable = false;

    /**
     * Set by onCancel so that the onDismiss following a cancel does not call the dismiss listener
     * a second time.
     */
    private boolean cancelNotified = false;
    /**
     * Title colors read from a tab's TextView before any title is whitened; onTabUnselected
     * restores them.
     */
    private ColorStateList tabTitleColors;

    protected BeautyDialogCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the no-title style with the dialog theme; it takes effect only because it runs in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BeautyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateRoot(inflater, container);

        configureWindow();

        // Subclass hook; it runs before bindViews, so tabLayout and viewPager are not yet assigned
        // when it is called.
        onViewsReady();

        bindViews(rootView);

        setupTabs();

        return rootView;
    }

    private void bindViews(View rootView) {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    public void inflateRoot(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.dialog_beauty_adjust, container, false);
        // Touches on the outside area go through onOutsideTouch instead of reaching the dialog
        // content.
        rootView.findViewById(R.id.touch_outside).setOnTouchListener((view, event) -> onOutsideTouch(view, event));
    }

    private boolean onOutsideTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Forwards the event to the activity so the screen behind the dialog still reacts;
        // returning true consumes it here, and lifting the finger closes the dialog.
        getActivity().dispatchTouchEvent(event);
        if (action == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public void configureWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.color.transparent);
            View decorView = window.getDecorView();
            // bottomPadding must be set through setBottomPadding before the view is created; later
            // changes are not reapplied.
            decorView.setPadding(0, 0, 0, bottomPadding);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Filling the screen in both directions with a transparent background lets the layout
            // draw its own outside area over everything.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public void setOutsideClickDismiss() {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeautyAdjustDialog.this.dismiss();
            }
        });
    }

    private void setupTabs() {
        setOutsideClickDismiss();
        // Tabs and the listener are added only when the layout has no tabs yet, so they are not
        // added twice to the same TabLayout.
        if (tabLayout.getTabCount() == 0) {
            for (int index = 0; index < tabTitles.length; index++) {
                int resId = tabTitles[index];
                TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_item_beauty_adjust);
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_title);
                    textView.setText(resId);
                    // Read before the title is changed, so these are the unselected colors from
                    // the tab layout.
                    tabTitleColors = textView.getTextColors();
                    // TabLayout makes the first added tab current while no listener is registered,
                    // so its title is whitened here by hand.
                    if (index == 0) {
                        textView.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                tabLayout.addTab(tab);
            }

            tabLayout.addOnTabSelectedListener(this);
        }

        onTabsSetup();

        // When selectedTab is 0, that tab is already current, so select() reports a reselection,
        // which is a no-op here and starts no panel.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab != null) {
            tab.select();
        }

        setCancelable(true);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        MLog.d(TAG, "sureley setCanceledOnTouchOutside ");
        // showListener is read when the dialog appears, so a listener set after setup is still
        // called.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (showListener != null) {
                    showListener.onShow(dialog);
                }
            }
        });
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After a cancel the listener was already notified, so this dismiss is skipped; the flag
        // is then cleared for the next close.
        if (!cancelNotified && dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        cancelNotified = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            // The flag is set before the call so that the onDismiss the dialog sends after
            // onCancel is suppressed.
            cancelNotified = true;
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            // A null manager is ignored; the fragment is added under TAG.
            super.show(fragmentManager, TAG);
        }
    }

    public boolean isDialogShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();

    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public void setCallback(BeautyDialogCallback callback) {
        this.callback = callback;
    }

    public void setOnShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }


    @Override
    public void onClick(View view) {

    }

    //---------------------------------------------------------------
    // BaseOnTabSelectedListener
    //---------------------------------------------------------------
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tab_title);
            textView.setTextColor(getResources().getColor(R.color.white));

            int oldTab = selectedTab;
            selectedTab = tab.getPosition();
            if (beautyPanels != null) {
                // Example: moving from tab 0 to tab 1 with two panels calls stopAdjusting on
                // panels[0], then startAdjusting on panels[1]; selecting the same index again
                // skips the stop.
                if (oldTab != selectedTab && beautyPanels.length > oldTab && oldTab >= 0) {
                    BeautyAdjustFragment beauty = beautyPanels[oldTab];
                    if (beauty != null) {
                        beauty.stopAdjusting();
                    }
                }

                if (beautyPanels.length > selectedTab && selectedTab >= 0) {
                    BeautyAdjustFragment beauty = beautyPanels[selectedTab];
                    if (beauty != null) {
                        beauty.startAdjusting();
                    }
                }
            }
            // Passing false switches the page without a scroll animation.
            viewPager.setCurrentItem(selectedTab, false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Nothing is restored if no tab ever had a custom view, since tabTitleColors then stays
        // null.
        if (customView != null && tabTitleColors != null) {
            TextView textView = customView.findViewById(R.id.tab_title);
            textView.setTextColor(tabTitleColors);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    //---------------------------------------------------------------
    // callback
    //---------------------------------------------------------------

    protected void onTabsSetup() {
    }

    protected void onViewsReady() {

    }

    /**
     * Serves the given fragment instances by position rather than creating new ones; the count is
     * the array length.
     */
    public static class BeautyPagerAdapter extends FragmentPagerAdapter {

        private final BeautyAdjustFragment[] panels;

        BeautyPagerAdapter(FragmentManager fm, BeautyAdjustFragment[] panels) {
            super(fm);
            this.panels = panels;
        }

        @Override
        public int getCount() {
            return panels.length;
        }

        @Override
        public Fragment getItem(int position) {
            return panels[position];
        }
    }

    /**
     * Joins the four panel listener types so that one object can receive the events of every
     * panel.
     */
    public interface BeautyDialogCallback extends
            BeautyTabFragment.BeautyListener,
            MakeupsTabFragment.MakeupListener,
            MaskFragment.MaskPickListener,
            FilterTabFragment.OnFilterChangeListener {

    }
}
