package hms.protocol;

/**
 * Stage of a masquerade call, from matching to the post-call page.
 */
public enum MasqueradeStage {
    MATCHING,
    PREPARE,
    CHATTING,
    POST_CALL,
    FINISH
}
