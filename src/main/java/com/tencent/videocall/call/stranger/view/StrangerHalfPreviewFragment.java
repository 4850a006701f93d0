/*
 * Shows the half-screen stranger preview by reusing the call video fragment with the STRANGER_HALF
 * layout. A touch-down inside the mask layout's drag view is turned into an onError call on the
 * parent fragment, but only when that parent implements CallActionListener.
 */
package com.tencent.videocall.call.stranger.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.videocall.call.common.view.CallVideoFragment;
import com.tencent.videocall.widget.camera.CameraChatFragment.LayoutMode;

import hms.protocol.CallActionListener;

public class StrangerHalfPreviewFragment extends CallVideoFragment  {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        masqueradeBinding.maskLayout.rootLayout.setOnDragViewTouchEventListener((outSide, event) -> {
            handleDragTouch(outSide,event);
        });
    }

    private void handleDragTouch(boolean outSide, MotionEvent event) {
        // Only ACTION_DOWN with outSide false counts; moves, ups and touches outside the view are
        // ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !outSide) {
            Fragment pFragment = getParentFragment();
            if (pFragment instanceof CallActionListener) {
                ((CallActionListener)pFragment).onError();
            }
        }
    }

    @Override
    public LayoutMode getLayoutMode() {
        return LayoutMode.STRANGER_HALF;
    }

}
