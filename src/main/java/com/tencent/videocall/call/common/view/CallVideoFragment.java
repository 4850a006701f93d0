/*
 * Video call fragment that reuses CameraChatFragment but inflates the masquerade layout and points
 * the inherited view fields at its parts. refreshOutline sets both video layouts to full screen
 * width and half the screen height and marks the fragment expanded; restoreVideoViews undoes that
 * only when expanded. On resume, if the RTC manager is already chatting, it starts again with that
 * manager's user id.
 */
package com.tencent.videocall.call.common.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.camera.CameraChatFragment;
import com.tencent.videocall.widget.camera.CameraChatViewModel;

import hms.protocol.CameraChatMasqueradeBinding;
import hms.protocol.MasqueradeCallView;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcManager;
import hms.protocol.SublayoutRtcVideoMasqueradeBinding;

public class CallVideoFragment extends CameraChatFragment {
    protected CameraChatMasqueradeBinding masqueradeBinding;
    private SublayoutRtcVideoMasqueradeBinding contentBinding;

    private boolean expanded = false;

    public static MasqueradeCallView createMasqueradeView() {
        return new MasqueradeCallView();
    }

    @Override
    public void initViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        viewModel = ViewModelProviders.of(this).get(CameraChatViewModel.class);
        masqueradeBinding = CameraChatMasqueradeBinding.inflate(inflater, container, false);
        // The three inherited fields below come from this nested binding, so getRootView and the
        // resize methods depend on initViews having run first.
        contentBinding = masqueradeBinding.maskLayout;

        videoView = contentBinding.remoteVideoContainer;
        // The inherited big layout maps to the local view layout and the small one to the remote
        // layout.
        bigVideoLayout = contentBinding.localVideoViewLayout;
        smallVideoLayout = contentBinding.remoteVideoViewLayout;
        masqueradeBinding.setLifecycleOwner(this);
    }

    @Override
    protected View getRootView() {
        return masqueradeBinding.getRoot();
    }

    public void refreshOutline() {
        int statusH = DensityUtils.getScreenHeight(Global.getContext());
        // Half the screen height: a 1920 px tall screen gives each layout 960 px.
        statusH = statusH / 2;

        final int screenW = DensityUtils.getScreenWidth(Global.getContext());

        android.widget.RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) bigVideoLayout.getLayoutParams();
        p.width = screenW;
        p.height = statusH;
        bigVideoLayout.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) smallVideoLayout.getLayoutParams();
        p.width = screenW;
        p.height = statusH;
        smallVideoLayout.setLayoutParams(p);

        expanded = true;
    }

    /**
     * Empty override; the parent's onViewCreated is not called.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    public void restoreVideoViews() {
        if (!expanded) {
            return;
        }

        expanded = false;

        // Only the big layout gets full width and height back; the small layout keeps the
        // half-height size from refreshOutline.
        int statusH = DensityUtils.getScreenHeight(Global.getContext());
        final int screenW = DensityUtils.getScreenWidth(Global.getContext());

        android.widget.RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) bigVideoLayout.getLayoutParams();
        p.width = screenW;
        p.height = statusH;
        bigVideoLayout.setLayoutParams(p);
    }

    @Override
    public void start(String id, boolean isCaller) {
        super.start(id, isCaller);
    }

    @Override
    public void stop(String reason, boolean isCaller) {
        super.stop(reason, isCaller);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is the inherited one-argument start overload, not the two-argument override above.
        if (RtcEngineFactory.getRtcManager().getState() == RtcManager.CallState.STATE_CHATTING) {
            start(RtcEngineFactory.getRtcManager().getUserId());
        }
    }

}
