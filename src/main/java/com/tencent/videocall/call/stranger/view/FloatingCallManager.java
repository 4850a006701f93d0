package com.tencent.videocall.call.stranger.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import java.lang.ref.WeakReference;

/**
 * Process-wide holder that tracks at most one floating panel and performs panel work on the main
 * thread.
 */
public class FloatingCallManager {
    static final String TAG = "floatCallMgr";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile FloatingCallManager instance;
    /**
     * Created lazily on the first post from a background thread.
     */
    private @Nullable
    volatile Handler mainHandler;
    /**
     * Weak, so a tracked panel does not keep its fragment alive after it is gone.
     */
    private WeakReference<FloatingCallFragment> fragmentRef;

    private FloatingCallManager() {
    }

    public static FloatingCallManager getInstance() {
        if (instance == null) {
            synchronized (FloatingCallManager.class) {
                if (instance == null) {
                    instance = new FloatingCallManager();
                }
            }
        }
        return instance;
    }

    /**
     * On a background thread the work is posted, so show returns before the panel exists.
     */
    protected void runOnMainThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    private void postToMainThread(Runnable r) {
        if (mainHandler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(r);
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void show(String uid, int roomId) {
        MLog.d(TAG, "show floating call panel, uid=" + uid);
        runOnMainThread(() -> showPanel(uid, roomId));
    }

    private void showPanel(String uid, int roomId) {
        showPanelInActivity(uid, roomId);
    }


    private void showPanelInActivity(String uid, int roomId) {
        Activity topActivity = Global.getTopActivity();
        // Needs an AppCompatActivity for the support fragment manager. If none is usable, the
        // request is dropped and no panel is shown.
        if (!(topActivity instanceof AppCompatActivity) || topActivity.isFinishing() || topActivity.isDestroyed()) {
            MLog.d(TAG, "cant find top activity");
            return;
        }
        // 已有浮窗情况处理
        FloatingCallFragment currentFragment = fragmentRef == null ? null : fragmentRef.get();
        if (currentFragment != null) {
            Bundle args = currentFragment.getArguments();
            final String lastUid = args == null ? null : args.getString(FloatingCallFragment.UID_KEY);
            // uid must be non-null. The same uid and room in the same activity keeps the panel.
            // Otherwise the old panel closes, and its ringing call is refused only if the caller
            // differs.
            if (uid.equals(lastUid) && args.getInt(FloatingCallFragment.ROOM_ID_KEY) == roomId
                    && currentFragment.getActivity() == topActivity) {
                // do nothing
                MLog.d(TAG, "same call in same activity, do nothing");
                return;
            } else {
                // dismiss
                currentFragment.dismiss(!uid.equals(lastUid));
            }
        }

        // 添加新浮窗
        ViewGroup rootView = (ViewGroup) topActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The container is created once per activity content view and reused. replace swaps out
        // any fragment already in it.
        FrameLayout container = rootView.findViewById(R.id.floating_container);
        if (container == null) {
            container = new FrameLayout(topActivity);
            container.setId(R.id.floating_container);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(container, params);
        }
        // add panel
        FloatingCallFragment fragment = FloatingCallFragment.newInstance(uid, roomId);
        ((AppCompatActivity) topActivity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.floating_container, fragment).commitAllowingStateLoss();
        // The commit is asynchronous, so the reference points to the fragment before the fragment
        // is attached.
        fragmentRef = new WeakReference<>(fragment);
    }

    public void dismiss() {
        FloatingCallFragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (fragment != null) {
            fragment.dismiss(true);
        }
    }

    public void onPanelRemoved(FloatingCallFragment fragment) {
        // Clears only when the removed panel is the tracked one, so an older panel's removal keeps
        // the newer reference.
        if (fragmentRef != null && fragment == fragmentRef.get()) {
            fragmentRef.clear();
        }
    }
}
