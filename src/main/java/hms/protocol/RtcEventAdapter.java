/*
 * Base class whose room event callbacks all do nothing. A listener overrides only the events it
 * needs. The TRTC manager's dispatcher forwards SDK events to every registered adapter.
 */
package hms.protocol;

import android.os.Bundle;

import com.tencent.trtc.TRTCStatistics;

public class RtcEventAdapter {

    public void onExitRoom(int reason) {
    }

    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onUserEnter(String uid) {
    }

    public void onUserExit(String uid, int reason) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
    }

    public void onUserVideoAvailable(final String uid, boolean available) {
    }

    public void onStatistics(TRTCStatistics statistics) {
    }
}
