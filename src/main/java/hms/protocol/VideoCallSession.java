/*
 * Video call session: the base CallSession is built from all arguments, and callType is then set
 * to 2.
 */
package hms.protocol;

public class VideoCallSession extends CallSession {
    public VideoCallSession(int action, UserInfo2 userInfo, ProfileInfo2 profileInfo, CallEndReason endReason, Long callId, ContactInfo.ContactUserStatus userStatus, CallScene callSession) {
        super(action, userInfo, profileInfo, endReason, callId, userStatus, callSession);
        this.callType = 2;
    }
}
