package hms.protocol;

/**
 * A call room announced by a room status push: VoiceCallSession for an open room (a call coming
 * in) and VideoCallSession for a closed one (the call ended). The fields are read by the push
 * handler under these names.
 */
public abstract class CallSession extends ProfileRequest {
    public final int roomId;
    public final UserInfo2 friendInfo;
    public final ProfileInfo2 strangerInfo;
    public final CallEndReason endReason;
    public final Long relationId;
    public final ContactInfo.ContactUserStatus contactStatus;
    public final CallScene scene;
    /**
     * 1 for VoiceCallSession and 2 for VideoCallSession.
     */
    public int callType;

    public CallSession(int roomId, UserInfo2 friendInfo, ProfileInfo2 strangerInfo, CallEndReason endReason,
            Long relationId, ContactInfo.ContactUserStatus contactStatus, CallScene scene) {
        super(roomId, friendInfo, strangerInfo, endReason, relationId, contactStatus, scene);
        this.roomId = roomId;
        this.friendInfo = friendInfo;
        this.strangerInfo = strangerInfo;
        this.endReason = endReason;
        this.relationId = relationId;
        this.contactStatus = contactStatus;
        this.scene = scene;
    }
}
