/*
 * Shows a full-screen promo dialog that points the user to the live tab and reports its exposure
 * and explore clicks. newInstance stores the entry point, FROM_TAB or FROM_BANNER, in the
 * arguments. onCreateView reads it into from, builds the rounded, image-topped view and sends the
 * exposure report. The explore button switches to the live tab, dismisses and reports the click
 * with the same from value, while the close button only dismisses.
 */
package hms.protocol;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class LiveTabGuideFragment extends BaseDialogFragment {
    public static final String TAG = "LiveTabGuideFragment";
    public static final String KEY_FROM = "key_from";

    public static final int FROM_TAB = 1;
    public static final int FROM_BANNER = 2;

    /**
     * Entry point read from the arguments in onCreateView and sent as the report extra; it stays 0
     * if there are no arguments.
     */
    protected int from;

    public static LiveTabGuideFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FROM, from);
        LiveTabGuideFragment fragment = new LiveTabGuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Same window setup as the other guides: the no-title feature is requested before super
        // adds the content, and the full-screen layout is set after.
        if (getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not cancelable, so only the close and explore buttons end the dialog.
        setCancelable(false);
        //背景设置为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        final View rootView = inflater.inflate(R.layout.fragment_live_tab_guide, container, false);

        // Radius Layout
        QMUIFrameLayout frameLayout = (QMUIFrameLayout) rootView.findViewById(R.id.qmui_round_view);
        // 15dp converted to pixels for the current screen density becomes the corner radius of the
        // rounded container.
        frameLayout.setRadius(DensityUtils.dp2px(Global.getContext(), 15f));
        frameLayout.setHideRadiusSide(3);


        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        Glide.with(imageView).load(R.raw.live_tab_guide).into(imageView);

        rootView.findViewById(R.id.button).setOnClickListener(view -> LiveTabGuideFragment.this.onExploreClick(view));

        rootView.findViewById(R.id.close).setOnClickListener(view ->LiveTabGuideFragment.this.onCloseClick(view));


        // check params
        Bundle args = getArguments();
        // Bundle.getInt returns 0 for a missing key, so FROM_TAB reports extra "1", FROM_BANNER
        // "2" and an absent value "0"; the exposure report below runs on every onCreateView, so a
        // recreated dialog reports again.
        if (args != null) {
            from = args.getInt(KEY_FROM);
        }

        // Report
        ReportManager.newBeaconReport()
                .setAction("exposure")
                .setPage("guiding_popover")
                .setModule("all_modules")
                .setExtra(String.valueOf(from))
                .report();

        return rootView;
    }

    private void onExploreClick(View v) {
        // jumpToLiveTab reads getActivity(), so it runs before the dismissal;
        // dismissAllowingStateLoss does not throw when the activity has already saved its state.
        jumpToLiveTab();
        dismissAllowingStateLoss();

        // The click is reported with the same from value used for the exposure report.
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("guiding_popover")
                .setModule("explore")
                .setExtra(String.valueOf(from))
                .report();
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    private void jumpToLiveTab() {
        FragmentActivity activity = getActivity();
        // Inside MainActivity the tab switch is sent as an EventBus event; from any other
        // activity, MainActivity is started with the live tab and the live-tab-guide source in its
        // intent; with no activity attached nothing happens.
        if (activity instanceof MainActivity) {
            EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_LIVE));
        } else if (activity != null) {
            MainActivity.start(activity,
                    new ActivityIntentBuilder(ProfileSource.LIVE_TAB_GUID)
                    .setTab(MainTabs.MainTab.TAB_LIVE)
                    .build());
        }
    }
}
