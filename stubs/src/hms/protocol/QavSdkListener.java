// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the session's events; each does nothing unless overridden.
package hms.protocol;

public abstract class QavSdkListener {
    public void onRemoteVideoOpened(String userId) {
    }

    public void onRemoteScreenOpened(String userId) {
    }

    public void onFirstFrameRendered(String userId) {
    }

    public void onRemoteVideoClosed(String userId) {
    }

    public void onRemoteAudioOpened(String userId) {
    }

    public void onUserEntered(String userId) {
    }

    public void onRemoteAudioClosed(String userId) {
    }

    public void onUserExited(String userId, int reason, long errorInfo) {
    }
}
