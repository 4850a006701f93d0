/*
 * Hosts a friend video-call screen. The intent from createIntent carries the friend id, entry
 * source, room id and call mode. doOnCreate and onNewIntent hand that intent to
 * StrangerCallMainViewModel, whose state LiveData drives moveToState. Each new state replaces the
 * fragment in other_fragment_container with one from the view model, while a
 * StrangerCameraChatFragment stays in the preview container. The RTC engine type is set to 2 while
 * the activity exists and back to 1 in onDestroy.
 */
package com.tencent.videocall.qqcall.view;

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
import com.tencent.videocall.call.stranger.view.StrangerCameraChatFragment;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;

import hms.protocol.CallEntrySource;
import hms.protocol.CallMode;
import hms.protocol.CallState2;
import hms.protocol.RtcEngineFactory;

public class QQFriendCallActivity extends BaseActivity {
    private static final String TAG = "QQFriendCallActivity";

    public static final String APP_ID_PRIMARY = "YOUR_PRIMARY_APP_ID";
    public static final String APP_ID_SECONDARY = "YOUR_SECONDARY_APP_ID";

    public static final String ROOM_ID_KEY = "roomId";
    public static final String FRIEND_ID_KEY = "friendId";
    public static final String FROM_KEY = "from";
    public static final String ENTER_MODE_KEY = "enterMode";

    private StrangerCallMainViewModel viewModel;
    private StrangerCameraChatFragment previewFragment;
    private CallState2 currentState;

    /**
     * Reuses the caller's intent and only redirects its component to this activity, so its extras
     * and flags pass through; a null intent throws.
     */
    public static void start(Activity activity, Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("start failed! intent null!");
        }
        intent.setClass(activity, QQFriendCallActivity.class);
        activity.startActivity(intent);
    }

    public static Intent createIntent(String friendId, CallEntrySource from, CallMode enterMode) {
        // Passes room id 0. The overload accepts it in every mode except MODE_CALLED, where it
        // throws.
        return createIntent(0, friendId, from, enterMode);
    }

    public static Intent createIntent(int roomId, String friendId, CallEntrySource from, CallMode enterMode) {
        if (TextUtils.isEmpty(friendId) || from == null) {
            throw new IllegalArgumentException("params error!");
        }

        // MODE_CALLED requires a positive roomId, so 0 or -1 throws; other modes accept 0.
        if ((enterMode == CallMode.MODE_CALLED) && (roomId <= 0)) {
            throw new IllegalArgumentException("called mode! roomId illegal!");
        }

        // NEW_TASK lets this intent be started from a non-Activity context such as the application
        // context used here.
        Intent intent = new Intent(Global.getContext(), QQFriendCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FRIEND_ID_KEY, friendId);
        intent.putExtra(FROM_KEY, from);
        intent.putExtra(ROOM_ID_KEY, roomId);
        intent.putExtra(ENTER_MODE_KEY, enterMode);

        return intent;
    }

    @Override
    protected void doOnCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);

        RtcEngineFactory.setEngineType(2);

        viewModel = ViewModelProviders.of(this).get(StrangerCallMainViewModel.class);

        //预览界面
        previewFragment = StrangerCameraChatFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.camera_preview_fragment_container, previewFragment)
                .commit();

        viewModel.getStateLiveData().observe(this, state -> moveToState(state));
        viewModel.initFromIntent(getIntent());
    }

    private void moveToState(CallState2 newState) {
        MLog.d(TAG, "move to state:" + newState.name());
        // lastState starts as null, so the first non-FINISH state always swaps in a fragment,
        // while a repeat of the current state does nothing.
        final CallState2 lastState = currentState;
        currentState = newState;
        if (currentState == CallState2.FINISH) {
            finish();
        } else if (lastState != currentState) {
            // A null fragment means the view model has nothing to show for this state, and the
            // activity finishes, just as it does for FINISH.
            final Fragment onwFragment = viewModel.getFragmentForState(currentState);
            if (onwFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.other_fragment_container, onwFragment)
                        .commit();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The view model is re-initialised from the new intent's extras, and setIntent makes later
        // getIntent() calls return this intent instead of the launching one.
        viewModel.initFromIntent(intent);
        this.setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the switch to engine type 2 made in doOnCreate.
        RtcEngineFactory.setEngineType(1);
    }
}
