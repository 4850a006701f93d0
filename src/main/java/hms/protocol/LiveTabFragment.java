/*
 * Chooses between two children for the live tab: a matching screen when the stranger entry is
 * enabled, and a placeholder MineTabFragment when it is not. On later selections it swaps between
 * them if that setting has changed. Matching first needs a location, taken either from
 * LiveMatchManager's last value or from its location observable. A loading view sits over the tab
 * until the placeholder is shown or a Flutter first-frame event arrives. While resumed, the
 * fragment also shows a toast and a profile dialog when a stranger poke event arrives.
 */
package hms.protocol;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LbsHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.business.config.StrangerConfig;
import com.tencent.videocall.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;


import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.live.push.StrangerPokePushReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveTabFragment extends BaseTabFragment {
    private View loadingView;
    private CompositeDisposable matchSubscriptions = new CompositeDisposable();

    public LiveTabFragment() {
        // Requests the user's own live profile as soon as the fragment is constructed, before any
        // view exists.
        LiveProfileRepository.getInstance().getMyProfileInfo(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Shown before super because super.onViewCreated fires onTabSelected, where the
        // placeholder path hides the loading view. Showing it afterwards would leave it covering
        // the placeholder.
        showLoadingView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onTabSelected() {
        Fragment curFragment = getWrapperFragment();
        if(curFragment == null){
            //首次切入
            if (StrangerConfig.getInstance().isEntryEnabled()) {
                //stranger开启，进入正常流程
                startMatching();
            } else {
                //stranger关闭，直接进入stranger交友默认页
                showStrangerTab();
            }
        } else {
            //已经存在过交友界面
            boolean strangerEnabled = StrangerConfig.getInstance().isEntryEnabled();
            // When the existing child already fits the current setting, it is kept as it is.
            if (curFragment instanceof MineTabFragment && strangerEnabled) {
                //曾经是关闭界面，现在开启了stranger，直接进入stranger正常流程
                startMatching();
            } else if (curFragment instanceof MatchingTabFragment && !strangerEnabled) {
                //曾经是开启界面，现在被用户关闭，回到交友默认页
                showStrangerTab();
            }
        }

        // Refreshes the match manager on every selection, whichever child is shown.
        LiveMatchManager.getInstance().refresh();
        super.onTabSelected();
    }

    @Override
    public void onTabUnselected() {
        super.onTabUnselected();
    }

    private void startMatching() {
        // Without location permission, or with location services off, nothing is set here and the
        // child stays as it was.
        if (LbsHelper.hasLocationPermission() && LbsHelper.isLocationEnabled()) {
            showLoadingView();
            LocationInfo info = LiveMatchManager.getInstance().getLastLocation();
            if (null == info) {
                // The subscription is kept in matchSubscriptions so that onDestroyView can dispose
                // it and no callback sets a child after the view is gone. Each emitted fix updates
                // the manager's location, and the result is then handled on the main thread.
                matchSubscriptions.add(LiveMatchManager.getInstance().getLocationObservable()
                    .map(new Function<RAGPSInfo, Boolean>() {
                        @Override
                        public Boolean apply(RAGPSInfo locationInfo) throws Exception {
                            LiveMatchManager.getInstance().updateLocation(
                                locationInfo.getLongitude(), locationInfo.getLatitude(), true
                            );
                            return true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        result -> onMatchSuccess(result),
                        error -> onMatchError(error)
                    )
                );
            } else {
                LiveMatchManager.getInstance().updateLocation(
                    info.longitude, info.latitude, true
                );
                setWrapperFragment(MatchingTabFragment.newInstance());
            }
        }
    }

    /**
     * Success and error both replace the child with a new matching screen, so a failed location
     * lookup still leads to matching.
     */
    private void onMatchSuccess(Boolean result) throws Exception {
        setWrapperFragment(MatchingTabFragment.newInstance());
    }

    private void onMatchError(Throwable error) throws Exception {
        setWrapperFragment(MatchingTabFragment.newInstance());
    }

    private void showStrangerTab() {
        setWrapperFragment(MineTabFragment.newInstance());
        hideLoadingView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dispatches the activity's Intent even when restoring from saved state. On a fresh
        // creation the base class has already dispatched it once.
        dispatchIntent(getActivity().getIntent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending location subscriptions but leaves the container usable for a
        // recreated view. loadingView belonged to the destroyed view hierarchy, so it is dropped
        // to let showLoadingView build a new one.
        matchSubscriptions.clear();
        loadingView = null;
    }

    public void showLoadingView() {
        // Needs an attached activity and the wrapperView built in onCreateView, and does nothing
        // if a loading view is already shown. The new view is added last and at full size to
        // tab_root.
        if (null != getActivity() && null == loadingView) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            loadingView = inflater.inflate(R.layout.layout_live_loading, wrapperView, false);
            RelativeLayout rootView = wrapperView.findViewById(R.id.tab_root);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ImageView loadingImage = loadingView.findViewById(R.id.loading_image);
            Glide.with(loadingImage).load(R.drawable.stranger_info_loading).into(loadingImage);
            rootView.addView(loadingView, params);
        }
    }

    public void hideLoadingView() {
        // Does nothing when no loading view is shown or when there is no wrapper view.
        if (null == loadingView || null == wrapperView) return;
        ViewGroup rootView = wrapperView.findViewById(R.id.tab_root);
        rootView.removeView(loadingView);
        loadingView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are received only between onResume and onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlutterFirstFrame(FlutterWrapperFragment.FirstFrameEvent event) {
        hideLoadingView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserOnline(StrangerPokePushReceiver.StrangerPokeEvent event) {
        // Reacts only when no call is in progress and this tab is selected. It also needs the top
        // activity to be a BaseActivity that is not finishing, because the dialog needs that
        // activity's support FragmentManager.
        if (RtcEngineFactory.getRtcManager().getState() == RtcManager.CallState.STATE_NONE
            && isSelected()) {
            Activity activity = Global.getTopActivity();
            if (activity instanceof BaseActivity && !activity.isFinishing()) {
                ToastUtil.show(activity, Global.getContext().getString(R.string.poke_stranger_online_tips, event.profile.nickname));
                LiveProfileDialog.newInstance(event.nickname)
                    .show(((BaseActivity) activity).getSupportFragmentManager(), "LiveProfileFragmentFromPush");
            }
        }
    }
}
