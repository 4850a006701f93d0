/*
 * Holds the camera-chat state of a masquerade call. A mute flag starts false and is pushed to the
 * RTC engine when a call listener is attached. Remote face lost and found events are forwarded to
 * that listener as mask and remove-mask clicks, and are dropped once the listener is cleared.
 */
package com.tencent.videocall.call.masquerade.viewmodel.chat;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.videocall.call.stranger.viewmodel.StrangerChattingViewModel;

import hms.protocol.CallListener;
import hms.protocol.RtcEngineFactory;

public class MasqueradeCameraChatViewModel extends StrangerChattingViewModel {
	MutableLiveData<Boolean> mutedState = new MutableLiveData<>();
	CallListener listener;

	public MasqueradeCameraChatViewModel(@NonNull Application application) {
		super(application);
		mutedState.setValue(false);
	}

	public void onVideoReady() {

	}

	public void setCallListener(CallListener listener) {
		this.listener = listener;
		RtcEngineFactory.getRtcManager().muteLocalAudio(mutedState.getValue());
	}

	public void checkRunning() {
		// Clears the listener, so later face events reach nobody until setCallListener runs again.
		this.listener = null;
	}

	public void onRemoteFaceLost() {
		if (listener != null) {
			listener.onMaskClicked();
		}
	}

	public void onRemoteFaceFound() {
		if (listener != null) {
			listener.onRemoveMaskClicked();
		}
	}
}
