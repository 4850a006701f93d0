package hms.protocol;

public class VoiceCallSession extends CallSession {

    public VoiceCallSession(int action, UserInfo userInfo, ProfileInfo2 profileInfo, CallEndReason endReason, Long callId, ContactInfo.ContactUserStatus userStatus, SessionInfo callSession) {
        super(action, userInfo, profileInfo, endReason, callId, userStatus, callSession);
        // callType 1 marks a voice call; VideoCallSession uses 2.
        this.callType = 1;
    }
}
