/*
 * Voice call session: the base CallSession is built from all arguments, and callType is then set
 * to 1.
 */
package hms.protocol;

public class VoiceCallSession extends CallSession {

    public VoiceCallSession(int action, UserInfo2 userInfo, ProfileInfo2 profileInfo, CallEndReason endReason, Long callId, ContactInfo.ContactUserStatus userStatus, CallScene callSession) {
        super(action, userInfo, profileInfo, endReason, callId, userStatus, callSession);
        this.callType = 1;
    }
}
