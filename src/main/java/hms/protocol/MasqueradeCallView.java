package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.view.View;

import com.tencent.videocall.call.common.view.CallVideoFragment;
import com.tencent.videocall.widget.camera.CameraPreviewFragment;

/**
 * The camera and video views of a masquerade call, as its chat screen drives them: the masquerade
 * camera chat with the stage-named operations mapped onto it.
 */
public class MasqueradeCallView extends CallVideoFragment {

    private boolean touchDisabled;

    public static MasqueradeCallView newInstance() {
        return createMasqueradeView();
    }

    public void setPreviewCallback(CameraPreviewFragment.BeautyApplier callback) {
        setPendingPreviewListener(callback);
    }

    /** True once the camera preview is ready. */
    public LiveData<Boolean> getCameraReady() {
        return getPreviewReadyLiveData();
    }

    public void startPreview() {
        switchToFullRatio();
    }

    /** Splits the screen between the two faces for the chat. */
    public void startChat() {
        refreshOutline();
    }

    public void resetChat() {
        restoreVideoViews();
    }

    /** Faces are counted only while chatting. */
    public void setChatting(boolean chatting) {
        setFaceListenerEnabled(chatting);
    }

    /** The count of faces the camera sees. */
    public LiveData<Integer> getCountdownSeconds() {
        return getFaceCountLiveData();
    }

    /** While disabled, taps on the video windows do not swap them. */
    public void setTouchDisabled(boolean disabled) {
        touchDisabled = disabled;
    }

    @Override
    public void onClick(View view) {
        if (!touchDisabled) {
            super.onClick(view);
        }
    }

    public void setPreviewCovered(boolean covered) {
        setPreviewMirror(covered);
    }

    public CameraPreviewHost getEffectController() {
        return getPreviewController();
    }
}
