/*
 * Builds and checks the launch intent for the stranger call screen and turns the view model's call
 * states into fragment swaps. doOnCreate puts the camera chat fragment in its own container,
 * starts observing the state LiveData and then hands the intent to the view model; each later
 * intent goes to the same view model. moveToState keeps the last state so a repeated state leaves
 * the shown fragment alone. It finishes the activity on FINISH or when the view model has no
 * fragment for a state.
 */
package com.tencent.videocall.call.stranger.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;

import hms.protocol.CallEntrySource;
import hms.protocol.CallMode;
import hms.protocol.CallState2;

/**
 * The stranger (live card) call screen over TRTC: the camera chat stays underneath while the
 * fragment of the current call stage is swapped in above it.
 */
public class StrangerCallActivity extends BaseActivity {
    private static final String TAG = "StrangerCallActivity";

    private StrangerCallMainViewModel viewModel;
    private CallState2 currentState;

    public static void start(Activity activity, Intent intent) {
        // setClass overrides whatever component the caller's intent named.
        intent.setClass(activity, StrangerCallActivity.class);
        activity.startActivity(intent);
    }

    public static Intent createIntent(String friendId, CallEntrySource from, CallMode enterMode) {
        // Room id 0 is accepted only when enterMode is not MODE_CALLED; otherwise the overload
        // below throws.
        return createIntent(0, friendId, from, enterMode);
    }

    /**
     * The called side needs the room it was invited to; the caller's room is created later.
     */
    public static Intent createIntent(int roomId, String friendId, CallEntrySource from, CallMode enterMode) {
        if (TextUtils.isEmpty(friendId) || from == null) {
            throw new IllegalArgumentException("params error!");
        }
        if ((enterMode == CallMode.MODE_CALLED) && (roomId <= 0)) {
            throw new IllegalArgumentException("called mode! roomId illegal!");
        }
        Intent intent = new Intent(Global.getContext(), StrangerCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friendId", friendId);
        intent.putExtra("from", from);
        intent.putExtra("roomId", roomId);
        intent.putExtra("enterMode", enterMode);
        return intent;
    }

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        viewModel = ViewModelProviders.of(this).get(StrangerCallMainViewModel.class);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.camera_preview_fragment_container, StrangerCameraChatFragment.newInstance())
                .commit();
        // Observing before initFromIntent means the states it sets are handled through
        // moveToState.
        viewModel.getStateLiveData().observe(this, this::moveToState);
        viewModel.initFromIntent(getIntent());
    }

    private void moveToState(CallState2 newState) {
        MLog.d(TAG, "move to state:" + newState.name());
        CallState2 lastState = currentState;
        currentState = newState;
        if (currentState == CallState2.FINISH) {
            finish();
        } else if (lastState != currentState) {
            Fragment fragment = viewModel.getFragmentForState(currentState);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.other_fragment_container, fragment)
                        .commit();
            } else {
                // A state without a fragment ends the screen.
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.initFromIntent(intent);
        // setIntent makes getIntent return the latest launch intent instead of the first.
        setIntent(intent);
    }
}
