package com.tencent.videocall.maintab.view;

import hms.protocol.CallState;
import hms.protocol.MainCameraControllerLayoutBinding;
import hms.protocol.MainFragmentBinding;

/**
 * Keeps the camera control panel in step with the camera: once the camera has opened again, the
 * panel layout of the current call state is applied again.
 */
public class PanelPresenter {
    private final MainFragment fragment;

    public PanelPresenter(MainFragment fragment, MainFragmentBinding binding, MainCameraControllerLayoutBinding views) {
        this.fragment = fragment;
    }

    public void onCameraSwitched() {
        if (fragment.lifecycle == CallState.CHATTING) {
            fragment.showChattingLayout();
        } else if (fragment.lifecycle == CallState.READY) {
            fragment.showReadyLayout();
        }
    }
}
