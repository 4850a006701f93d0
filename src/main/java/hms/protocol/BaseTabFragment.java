/*
 * Hosts one swappable child fragment inside a wrapper layout and tracks whether this tab is
 * selected, so that a child and an incoming Intent can both arrive before the view exists or
 * before the tab is shown. A child requested too early waits in pendingFragment until
 * onViewCreated sets attached. An Intent waits in pendingIntent until the tab is selected and has
 * a child. setSelected and onViewCreated both lead into onTabSelected or onTabUnselected, which
 * subclasses override while calling super so that queued Intents are delivered. setWrapperFragment
 * must run on the main thread and reposts itself there when called from any other thread.
 */
package hms.protocol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;

public abstract class BaseTabFragment extends BaseFragment {

    public static final String LOG_TAG = "TabFragment";

    /**
     * wrapperView is the inflated wrapper layout, and wrapperFragment is the child currently
     * placed in it. The pending fields hold a child or an Intent that could not be applied yet,
     * and each keeps only the latest value given to it.
     */
    ViewGroup wrapperView;
    Fragment wrapperFragment;
    Intent pendingIntent;
    Fragment pendingFragment;
    private boolean selected = false;
    protected boolean attached = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        wrapperView = (ViewGroup) inflater.inflate(R.layout.fragment_layout_wrapper, container, false);
        return wrapperView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // From here on, children are committed directly. The selection callback below passes
        // subclasses any selection state that was set before the view existed.
        attached = true;
        if (null != pendingFragment) {
            MLog.d(LOG_TAG, "onViewCreated mPaddingFragment not null!");
            setWrapperFragment(pendingFragment);
            pendingFragment = null;
        }
        if (isSelected()) {
            onTabSelected();
        } else {
            onTabUnselected();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MLog.d(LOG_TAG, "onActivityCreated! savedInstanceState = " + savedInstanceState);
        // This runs only on a fresh creation, so when the fragment is restored from saved state
        // the activity's Intent is not dispatched again.
        if (null == savedInstanceState) {
            dispatchIntent(getActivity().getIntent());
        }
    }

    @MainThread
    protected void setWrapperFragment(Fragment fragment) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            MLog.d(LOG_TAG, "setWrapperFragment fragment = " + fragment);
            // commitAllowingStateLoss lets the replace go through even after the host has saved
            // its state, instead of throwing.
            if (attached) {
                getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_wrapper, fragment)
                    .commitAllowingStateLoss();
                wrapperFragment = fragment;
                if (wrapperFragment instanceof IntentHandler) {
                    if (null != pendingIntent) {
                        dispatchIntent(pendingIntent);
                    }
                }
            } else {
                MLog.d(LOG_TAG, "setWrapperFragment fragment not attached!");
                pendingFragment = fragment;
            }
        }
        else {
            MLog.d(LOG_TAG, "not in main thread");
            // Reposts the call to the main looper, where the same checks run again.
            new Handler(Looper.getMainLooper()).post(() -> deferSetWrapperFragment(fragment));
        }

    }

    private void deferSetWrapperFragment(Fragment fragment) {
        setWrapperFragment(fragment);
    }

    protected final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        // Repeated calls with the same value do nothing, and before the view exists only the flag
        // changes.
        if (this.selected != selected) {
            this.selected = selected;
            if (attached) {
                if (isSelected()) {
                    onTabSelected();
                }
                else {
                    onTabUnselected();
                }
            }
        }
    }

    @CallSuper
    public void onTabSelected() {
        if (null != pendingIntent) {
            if (isSelected()) {
                dispatchIntent(pendingIntent);
            }
        }
    }

    @CallSuper
    public void onTabUnselected() {
    }

    protected Fragment getWrapperFragment() {
        return wrapperFragment;
    }

    public boolean dispatchIntent(Intent intent) {
        // An Intent is handed over and then cleared only when a child exists and the tab is
        // selected. For example, an Intent that arrives while the tab is unselected is stored, and
        // onTabSelected delivers it after setSelected(true). A child that is not an IntentHandler
        // returns false, and that Intent is not stored.
        if (null != getWrapperFragment() && isSelected() ) {
            Fragment fragment = getWrapperFragment();
            if (fragment instanceof IntentHandler) {
                ((IntentHandler) fragment).handleIntent(intent);
                pendingIntent = null;
                return true;
            }
            return false;
        } else {
            pendingIntent = intent;
            return false;
        }
    }
}
