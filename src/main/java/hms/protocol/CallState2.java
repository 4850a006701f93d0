package hms.protocol;

/**
 * The stages of a stranger (live card) call, each shown by its own fragment; FINISH closes the
 * call screen.
 */
public enum CallState2 {
    PRE_CALL,
    CALLING,
    CALLED,
    CHATTING,
    POST_CALL,
    FINISH
}
