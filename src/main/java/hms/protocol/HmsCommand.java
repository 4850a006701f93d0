package hms.protocol;

/**
 * The messaging core's server commands. Each goes over the app's network as "hms." plus its
 * name (see HmsNetworkDelegate); the request and reply messages are named beside each.
 */
public enum HmsCommand {
    /** SessionListRequest -> SessionListResponse: the sessions and their messages newer than the client's. */
    SessionList,
    /** SessionInfoReq -> GetSessionInfoRsp. */
    GetSessionInfo,
    /** GetC2CSessionByToUidReq -> GetSessionInfoRsp: the one-to-one session with a user, made when missing. */
    GetC2CSessionByToUid,
    /** CreateSessionReq -> GetSessionInfoRsp. */
    CreateSession,
    /** SendMessageReq -> SendMessageRsp. */
    SendMessage,
    /** GetNotifyMessageReq -> GetNotifyMessageRsp: the messages after the client's sequence. */
    GetNotifyMessage,
    /** ReceiveMessageAckReq -> nothing. */
    ReceiveMessageAck,
    /** ReportReadReq -> ReportReadRsp. */
    ReportRead,
    /** DeleteSessionReq -> nothing. */
    DeleteSession,
    /** AddToBlackListReq -> nothing. */
    AddToBlackList,
    /** RemoveFromBlackListRequest -> nothing. */
    RemoveFromBlackList,
    /** BatchGetBlackListRequest -> BlackListResponse. */
    BatchGetBlackList,
    /** RevokeMessageReq -> nothing; the members get a control message. */
    RevokeMessage,
    /** UpdateSessionInfoReq -> nothing. */
    UpdateSessionInfo,
    /** AddSessionMemberReq -> SessionMembersRsp of those who joined. */
    AddSessionMember,
    /** DeleteSessionMemberReq -> DeleteSessionMemberRsp. */
    DeleteSessionMember,
    /** GetSessionMemberInfoByUidsReq (no uids: all) -> SessionMembersRsp. */
    GetSessionMemberInfoByUids,
    /** UpdateSessionMemberReq -> nothing. */
    UpdateSessionMember,
    /** TransferSessionOwnerReq -> nothing. */
    TransferSessionOwner,
    /** QuitSessionReq -> nothing. */
    QuitSession,
    /** DestroySessionReq -> nothing. */
    DestroySession
}
